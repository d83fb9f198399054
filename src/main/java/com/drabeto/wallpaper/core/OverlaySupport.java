package com.drabeto.wallpaper.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may put windows over other apps.
 */
public class OverlaySupport {
    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
