package com.drabeto.wallpaper.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing client (not served here): setup answers whether the user has paid,
 * which is false unless a test sets paid; no items and no purchases come back.
 */
public class BillingClient {
    public final WallpaperApp app;
    public PresenterCallbacks callbacks;
    public final List<BillingListener> listeners = new ArrayList<>();
    public boolean ready;
    public boolean paid;

    public BillingClient(WallpaperApp app) {
        this.app = app;
    }

    public void connect(PresenterCallbacks callbacks) {
        this.callbacks = callbacks;
        callbacks.onBillingSetup(paid);
    }

    public void disconnect() {
        if (callbacks != null) {
            callbacks.onBillingDisconnected();
            callbacks = null;
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void connect(BillingListener listener) {
        ready = true;
        addListener(listener);
        listener.onConnected();
        listener.onSetupFinished();
    }

    public void addListener(BillingListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BillingListener listener) {
        listeners.remove(listener);
    }

    /**
     * Nothing has been bought, so every listener gets an empty list.
     */
    public void queryPurchases() {
        for (BillingListener listener : new ArrayList<>(listeners)) {
            listener.onPurchasesUpdated(Collections.emptyList());
        }
    }

    /**
     * No store is linked, so a purchase fails with BILLING_UNAVAILABLE (3).
     */
    public void purchase(Activity activity, BillingItem item) {
        for (BillingListener listener : new ArrayList<>(listeners)) {
            listener.onBillingError(3);
        }
    }
}
