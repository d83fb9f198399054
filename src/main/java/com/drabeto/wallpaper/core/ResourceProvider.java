package com.drabeto.wallpaper.core;

/**
 * Gives the lucky wheel its images.
 */
public interface ResourceProvider {
    WheelImageSet provide();
}
