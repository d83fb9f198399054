package com.drabeto.wallpaper.core;

/**
 * A full-screen page that plays an ad; whoever opened it may hear when it closes.
 */
public abstract class AdPlaybackController extends BaseAdActivity {

    public interface Callback {
        void onClosed(AdPlaybackController controller);
    }

    public Callback callback;
}
