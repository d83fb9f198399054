package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's identifier: who hears the advertising id change.
 */
public class MoPubIdentifier {
    public interface AdvertisingIdChangeListener {
        void onIdChanged(AdvertisingId oldId, AdvertisingId newId);
    }
}
