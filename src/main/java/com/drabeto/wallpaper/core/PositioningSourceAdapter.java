/*
 * Serves ad positions from client-side positioning, kept as the result of
 * MoPubNativeAdPositioning.clone applied to the constructor argument. loadPositions ignores the ad
 * unit id and posts a PositioningRunnable, built from this adapter and the listener, to a Handler.
 * Handler() binds to the constructing thread's Looper, so that thread must have one.
 */
package com.drabeto.wallpaper.core;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.PositioningSource;

public class PositioningSourceAdapter implements PositioningSource{

    @NonNull public final Handler handler;
    @NonNull public final MoPubNativeAdPositioning.MoPubClientPositioning positioning;

    public PositioningSourceAdapter(@NonNull final MoPubNativeAdPositioning.MoPubClientPositioning positioning) {
        this.handler = new Handler();
        this.positioning = MoPubNativeAdPositioning.clone(positioning);
    }

    public static MoPubNativeAdPositioning.MoPubClientPositioning getPositioning(PositioningSourceAdapter adapter) {
        return adapter.positioning;
    }

    @Override
    public void loadPositions(@NonNull final String adUnitId, @NonNull final PositioningSource.PositioningListener listener) {
        this.handler.post(new PositioningRunnable(this, listener));
    }



}
