package com.mopub.mobileads;

import android.content.Context;

/**
 * Stand-in for MoPub's VAST video settings: the errors it was asked to report.
 */
public class VastVideoConfig {
    public VastErrorCode lastError;
    public int lastErrorPosition;

    public void handleError(Context context, VastErrorCode code, int position) {
        lastError = code;
        lastErrorPosition = position;
    }
}
