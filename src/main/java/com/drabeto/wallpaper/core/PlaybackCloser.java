package com.drabeto.wallpaper.core;

/**
 * When the ad state reports finished, passes the controller to its callback, if one is set, and
 * then finishes the controller.
 */
public class PlaybackCloser implements AdStateListener {

    public final AdPlaybackController owner;

    public PlaybackCloser(AdPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        if (owner.callback != null) {
            owner.callback.onClosed(owner);
        }
        owner.finish();
    }
}
