package com.mopub.network;

/**
 * Stand-in for MoPub's ad response (the SDK's internals are not usable here).
 */
public class AdResponse {
}
