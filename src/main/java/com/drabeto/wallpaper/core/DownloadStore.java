package com.drabeto.wallpaper.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wallpapers' downloads, by wallpaper id.
 */
public class DownloadStore {
    public final Map<Long, DownloadTask> tasks = new ConcurrentHashMap<>();

    public DownloadTask find(long wallpaperId) {
        return tasks.get(wallpaperId);
    }

    public void delete(long wallpaperId) {
        tasks.remove(wallpaperId);
    }

    /**
     * Keeps the item as its wallpaper's download, in the given state.
     */
    public void setStatus(DownloadTask task, int state) {
        task.setState(state);
        tasks.put(task.getWallpaperId(), task);
    }

    public void setSize(DownloadTask task, long size) {
        task.setSize(size);
    }
}
