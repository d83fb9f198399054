package com.drabeto.wallpaper.core;

/**
 * A wallpaper's download: its state (5 running, 4 done).
 */
public class DownloadTask {
    public long wallpaperId;
    public int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }
}
