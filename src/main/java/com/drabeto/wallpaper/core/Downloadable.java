package com.drabeto.wallpaper.core;

/**
 * Something that can be downloaded: its id and its download state.
 */
public interface Downloadable {
    long getId();

    int getState();
}
