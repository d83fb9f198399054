package com.drabeto.wallpaper.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drabeto.live.wallpaper.R;

/**
 * Invites a new user to try a live wallpaper once the lists are loaded. Shown once.
 */
public class TryWallpaperFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedPrefs.getInstance().putBoolean(WallpaperPolicy.KEY_TRY_SHOWN, true);
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.try_wallpaper)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
