package com.drabeto.wallpaper.core;

import android.os.Build;

/**
 * The platform on Android 10 and later.
 */
public class Android10Platform extends Platform {
    public static Platform buildIfSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new Android10Platform() : null;
    }
}
