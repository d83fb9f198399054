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
    /**
     * The device's advertising id, once AdvertisingIdFetcher has read it.
     */
    public String advertisingId;

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public int getWallpaperVersion() {
        return wallpaperVersion;
    }

    public boolean isAltHintEnabled() {
        return altHintEnabled;
    }
}
