package com.drabeto.wallpaper.core;

/**
 * Closes the ad item's overlay when the ad is closed.
 */
public class AdItemViewListener extends AdEventListenerAdapter {
    public final EventAwareView owner;

    public AdItemViewListener(EventAwareView owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AdContent ad) {
    }

    @Override
    public void onAdClosed(AdContent ad) {
        owner.hide();
    }
}
