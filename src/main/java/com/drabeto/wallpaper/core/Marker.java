package com.drabeto.wallpaper.core;

/**
 * A screen's place among nested screens, for finding the request managers below it.
 */
public interface Marker {
}
