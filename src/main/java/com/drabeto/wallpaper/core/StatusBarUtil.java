/*
 * Adjusts an activity window's status bar and navigation bar. Each method checks the API level
 * first and does nothing on older devices.
 */
package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar colour and icon mode.
 */
public class StatusBarUtil {

    /**
     * Light mode sets the flag for dark status bar icons, which needs API 23. Only that bit is
     * toggled, and the other visibility flags are kept.
     */
    public static void setLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Bar colours need API 21; below that both calls are skipped.
     */
    public static void setWindowColors(Activity activity, int statusColor, int navigationColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(statusColor);
            activity.getWindow().setNavigationBarColor(navigationColor);
        }
    }

    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
