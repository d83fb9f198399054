package com.drabeto.wallpaper.core;

/**
 * Something that can refresh what it shows.
 */
public interface Details {
    void onRefresh();
}
