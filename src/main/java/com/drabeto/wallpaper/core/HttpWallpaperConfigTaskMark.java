package com.drabeto.wallpaper.core;

/**
 * Fetching the wallpaper config from the server.
 */
public class HttpWallpaperConfigTaskMark extends BaseCallback {
}
