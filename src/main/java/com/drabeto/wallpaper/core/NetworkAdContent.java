package com.drabeto.wallpaper.core;

/**
 * A native ad's content: its main image and a backup image.
 */
public class NetworkAdContent extends AdConfig {
    public String primaryImageUrl;
    public String backupImageUrl;

    public String getPrimaryImageUrl() throws AdException {
        return primaryImageUrl;
    }

    public String getBackupImageUrl() throws AdException {
        return backupImageUrl;
    }
}
