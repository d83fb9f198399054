package com.drabeto.wallpaper.core;

/**
 * How a load ended, as reported to a ResultCallback.
 */
public enum LoadStatus {
    NO_RESULT
}
