package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native image cache: whoever hears that the images are ready.
 */
public class NativeImageHelper {
    public interface ImageListener {
        void onImagesCached();

        void onImagesFailedToCache(NativeErrorCode errorCode);
    }
}
