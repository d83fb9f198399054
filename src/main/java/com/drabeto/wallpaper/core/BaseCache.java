package com.drabeto.wallpaper.core;

/**
 * A cache of the app's pending results.
 */
public abstract class BaseCache {
}
