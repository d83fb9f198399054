package com.drabeto.wallpaper.core;

/**
 * A shape that is drawn with a stroke.
 */
public interface StrokeOwner {
}
