package com.drabeto.wallpaper.core;

import android.os.Bundle;

/**
 * The VIP page: opened from the drawer, the wheel panel and a "sub" wallpaper's preview; it
 * connects billing while it is open.
 */
public class FancyActivity14 extends BaseMvpActivity<BillingUpdatesListener, BillingView> {

    @Override
    public BillingUpdatesListener createPresenter() {
        return new BillingUpdatesListener(this);
    }

    @Override
    public BillingView createView() {
        return new BillingView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.startConnection();
    }

    @Override
    public void onDestroy() {
        presenter.endConnection();
        super.onDestroy();
    }
}
