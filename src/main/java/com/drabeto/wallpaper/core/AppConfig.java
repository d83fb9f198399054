package com.drabeto.wallpaper.core;

/**
 * The app's configuration. The wallpaper version changes when the wallpaper resources do.
 */
public class AppConfig {
    public int wallpaperVersion = 1;

    public int getWallpaperVersion() {
        return wallpaperVersion;
    }
}
