package com.drabeto.wallpaper.core;

/**
 * The two config tasks: the local load and the remote request.
 */
public class WallpaperSyncer {
    public final LoadWallpaperConfigTaskMark loadTask = new LoadWallpaperConfigTaskMark();
    public final HttpWallpaperConfigTaskMark httpTask = new HttpWallpaperConfigTaskMark();

    public LoadWallpaperConfigTaskMark getLoadTask() {
        return loadTask;
    }

    public HttpWallpaperConfigTaskMark getHttpTask() {
        return httpTask;
    }
}
