package com.drabeto.wallpaper.core;

/**
 * The app's configuration. The wallpaper version changes when the wallpaper resources do.
 */
public class AppConfig {
    public int wallpaperVersion = 1;
    /**
     * Which tip the preview shows under its buttons.
     */
    public boolean altHintEnabled;

    public int getWallpaperVersion() {
        return wallpaperVersion;
    }

    public boolean isAltHintEnabled() {
        return altHintEnabled;
    }
}
