package com.drabeto.wallpaper.core;

/**
 * Receives the result of a tracked task.
 */
public interface TrackingCallback {
    void onTrackingResult(BaseCallback missionItem, Source source, Object data);
}
