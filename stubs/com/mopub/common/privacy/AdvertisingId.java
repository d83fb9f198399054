package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's advertising id: the id and whether the user asked not to be tracked.
 */
public class AdvertisingId {
    public final String advertisingId;
    public final boolean doNotTrack;

    public AdvertisingId(String id, boolean doNotTrack) {
        this.advertisingId = id;
        this.doNotTrack = doNotTrack;
    }

    public boolean isDoNotTrack() {
        return doNotTrack;
    }

    /**
     * The id as it is sent: "ifa:<id>".
     */
    public String getIfaWithPrefix() {
        return "ifa:" + advertisingId;
    }
}
