package com.drabeto.wallpaper.core;

/**
 * The app object that the manifest names.
 */
public class WallpaperApp extends AdManager {

    public static WallpaperApp getInstance() {
        return (WallpaperApp) AdManager.getInstance();
    }

    public static WallpaperApp getAppInstance() {
        return getInstance();
    }
}
