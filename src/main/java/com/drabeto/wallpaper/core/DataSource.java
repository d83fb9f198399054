package com.drabeto.wallpaper.core;

/**
 * A source of the app's stored data.
 */
public interface DataSource {
}
