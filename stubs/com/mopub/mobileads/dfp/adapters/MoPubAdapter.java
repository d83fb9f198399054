package com.mopub.mobileads.dfp.adapters;

import com.mopub.nativeads.RequestParameters;

/**
 * Stand-in for the MoPub adapter of Google's mediation: the native request's parameters.
 */
public class MoPubAdapter {
    public RequestParameters requestParameters;
}
