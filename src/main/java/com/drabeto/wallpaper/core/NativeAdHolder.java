package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

import android.view.View;

/**
 * A slot that shows a native ad: it asks the ad network for its unit and keeps the view that
 * comes back. The network answers through the on* callbacks.
 */
public abstract class NativeAdHolder extends AdSlotHolder {
    public View adView;
    public AdConfig config;
    public PendingAd pending;
    public AdProvider adProvider;

    /**
     * The network's interstitial request of this slot; a failed one may be retried once.
     */
    public static class AdCallback {
        public NativeAdHolder holder;
        public boolean retried;

        public boolean canRetry() {
            return !retried;
        }

        public static void reset(AdCallback callback) {
            callback.retried = true;
        }
    }

    /**
     * The network's native request of this slot, which may bring several ads.
     */
    public static class Loader {
        public NativeAdHolder holder;
        public int remaining;

        public boolean hasMore() {
            return remaining > 0;
        }

        public static void onLoadFinished(Loader loader) {
            loader.remaining = Math.max(0, loader.remaining - 1);
        }
    }

    /**
     * The slot a native ad provider reports to.
     */
    public static class Holder {
        public NativeAdHolder holder;
    }

    public static void notifyLoaded(NativeAdHolder holder, AdEvent event) {
        holder.onAdLoaded(event);
    }

    public static void notifyEvent(NativeAdHolder holder, AdEvent event) {
        holder.onAdLoaded(event);
    }

    public void onFailed(AdEvent event, int code) {
        onAdFailed(event);
    }

    public void onOpened(AdEvent event) {
        onAdShown(event);
    }

    public void onLeftApp(AdEvent event) {
        onAdClicked(event);
    }

    public void reportEvent(AdEvent event, int code) {
        onAdFailed(event);
    }

    public void reportEvent(AdEvent event) {
        onAdClicked(event);
    }

    /**
     * Asks the network for the next ad of this slot.
     */
    public void loadNext() {
        load(true);
    }

    public void requestNext() {
        load(true);
    }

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

    public int getStaticLayoutId() {
        return R.layout.layout_natvie_list_double_for_mp_static;
    }

    public int getFbLayoutId() {
        return getStaticLayoutId();
    }

    public int getVideoLayoutId() {
        return getStaticLayoutId();
    }

    public Details createLoader() {
        return null;
    }

    public NativeAdView createSource() {
        return new NativeAdView(host);
    }

    /**
     * The slot's ad work as a task: started, progressing, finished, cancelled, failed, succeeded,
     * retried; whether it may be stopped; and its loader.
     */
    public void onStart(AdEvent event) {
    }

    public void onProgress(AdEvent event, int progress) {
    }

    public boolean canStop(boolean manmade) {
        return true;
    }

    public void onFinish(AdEvent event) {
    }

    public void onCancel(AdEvent event) {
    }

    public void onError(AdEvent event) {
        onAdFailed(event);
    }

    public void onSuccess(AdEvent event) {
        onAdLoaded(event);
    }

    public void onRetry(AdEvent event) {
        load(true);
    }

    public Details getDetails() {
        return createLoader();
    }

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
