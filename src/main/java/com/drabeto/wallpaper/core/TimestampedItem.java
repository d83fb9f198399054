/*
 * Cloneable DownloadTask carrying a timestamp that stays 0 until setTimestamp is called.
 */
package com.drabeto.wallpaper.core;

public class TimestampedItem extends DownloadTask implements Cloneable {

    public long timestamp = 0;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
