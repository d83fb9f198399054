package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native video controller type.
 */
public class NativeVideoController {
}
