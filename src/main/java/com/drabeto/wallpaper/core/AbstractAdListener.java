package com.drabeto.wallpaper.core;

public abstract class AbstractAdListener extends NativeAdHolder {

    /**
     * When true, requests are neither logged nor counted, and shows are logged as tracked shows.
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
        // A click is logged three times: click source, ad label and area label.
        AdStats.logClickSource(manager, "ad", placement.getName());
        AdStats.logAction(manager, "ad", event, adLabel());
        AdStats.logAction(manager, "area", event, areaLabel());

    }

    @Override
    public void onAdLoaded(AdEvent event) {
        AdStats.logLoaded(manager, "ad", event, adLabel());
    }

    @Override
    public void onAdFailed(AdEvent event) {
        AdStats.logFailed(manager, "ad", event, adLabel());
    }

    @Override
    public void onAdRequested() {
        super.onAdRequested();
        if (!isTracking()) {
            PruneConfig pruneConfig = placement.getConfig().getPruneConfig();
            // -1 is logged when there is no prune config; otherwise the config's threshold is
            // logged.
            int w = pruneConfig == null ? -1 : pruneConfig.getThreshold();
            AdStats.logRequested(manager, "ad", placement.getName(),
                    w);
            // The counter grows only for untracked requests.
            placement.getConfig().getRequestCounter().increment();
        }
    }

    @Override
    public void onAdShown(AdEvent event) {
        if (isTracking()) {
            AdStats.logTrackedShow(manager, event, adLabel());
        } else {
            PruneConfig pruneConfig = placement.getConfig().getPruneConfig();
            int w = pruneConfig == null ? -1 : pruneConfig.getThreshold();
            AdStats.logShown(manager, "ad", event, placement.getName(), w);
        }
    }

    @Override
    public void onAdsLoaded(AdEvent event, int length) {
        AdStats.logLoadedCount(manager, "ad", event, adLabel(), length);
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
