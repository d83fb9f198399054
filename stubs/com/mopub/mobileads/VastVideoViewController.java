package com.mopub.mobileads;

import android.content.Context;

import com.mopub.common.ExternalViewabilitySessionManager;

/**
 * Stand-in for MoPub's VAST video page controller: its viewability session, its VAST settings,
 * the playing position, and the error state a failed video moves it to.
 */
public class VastVideoViewController {
    public final Context context;
    public final ExternalViewabilitySessionManager viewabilityManager;
    public final VastVideoConfig config = new VastVideoConfig();
    public int currentPosition;
    public boolean videoError;
    public boolean closeButtonVisible;
    public boolean stopped;

    public VastVideoViewController(Context context) {
        this.context = context;
        viewabilityManager = new ExternalViewabilitySessionManager(context);
    }

    public static ExternalViewabilitySessionManager b(VastVideoViewController controller) {
        return controller.viewabilityManager;
    }

    public int j() {
        return currentPosition;
    }

    /**
     * Stops the playback progress.
     */
    public static void i(VastVideoViewController controller) {
        controller.stopped = true;
    }

    /**
     * Shows the close button.
     */
    public void m() {
        closeButtonVisible = true;
    }

    public void b(boolean shouldPlay) {
        if (!shouldPlay) {
            stopped = true;
        }
    }

    public static void b(VastVideoViewController controller, boolean videoError) {
        controller.videoError = videoError;
    }

    public static VastVideoConfig r(VastVideoViewController controller) {
        return controller.config;
    }

    public Context b() {
        return context;
    }
}
