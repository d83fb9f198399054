/*
 * Callback base for ad load, failure and close events, whose failure and close handlers do
 * nothing.
 */
package com.drabeto.wallpaper.core;

public class AdEventListenerAdapter {
    public void onAdLoaded(AdContent sender) {
        // Always throws a NullPointerException.
        throw null;
    }

    public void onAdFailed(AdContent sender, int errorCode) {
    }

    public void onAdClosed(AdContent sender) {
    }
}
