/*
 * Sets the state line from the billing manager's readiness at bind time and sends the buy tap to
 * the presenter with a "vip" item. onBillingConnected, onBillingDisconnected and showPurchases
 * each rewrite one text view when called.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.widget.TextView;

import com.drabeto.live.wallpaper.R;

import java.util.List;

/**
 * A page that shows the billing connection and the user's purchases, with a button that buys the
 * VIP item.
 */
public class BillingView extends BaseFragment<BillingUpdatesListener> {
    public BillingView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.billing;
    }

    @Override
    public void bindViews() {
        // This sets the state only once, so later connection changes need an explicit call to one
        // of the two setters.
        if (activity.getBillingManager().isReady()) onBillingConnected();
        else onBillingDisconnected();
        findViewById(R.id.billing_buy).setOnClickListener(v -> {
            BillingItem vip = new BillingItem();
            vip.sku = "vip";
            presenter.onPurchase(vip);
        });
    }

    public void onBillingConnected() {
        ((TextView) findViewById(R.id.billing_state)).setText(R.string.billing_connected);
    }

    public void onBillingDisconnected() {
        ((TextView) findViewById(R.id.billing_state)).setText(R.string.billing_disconnected);
    }

    /**
     * Shows only the number of purchases, so an empty list reads as 0 in the billing_purchases
     * text.
     */
    public void showPurchases(int type, List<BillingItem> list) {
        ((TextView) findViewById(R.id.billing_purchases)).setText(getString(R.string.billing_purchases, list.size()));
    }
}
