package com.drabeto.wallpaper.core;

/**
 * A wallpaper as an item that the user can pick.
 */
public class WallpaperItem {
}
