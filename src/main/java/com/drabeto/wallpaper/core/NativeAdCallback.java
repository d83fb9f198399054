package com.drabeto.wallpaper.core;

/**
 * Hears what happens to a native ad from its provider.
 */
public interface NativeAdCallback {
    void onAdLoaded(AdProvider provider);

    void onAdStarted(AdProvider provider);

    void onAdFailed(AdProvider provider, int code, String message);

    void onAdClosed(AdProvider provider);
}
