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
     * The action of the app's permission bridge service.
     */
    public static String getAction(Context context, Object unused) {
        return context.getPackageName() + ".permission.bridge";
    }

    /**
     * The runtime permissions request.
     */
    public PermissionRequester runtime() {
        return new ActionFactory().create(new ContextPermissionHelper(context));
    }

    /**
     * The overlay permission request.
     */
    public PermissionRequest request() {
        return new WallpaperLoadTask(new ContextPermissionHelper(context));
    }
}
