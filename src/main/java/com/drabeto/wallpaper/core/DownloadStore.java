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
}
