package com.mopub.mobileads;

/**
 * Stand-in for MoPub's VAST error codes.
 */
public enum VastErrorCode {
    GENERAL_LINEAR_AD_ERROR
}
