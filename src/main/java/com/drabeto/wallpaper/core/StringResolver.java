package com.drabeto.wallpaper.core;

import android.content.Context;

/**
 * Reads a string resource; without a context it gives an empty string.
 */
public class StringResolver {

    public static String getString(Context context, int resId) {
        return context == null ? "" : context.getString(resId);
    }
}
