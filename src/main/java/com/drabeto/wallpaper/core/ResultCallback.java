/*
 * Receives the outcome of a DownloadTask, either alone or with a LoadStatus.
 */
package com.drabeto.wallpaper.core;

public interface ResultCallback {
    void onResult(DownloadTask task);

    void onResult(LoadStatus status, DownloadTask task);
}
