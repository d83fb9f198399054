package com.drabeto.wallpaper.core;

/**
 * How a result was written: as its source, transformed, or not at all.
 */
public enum AdRequestContext {
    SOURCE, TRANSFORMED, NONE
}
