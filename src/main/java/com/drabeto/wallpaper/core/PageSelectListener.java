package com.drabeto.wallpaper.core;

/**
 * Told which item a snapping list has settled on.
 */
public interface PageSelectListener {
    void onPositionChanged(int position);
}
