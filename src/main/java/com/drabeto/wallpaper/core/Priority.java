package com.drabeto.wallpaper.core;

/**
 * How soon a download should run.
 */
public enum Priority {
    NORMAL
}
