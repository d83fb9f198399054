package com.drabeto.wallpaper.core;

import android.content.Context;

import java.util.List;

/**
 * A page that shows the billing connection and the user's purchases.
 */
public abstract class BillingView extends BaseFragment<BillingUpdatesListener> {
    public BillingView(Context context) {
        super(context);
    }

    public abstract void onBillingConnected();

    public abstract void onBillingDisconnected();

    public abstract void showPurchases(int type, List<BillingItem> list);
}
