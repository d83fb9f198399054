package com.mopub.common;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MoPub's viewability sessions: with no measurement linked, it records what it was
 * told.
 */
public class ExternalViewabilitySessionManager {
    public final List<String> events = new ArrayList<>();

    public ExternalViewabilitySessionManager(Context context) {
    }

    public void createDisplaySession(Context context, WebView view, boolean isDirectBid) {
        events.add("display");
    }

    public void recordVideoEvent(ExternalViewabilitySession.VideoEvent event, int position) {
        events.add(event + "@" + position);
    }
}
