/*
 * A mutable record of one wallpaper download. The download engine reaches it through DownloadItem
 * for the source, the save path and progress, and DownloadStore keeps it under its wallpaper id.
 */
package com.drabeto.wallpaper.core;

/**
 * A wallpaper's download: its state (5 running, 4 done, 6 waiting or failed, 9 to download again),
 * where it comes from and where it is saved, and how much of it has arrived.
 */
public class DownloadTask implements DownloadItem {
    /**
     * The record's own id, separate from wallpaperId, which is the key DownloadStore uses.
     */
    public long id;
    public long wallpaperId;
    public int state;
    public String name;
    public String savePath;
    public String durl;
    public long size;
    /**
     * Set through DownloadItem as a double, unlike the whole-number long total in size.
     */
    public double downloadedSize;
    public long lastUpdated;
    public Priority priority;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // There is no range check, so any int is stored and callers must keep to the state codes.
        this.state = state;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }

    public void setWallpaperId(long wallpaperId) {
        // Changing this after DownloadStore.setStatus leaves the task under its old key, because
        // the store reads wallpaperId only when it puts the task.
        this.wallpaperId = wallpaperId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    @Override
    public String getDurl() {
        return durl;
    }

    public void setDurl(String durl) {
        this.durl = durl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public double getDownloadedSize() {
        return downloadedSize;
    }

    @Override
    public void setDownloadedSize(double downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }
}
