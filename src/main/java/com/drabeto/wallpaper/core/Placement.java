package com.drabeto.wallpaper.core;

/**
 * Where a badge is shown.
 */
public enum Placement {
    MAIN
}
