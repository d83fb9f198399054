package com.drabeto.wallpaper.core;

/**
 * Hears what happens to a network's ad.
 */
public interface AdListener2 {
    void onAdLoaded(BaseAdWrapper ad);

    void onAdFailed(BaseAdWrapper ad, int code, String message);

    void onAdClicked(BaseAdWrapper ad);
}
