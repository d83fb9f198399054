package com.mopub.nativeads;

/**
 * Stand-in for MoPub's listener of ads placed into a list.
 */
public interface MoPubNativeAdLoadedListener {
    void onAdLoaded(int position);

    void onAdRemoved(int position);
}
