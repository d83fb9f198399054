package com.drabeto.wallpaper.core;

/**
 * Where loaded data comes from, for deciding how to cache it.
 */
public enum PriorityLevel {
    LOCAL, REMOTE, MEMORY_CACHE
}
