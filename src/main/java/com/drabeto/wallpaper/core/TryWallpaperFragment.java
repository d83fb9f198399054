package com.drabeto.wallpaper.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drabeto.live.wallpaper.R;

/**
 * Invites a new user to try a live wallpaper once the lists are loaded. Shown once.
 */
public class TryWallpaperFragment extends DialogFragment {
    /**
     * Marked as shown at once, so a second list load right after the first shows no second one.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        SharedPrefs.getInstance().putBoolean(WallpaperPolicy.KEY_TRY_SHOWN, true);
        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.try_wallpaper)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
