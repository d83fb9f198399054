package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import java.util.List;

/**
 * Connects the activity's billing manager to a BillingView. startConnection either connects with
 * this listener, and the manager then calls onConnected and onSetupFinished, which queries
 * purchases, or, when the manager is already ready, registers this listener and queries purchases
 * at once. endConnection unregisters it. Purchase results reach the view through
 * onPurchasesUpdated.
 */
public class BillingUpdatesListener extends BaseListener<BillingView> implements BillingListener {

    public BillingUpdatesListener(BaseMvpActivity baseMvpActivity) {
        super(baseMvpActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // do nothing
    }

    public void onPurchase(BillingItem purchase) {
        activity.getBillingManager().purchase(getActivity(), purchase);
    }

    @Override
    public void startConnection() {
        // A manager that is not ready is connected with this listener. The ready branch must add
        // the listener itself, or the results of its purchase query would not reach this object.
        if (!activity.getBillingManager().isReady())
            activity.getBillingManager().connect(this);
        else {
            activity.getBillingManager().addListener(this);
            activity.getBillingManager().queryPurchases();
        }
    }

    @Override
    public void endConnection() {
        activity.getBillingManager().removeListener(this);
    }

    @Override
    public void onConnected() {
        view.onBillingConnected();
    }

    @Override
    public void onDisconnected() {
        view.onBillingDisconnected();
    }

    @Override
    public void onSetupFinished() {
        activity.getBillingManager().queryPurchases();
    }

    @Override
    public void onBillingError(int debugMessage) {
        ToastUtils.show("Google Play Billing Client Error.");
    }

    @Override
    public void onPurchasesUpdated(List<BillingItem> list) {
        // Skipped while no view is attached, and the first argument passed is always 0.
        if (view != null) {
            ((BillingView) view).showPurchases(0, list);
        }
    }
    @Override
    public void onLoaded(boolean isSuccess) {

    }

    @Override
    public void onResult(BaseCallback dynamicCallback, ActionException exception, Object obj) {

    }
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onResume() {

    }
}
