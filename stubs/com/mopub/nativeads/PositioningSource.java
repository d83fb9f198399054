package com.mopub.nativeads;

/**
 * Stand-in for MoPub's source of where ads go in a list.
 */
public interface PositioningSource {
    interface PositioningListener {
        void onLoad(MoPubNativeAdPositioning.MoPubClientPositioning positioning);

        void onFailed();
    }

    void loadPositions(String adUnitId, PositioningListener listener);
}
