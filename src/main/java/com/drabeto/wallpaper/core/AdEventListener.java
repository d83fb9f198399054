package com.drabeto.wallpaper.core;

/**
 * Hears whether an ad loaded.
 */
public interface AdEventListener {
    void onAdLoaded(AdContent content);

    void onAdFailed(AdContent content);
}
