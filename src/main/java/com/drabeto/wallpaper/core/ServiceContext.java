package com.drabeto.wallpaper.core;

/**
 * The host of the app's modules: it stores what they pass on.
 */
public interface ServiceContext extends ServiceEventStorage {
}
