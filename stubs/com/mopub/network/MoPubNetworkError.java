package com.mopub.network;

/**
 * Stand-in for MoPub's network error: why a request brought no ad.
 */
public class MoPubNetworkError extends Exception {
    public enum Reason {
        NO_FILL
    }

    public final Reason reason;

    public MoPubNetworkError(Reason reason) {
        this.reason = reason;
    }
}
