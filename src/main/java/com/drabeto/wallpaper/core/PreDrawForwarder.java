/*
 * Logs one banner overlay impression the first time its ad view exists at a draw.
 */
package com.drabeto.wallpaper.core;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Counts a banner overlay as shown when it is first drawn.
 */
public class PreDrawForwarder implements ViewTreeObserver.OnPreDrawListener {
    public final BannerAdView owner;

    public PreDrawForwarder(BannerAdView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        View adView = BannerAdView.getAdView(owner);
        if (adView != null) {
            // Unregistering keeps it to one log; while adView is null the listener stays and
            // retries on the next draw.
            adView.getViewTreeObserver().removeOnPreDrawListener(this);
            AdStats.logShown(AdManager.getInstance(), "overlay", new AdEvent(null), "banner", -1);
        }
        return true;
    }
}
