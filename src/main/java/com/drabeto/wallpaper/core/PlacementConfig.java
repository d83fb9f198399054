package com.drabeto.wallpaper.core;

/**
 * The configuration of one ad slot: its content switches, the ad unit it asks for, the loader
 * that paces its requests and its request count.
 */
public class PlacementConfig {
    public final AdPlacement placement;
    public AdContent content;
    public AdInfo adInfo;
    public AdLoader loader = new AdLoader();
    public PruneConfig pruneConfig;
    public final RequestCounter requestCounter = new RequestCounter();

    public PlacementConfig(AdPlacement placement) {
        this.placement = placement;
        this.content = AdServer.switchesOf(placement);
        this.adInfo = new AdInfo(placement.getKey());
    }

    public AdContent getContent() {
        return content;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AdLoader getLoader() {
        return loader;
    }

    public PruneConfig getPruneConfig() {
        return pruneConfig;
    }

    public RequestCounter getRequestCounter() {
        return requestCounter;
    }
}
