package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * A slot that shows a native ad: it asks the ad network for its unit and keeps the view that
 * comes back. The network answers through the on* callbacks.
 */
public abstract class NativeAdHolder extends AdSlotHolder {
    public View adView;
    public AdConfig config;

    public NativeAdHolder(AdManager manager, AdPlacement placement) {
        super(manager, placement);
    }

    public boolean load(boolean force) {
        AdInfo info = placement.getConfig().getAdInfo();
        return info != null && loadAd(info);
    }

    @Override
    public void load() {
        load(false);
    }

    public boolean loadAd(AdInfo info) {
        onAdRequested();
        return AdNetwork.request(this, info);
    }

    /**
     * The network's answer: the ad's view and its content.
     */
    public void onNetworkLoaded(AdInfo info, View view, AdConfig config) {
        this.adView = view;
        this.config = config;
        AdEvent event = new AdEvent(info);
        onAdLoaded(event);
        onShow(event);
        onShown(event);
        onAdShown(event);
    }

    public void onNetworkFailed(AdInfo info) {
        onAdFailed(new AdEvent(info));
        onUpdateFailed();
    }

    @Override
    public boolean isLoaded() {
        return adView != null;
    }

    @Override
    public boolean tryShow(boolean refresh) {
        if (adView == null && refresh) {
            load(false);
        }
        return adView != null;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public AdContainer getAdContainer() {
        return null;
    }

    public AdConfig getConfig() {
        return config;
    }

    public String adLabel() {
        return placement.getName();
    }

    public String areaLabel() {
        return placement.getName() + "_area";
    }

    public abstract int getStaticLayoutId();

    public abstract int getFbLayoutId();

    public abstract int getVideoLayoutId();

    public abstract Details createLoader();

    public abstract NativeAdView createSource();

    public void onClick(AdEvent event) {
        onAdClicked(event);
    }

    public void onShow(AdEvent event) {
    }

    public void onShown(AdEvent event) {
    }

    public void onClosed(AdEvent event) {
        onAdClosed();
    }

    public void onUpdateFailed() {
    }

    /**
     * Counts a load under the network's own event.
     */
    public void trackEvent(AdEvent event) {
        AdStats.logLoaded(host, "ad", event, adLabel());
    }

    public void destroy() {
        reset();
    }

    public void reset() {
        adView = null;
        config = null;
    }

    public void onAdRequested() {
    }

    public void onAdLoaded(AdEvent event) {
    }

    public void onAdFailed(AdEvent event) {
    }

    public void onAdShown(AdEvent event) {
    }

    public void onAdClicked(AdEvent event) {
    }

    public void onAdsLoaded(AdEvent event, int length) {
    }

    public void onAdClosed() {
    }

    public void onAdSkipped() {
    }

    public void onAdExpired() {
    }
}
