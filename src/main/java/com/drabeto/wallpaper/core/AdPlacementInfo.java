package com.drabeto.wallpaper.core;

/**
 * Where loaded data came from.
 */
public enum AdPlacementInfo {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
