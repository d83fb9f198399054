package com.drabeto.wallpaper.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * When the user leaves with the home or recents key, the app is locked as on exit.
 */
public class CloseDialogReceiver extends BroadcastReceiver {
    public final BaseWallpaperActivity activity;

    public CloseDialogReceiver(BaseWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        if ("homekey".equals(reason) || "recentapps".equals(reason)) {
            BaseWallpaperActivity.getAppForCloseDialogs(activity).setLocked(true);
        }
    }
}
