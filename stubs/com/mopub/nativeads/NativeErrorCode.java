package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native ad error codes.
 */
public enum NativeErrorCode {
    IMAGE_DOWNLOAD_FAILURE(1);

    public final int code;

    NativeErrorCode(int code) {
        this.code = code;
    }

    public int getIntCode() {
        return code;
    }
}
