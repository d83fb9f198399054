package com.drabeto.wallpaper.core;

/**
 * Stand-in for the Play Billing client (not served here): setup succeeds, no items and no
 * purchases come back, so the user stays unpaid.
 */
public class BillingClient {
    public final WallpaperApp app;
    public PresenterCallbacks callbacks;

    public BillingClient(WallpaperApp app) {
        this.app = app;
    }

    public void connect(PresenterCallbacks callbacks) {
        this.callbacks = callbacks;
        callbacks.onBillingSetup(true);
    }

    public void disconnect() {
        if (callbacks != null) {
            callbacks.onBillingDisconnected();
            callbacks = null;
        }
    }
}
