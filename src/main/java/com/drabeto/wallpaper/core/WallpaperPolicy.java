package com.drabeto.wallpaper.core;

/**
 * Display rules: whether the try-wallpaper dialog is off (it is, once shown), and which of a
 * double wallpaper's two images each item shows first.
 */
public class WallpaperPolicy {
    public static final String KEY_TRY_SHOWN = "KEY_TRY_WALLPAPER_SHOWN";

    public boolean isDisabled() {
        return SharedPrefs.getInstance().getBoolean(KEY_TRY_SHOWN, false);
    }

    /**
     * Odd ids swap the two images, so neighbouring items don't all start with the same one.
     */
    public boolean shouldUseAltUrl(int id) {
        return id % 2 != 0;
    }
}
