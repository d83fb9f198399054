/*
 * Base ad listener that reports each ad lifecycle event to AdStats, using the host and placement
 * inherited from NativeAdHolder. Clicks, loads, failures and load counts are always logged. The
 * tracking flag decides how requests and shows are reported. Closed and requested events also pass
 * through to the superclass, while skipped and expired events do nothing.
 */
package com.drabeto.wallpaper.core;

public abstract class AbstractAdListener extends NativeAdHolder {

    /**
     * When true, requests are neither logged nor counted, and shows go to the tracked-show log
     * instead of the regular one.
     */
    public boolean tracking = false;


    public AbstractAdListener(AdManager manager, AdPlacement placement) {
        super(manager, placement);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdSkipped() {

    }

    @Override
    public void onAdClicked(AdEvent event) {
        // One click is logged three times: once as a click source with the placement name, then as
        // actions under the "ad" and "area" labels.
        AdStats.logClickSource(host, "ad", placement.getName());
        AdStats.logAction(host, "ad", event, adLabel());
        AdStats.logAction(host, "area", event, areaLabel());

    }

    @Override
    public void onAdLoaded(AdEvent event) {
        AdStats.logLoaded(host, "ad", event, adLabel());
    }

    @Override
    public void onAdFailed(AdEvent event) {
        AdStats.logFailed(host, "ad", event, adLabel());
    }

    @Override
    public void onAdRequested() {
        super.onAdRequested();
        // Only untracked requests are logged and added to the placement config's request counter.
        // Tracked requests stop after the super call.
        if (!isTracking()) {
            PruneConfig pruneConfig = placement.getConfig().getPruneConfig();
            // A placement with no prune config reports a threshold of -1.
            int w = pruneConfig == null ? -1 : pruneConfig.getThreshold();
            AdStats.logRequested(host, "ad", placement.getName(),
                    w);
            placement.getConfig().getRequestCounter().increment();
        }
    }

    @Override
    public void onAdShown(AdEvent event) {
        // Tracked shows are logged without the placement name or threshold.
        if (isTracking()) {
            AdStats.logTrackedShow(host, event, adLabel());
        } else {
            PruneConfig pruneConfig = placement.getConfig().getPruneConfig();
            int w = pruneConfig == null ? -1 : pruneConfig.getThreshold();
            AdStats.logShown(host, "ad", event, placement.getName(), w);
        }
    }

    @Override
    public void onAdsLoaded(AdEvent event, int length) {
        AdStats.logLoadedCount(host, "ad", event, adLabel(), length);
    }

    @Override
    public void onAdExpired() {

    }

    public boolean isTracking() {
        return tracking;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }
}
