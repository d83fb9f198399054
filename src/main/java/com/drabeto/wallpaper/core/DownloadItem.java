package com.drabeto.wallpaper.core;

/**
 * What the download engine needs of an item: where it comes from, where it goes and how much has
 * arrived.
 */
public interface DownloadItem {
    String getDurl();

    String getSavePath();

    void setDownloadedSize(double downloadedSize);
}
