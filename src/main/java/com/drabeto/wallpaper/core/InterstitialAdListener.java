/*
 * Relays interstitial ad callbacks to the holder reached through the owning callback, tagging each
 * one with the interstitial event type. On load, it hands its pending ad to the holder. On a
 * failed load, it resets the owner and moves the holder to the next source when the owner cannot
 * retry.
 */
package com.drabeto.wallpaper.core;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {

    public final NativeAdHolder.AdCallback owner;
    public final PendingAd pendingAd;

    public InterstitialAdListener(NativeAdHolder.AdCallback owner, PendingAd pendingAd) {
        this.owner = owner;
        this.pendingAd = pendingAd;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        owner.holder.onClosed(AdEvent.AM_INTERSTITIAL);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        owner.holder.onFailed(AdEvent.AM_INTERSTITIAL, errorCode);
        NativeAdHolder.AdCallback.reset(owner);
        if (!owner.canRetry()) {
            owner.holder.loadNext();
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        owner.holder.onLeftApp(AdEvent.AM_INTERSTITIAL);
    }

    @Override
    public void onAdLoaded() {
        // Stored before the loaded notice, so the holder already has the ad when it hears of the
        // load.
        owner.holder.pending = pendingAd;
        NativeAdHolder.notifyLoaded(owner.holder, AdEvent.AM_INTERSTITIAL);
    }

    @Override
    public void onAdOpened() {
        owner.holder.onOpened(AdEvent.AM_INTERSTITIAL);
    }
}
