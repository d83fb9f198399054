package com.drabeto.wallpaper.core;

import android.app.Activity;

import com.drabeto.live.wallpaper.R;

/**
 * The reward ad slot: prepare asks the network for an ad, and the answer comes back as R.id.id
 * (ready) or R.id.ic (failed); start shows it, and its reward comes back as R.id.ie, its closing
 * as R.id.ib.
 */
public class RewardTask extends AdListenerBase {
    public Activity activity;

    public RewardTask(AdManager manager, AdPlacement placement) {
        super(manager, placement);
    }

    @Override
    public boolean load(boolean force) {
        AdInfo info = placement.getConfig().getAdInfo();
        if (info == null || (!force && ad != null)) {
            return false;
        }
        return AdNetwork.requestReward(this, info);
    }

    public boolean prepare(boolean force) {
        return load(force);
    }

    public boolean isReady() {
        return isLoaded();
    }

    @Override
    public boolean show() {
        if (ad == null) {
            return false;
        }
        AdNetwork.showReward(this);
        return true;
    }

    public void start() {
        show();
    }

    public void onLoaded(AdInfo info) {
        ad = info;
        host.sendMessage(R.id.id);
    }

    @Override
    public void onAdFailed(AdEvent event) {
        host.sendMessage(R.id.ic);
    }

    public void onRewarded() {
        host.sendMessage(R.id.ie);
    }

    @Override
    public void onAdClosed(AdEvent event) {
        ad = null;
        host.sendMessage(R.id.ib);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void release() {
        ad = null;
        activity = null;
    }
}
