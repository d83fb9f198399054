package com.mopub.common.privacy;

/**
 * Stand-in for MoPub's reasons for a consent change.
 */
public enum ConsentChangeReason {
    DENIED_BY_DNT_ON, DNT_OFF, IFA_CHANGED
}
