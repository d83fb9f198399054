package com.drabeto.wallpaper.core;

/**
 * Hears that an ad was closed.
 */
public interface AdCloseListener {
    void onAdClosed(AdContent ad);
}
