package com.drabeto.wallpaper.core;

/**
 * Hears which wallpaper item the user picked.
 */
public interface DataProvider {
    void onItemSelected(WallpaperItem item);
}
