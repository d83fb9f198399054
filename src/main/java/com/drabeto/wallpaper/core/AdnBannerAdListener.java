/*
 * Bridges Google Mobile Ads banner callbacks to a mediation CustomEventBannerListener, passing
 * each event straight through. Every callback does nothing when the listener is null.
 */
package com.drabeto.wallpaper.core;

import com.google.adn.AdnCustomEventBanner;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class AdnBannerAdListener extends AdListener {
    public final AdnCustomEventBanner banner;
    public final CustomEventBannerListener listener;

    public AdnBannerAdListener(AdnCustomEventBanner banner, CustomEventBannerListener listener) {
        this.banner = banner;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        // Each forwarder has this null check, so a missing listener silently drops the event.
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public void onAdLeftApplication() {
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) {
            // The loaded view is read from the banner's adview field when the callback fires, so
            // the listener receives whatever view the banner holds at that moment.
            listener.onAdLoaded(banner.adview);
        }
    }

    @Override
    public void onAdOpened() {
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
