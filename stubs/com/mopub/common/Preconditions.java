package com.mopub.common;

/**
 * Stand-in for MoPub's argument checks (the SDK's internals are not usable here).
 */
public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
