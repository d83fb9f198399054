package com.drabeto.wallpaper.core;

import android.content.Context;

/**
 * Entry point of the permission flow for one context.
 */
public class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    /**
     * The overlay permission request.
     */
    public PermissionRequest request() {
        return new WallpaperLoadTask(new ContextPermissionHelper(context));
    }
}
