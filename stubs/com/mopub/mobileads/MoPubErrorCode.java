package com.mopub.mobileads;

/**
 * Stand-in for MoPub's ad error codes.
 */
public enum MoPubErrorCode {
    MRAID_LOAD_ERROR(1);

    public final int code;

    MoPubErrorCode(int code) {
        this.code = code;
    }

    public int getIntCode() {
        return code;
    }
}
