package com.drabeto.wallpaper.core;

/**
 * The installing of one downloaded wallpaper; state 0 when its resources are in place.
 */
public class DownloadRequest extends BaseCallback {
    public final long wallpaperId;

    public DownloadRequest(long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }
}
