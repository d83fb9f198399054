/*
 * Listener for a billing client's lifecycle: setup outcome, error codes, loaded items and
 * disconnection.
 */
package com.drabeto.wallpaper.core;

import java.util.List;

/**
 * Receives the billing client's answers.
 */
public interface PresenterCallbacks {
    void onBillingSetup(boolean result);

    void onBillingError(int responseCode);

    void onBillingItemsLoaded(List<BillingItem> list);

    void onBillingDisconnected();
}
