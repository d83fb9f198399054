/*
 * Shows a yes-or-no dialog before a permission request goes on: OK runs the pending task and
 * Cancel cancels it, so the request moves forward only by the user's choice.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.drabeto.live.wallpaper.R;

/**
 * Asks the user before the permission page opens.
 */
public class DefaultRationale implements RationaleCallback<Void> {
    public final PermissionRequest request;

    public DefaultRationale(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onRationale(Context context, Void data, TaskCallback task) {
        // Not cancelable, so the back key and outside taps don't dismiss it, and the task hears
        // only from one of the two buttons.
        new AlertDialog.Builder(context)
                .setMessage(R.string.permission_rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> task.execute())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> task.cancel())
                .show();
    }
}
