package com.drabeto.wallpaper.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Each minute, brings the main screen's badges up to date (a new day shows the daily ones again).
 */
public class TimeTickReceiver extends BroadcastReceiver {
    public final BaseWallpaperActivity activity;

    public TimeTickReceiver(BaseWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseWallpaperActivity.getAppForTimeTick(activity).getBadgeManager().refresh();
    }
}
