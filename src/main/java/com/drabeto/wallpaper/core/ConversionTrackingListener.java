/*
 * Records a conversion tracking request's outcome in the tracker's shared preferences. A
 * successful response marks the event as tracked and clears the want-to-track flag in one apply().
 * An error response changes nothing, so the flag stays set.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

import com.mopub.mobileads.MoPubConversionTracker;
import com.mopub.network.TrackingRequest;
import com.mopub.volley.VolleyError;

public class ConversionTrackingListener implements TrackingRequest.Listener {

    public final MoPubConversionTracker tracker;

    public ConversionTrackingListener(MoPubConversionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResponse(@NonNull final String url) {
        tracker.prefs
                .edit()
                .putBoolean(tracker.getIsTrackedKey(), true)
                .putBoolean(tracker.getWantToTrackKey(), false)
                .apply();
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {}
}
