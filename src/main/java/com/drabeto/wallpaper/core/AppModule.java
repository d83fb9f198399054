package com.drabeto.wallpaper.core;

/**
 * The app as a component.
 */
public interface AppModule {
}
