package com.drabeto.wallpaper.core;

import com.mopub.nativeads.PositioningSource;

/**
 * Hands the client-side ad positions to the list that asked for them.
 */
public class PositioningRunnable implements Runnable {
    public final PositioningSourceAdapter source;
    public final PositioningSource.PositioningListener listener;

    public PositioningRunnable(PositioningSourceAdapter source, PositioningSource.PositioningListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onLoad(PositioningSourceAdapter.getPositioning(source));
    }
}
