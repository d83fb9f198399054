package com.drabeto.wallpaper.core;

import android.util.Log;

/**
 * Debug log lines, written only when the caller's switch is on.
 */
public class Logger2 {

    public static void log(boolean enabled, String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
