package com.drabeto.wallpaper.core;

/**
 * Waits for a resource to load; while pending it holds back, and refresh tries again.
 */
public abstract class ResourceLoadListener {
    public boolean pending;

    public abstract void refresh();
}
