package com.drabeto.wallpaper.core;

/**
 * The data module: its provider of picked items.
 */
public interface DataStore {
    DataProvider getProvider();
}
