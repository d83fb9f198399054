package com.mopub.nativeads;

/**
 * Stand-in for MoPub's native request parameters: the request's keywords.
 */
public class RequestParameters {
    public String keywords;
}
