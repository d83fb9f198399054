package com.drabeto.wallpaper.core;

/**
 * Receives the wallpaper module's task results.
 */
public interface WallpaperListener {
    void onEvent(BaseCallback cb, ActionException e, Object result);
}
