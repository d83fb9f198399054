/*
 * Builds the rate dialog, marking it shown on creation and, on the positive button, storing the
 * rated flag before opening the store.
 */
package com.drabeto.wallpaper.core;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drabeto.live.wallpaper.R;

/**
 * Asks the user to rate the app. Rating opens the store page and is remembered; the dialog is
 * shown once.
 */
public class RateFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WallpaperApp app = WallpaperApp.getAppInstance();
        ((DefaultRateStrategy) AdPlacement.FUNCTION_RATE.getAd().getRateStrategy()).markShown();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.rate_title)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    // Set before launching, so the user counts as rated even when no app handles
                    // the market link.
                    app.getRatingManager().setRated(true);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + app.getPackageName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .create();
    }
}
