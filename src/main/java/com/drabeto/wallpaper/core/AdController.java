/*
 * A thin layer over each placement's holder: load and get go straight to AdPlacement.getAd, and
 * release frees the holder according to its type.
 */
package com.drabeto.wallpaper.core;

/**
 * Loads, hands out and releases the ad slots' holders.
 */
public class AdController {

    public void load(AdPlacement placement) {
        placement.getAd().load();
    }

    public AdSlotHolder get(AdPlacement placement) {
        return placement.getAd();
    }

    public void release(AdPlacement placement) {
        AdSlotHolder holder = placement.getAd();
        if (holder instanceof WebActionHandler) {
            ((WebActionHandler) holder).release();
        }
        if (holder instanceof NativeAdHolder) {
            ((NativeAdHolder) holder).reset();
            // Releasing the loader clears its active unit, so the next isValid call on it succeeds
            // again.
            placement.getConfig().getLoader().release();
        }
    }
}
