package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener (the SDK is not served here): the callbacks an ad
 * reports, each doing nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
