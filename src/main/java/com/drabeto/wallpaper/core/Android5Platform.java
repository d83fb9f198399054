/*
 * Builds the platform on API 21 and up; on older devices buildIfSupported returns null.
 */
package com.drabeto.wallpaper.core;

import android.os.Build;

/**
 * The platform on Android 5 to 9.
 */
public class Android5Platform extends Platform {
    public static Platform buildIfSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new Android5Platform() : null;
    }
}
