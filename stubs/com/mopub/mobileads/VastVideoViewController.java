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

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stops the playback progress.
     */
    public void stopRunnables() {
        stopped = true;
    }

    /**
     * Shows the close button.
     */
    public void makeVideoInteractable() {
        closeButtonVisible = true;
    }

    /**
     * Stops the video; a stand-in page has nothing to finish.
     */
    public void videoError(boolean shouldFinish) {
        stopped = true;
    }

    public Context getContext() {
        return context;
    }
}
