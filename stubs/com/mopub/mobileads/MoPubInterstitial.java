package com.mopub.mobileads;

/**
 * Stand-in for MoPub's interstitial: no network is linked, so a load only counts the request.
 */
public class MoPubInterstitial {
    public int loads;

    public void load() {
        loads++;
    }
}
