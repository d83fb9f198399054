package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native adapter: the callbacks a native ad reports.
 */
public class CustomEventNative {
    public interface CustomEventNativeListener {
        void onNativeAdFailed(NativeErrorCode errorCode);
    }
}
