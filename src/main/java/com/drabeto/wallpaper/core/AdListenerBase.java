/*
 * A loaded ad is just the config's AdInfo stored in ad: isLoaded, show and tryShow all test that
 * field, and only onAdDismissed and destroy clear it. show passes the ad straight to onAdClosed,
 * which subclasses override to react.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * A slot that shows a full-screen ad: it keeps the loaded ad until it is shown and closed.
 */
public abstract class AdListenerBase extends AdSlotHolder {
    public AdInfo ad;

    public AdListenerBase(AdManager manager, AdPlacement placement) {
        super(manager, placement);
    }

    @Override
    public boolean isLoaded() {
        return ad != null;
    }

    public boolean load(boolean force) {
        AdInfo info = placement.getConfig().getAdInfo();
        // There is nothing to load when the config has no unit; without force, an already loaded
        // ad is kept and false is returned.
        if (info == null || (!force && ad != null)) {
            return false;
        }
        ad = info;
        return true;
    }

    @Override
    public void load() {
        load(false);
    }

    public boolean show() {
        if (ad == null) {
            return false;
        }
        // show leaves ad set, so a second show reports success again until onAdDismissed or
        // destroy clears it.
        onAdClosed(new AdEvent(ad));
        return true;
    }

    @Override
    public boolean tryShow(boolean refresh) {
        boolean shown = show();
        // With refresh, a failed show loads for next time; the call still returns false.
        if (!shown && refresh) {
            load(false);
        }
        return shown;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public AdContainer getAdContainer() {
        return null;
    }

    public void onAdClosed(AdEvent event) {
    }

    /**
     * The ad's page shows it.
     */
    public void handleAdLoaded() {
    }

    /**
     * The ad's page closed it.
     */
    public void handleAdClosed() {
        // With ad already null, the event carries a null info and prints as an empty string.
        onAdClosed(new AdEvent(ad));
    }

    public void onAdFailed(AdEvent event) {
    }

    public void onAdLoaded(AdEvent event) {
    }

    public void onAdDismissed(AdEvent event) {
        ad = null;
    }

    public void onAdLoadFailed() {
    }

    /**
     * Network answers without an event of their own.
     */
    public void onAdLoaded() {
        onAdLoaded(new AdEvent(ad));
    }

    public void onAdFailed() {
        onAdFailed(new AdEvent(placement.getConfig().getAdInfo()));
        onAdLoadFailed();
    }

    public void destroy() {
        ad = null;
    }
}
