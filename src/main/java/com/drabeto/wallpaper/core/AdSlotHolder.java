/*
 * Base for one ad slot bound to an ad manager and a placement. Subclasses supply loading, showing,
 * the ad view and the container. The base reads the ad from the placement's config. By default a
 * slot is not pending, reports zero ads, does nothing on resume and pause, and uses a
 * DefaultRateStrategy.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

public abstract class AdSlotHolder {
    public AdManager host;
    public AdPlacement placement;
    public RateStrategy rateStrategy = new DefaultRateStrategy();

    public AdSlotHolder(AdManager adManager, AdPlacement placement) {
        this.host = adManager;
        this.placement = placement;
    }

    public AdContent getAd() {
        return placement.getConfig().getContent();
    }

    public RateStrategy getRateStrategy() {
        return rateStrategy;
    }

    public abstract boolean isLoaded();

    public boolean isPending() {
        return false;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public abstract boolean tryShow(boolean refresh);

    public abstract void load();

    public abstract View getAdView();

    public int getAdCount() {
        return 0;
    }

    public abstract AdContainer getAdContainer();
}
