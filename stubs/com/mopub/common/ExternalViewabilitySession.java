package com.mopub.common;

/**
 * Stand-in for MoPub's viewability session: the video events it records.
 */
public class ExternalViewabilitySession {
    public enum VideoEvent {
        RECORD_AD_ERROR
    }
}
