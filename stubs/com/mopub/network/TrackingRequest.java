package com.mopub.network;

import com.mopub.volley.VolleyError;

/**
 * Stand-in for MoPub's tracking request: its listener.
 */
public class TrackingRequest {
    public interface Listener {
        void onResponse(String url);

        void onErrorResponse(VolleyError error);
    }
}
