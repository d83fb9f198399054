package com.mopub.nativeads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MoPub's native loader: no network is linked, so requests are only recorded.
 */
public class MoPubNative {
    public final List<RequestParameters> requests = new ArrayList<>();

    public void makeRequest() {
        requests.add(null);
    }

    public void makeRequest(RequestParameters parameters) {
        requests.add(parameters);
    }
}
