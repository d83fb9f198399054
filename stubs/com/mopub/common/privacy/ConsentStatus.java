package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's consent states.
 */
public enum ConsentStatus {
    UNKNOWN, EXPLICIT_YES, EXPLICIT_NO, DNT
}
