package com.drabeto.wallpaper.core;

import com.google.ads.mediation.MediationInterstitialAdapter;

/**
 * Interstitial ad failure Listener.
 */
@Deprecated
public interface InterstitialAdFailureListener {

    /**
     * Called when interstitial ad has failed to be received.
     *
     * @param adapter This {@link MediationInterstitialAdapter} object
     * @param errorCode The {@link AdErrorCode} for the reason for ad failure
     */
    void onFailedToReceiveAd(MediationInterstitialAdapter<?, ?> adapter, AdErrorCode errorCode);
}
