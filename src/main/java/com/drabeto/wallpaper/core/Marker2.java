package com.drabeto.wallpaper.core;

/**
 * Something that keeps an image target for later.
 */
public interface Marker2 {
}
