package com.drabeto.wallpaper.core;

/**
 * How an ad network is wired into the app.
 */
public interface AdIntegration {
}
