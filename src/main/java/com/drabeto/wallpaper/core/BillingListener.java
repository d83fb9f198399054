package com.drabeto.wallpaper.core;

import java.util.List;

/**
 * Connects to billing and is told of the connection and of the user's purchases.
 */
public interface BillingListener {
    void startConnection();

    void endConnection();

    void onConnected();

    void onDisconnected();

    void onSetupFinished();

    void onBillingError(int debugMessage);

    void onPurchasesUpdated(List<BillingItem> list);

    void onLoaded(boolean isSuccess);
}
