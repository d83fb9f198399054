package com.drabeto.wallpaper.core;

import android.content.Context;

/**
 * Tells whether all of the given permissions are granted.
 */
public interface PermissionChecker {
    boolean check(Context context, String... permissions);
}
