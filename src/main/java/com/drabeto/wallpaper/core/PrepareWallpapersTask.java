package com.drabeto.wallpaper.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts a wallpaper list into the tabs' lists off the main thread, then runs the callback on it.
 */
public class PrepareWallpapersTask implements Runnable {
    public final WallpaperApp app;
    public final List<WallpaperBean> wallpapers;
    public final Runnable callback;

    public PrepareWallpapersTask(WallpaperApp app, List<WallpaperBean> wallpapers, Runnable callback) {
        this.app = app;
        this.wallpapers = new ArrayList<>(wallpapers);
        this.callback = callback;
    }

    @Override
    public void run() {
        WallpaperListHelper.prepareWallpapers(app, wallpapers);
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
