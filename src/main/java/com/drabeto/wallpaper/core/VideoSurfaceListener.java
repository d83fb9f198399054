package com.drabeto.wallpaper.core;

import android.graphics.SurfaceTexture;
import android.view.TextureView.SurfaceTextureListener;

import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.MoPubCustomEventVideoNative.MoPubVideoNativeAd;
import com.mopub.nativeads.MoPubCustomEventVideoNative.MoPubVideoNativeAd.VideoState;

import static com.mopub.common.logging.MoPubLog.AdapterLogEvent.SHOW_SUCCESS;
import static com.mopub.nativeads.MoPubCustomEventVideoNative.ADAPTER_NAME;

/** A surface texture listener that sets up the video player of a native video ad when its surface becomes available and releases it when the surface is destroyed. */
public class VideoSurfaceListener implements SurfaceTextureListener {

    public final MoPubVideoNativeAd ad;

    public VideoSurfaceListener(MoPubVideoNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The ad is registered as listener, audio-focus listener and progress listener on the
        // object j returns, before the texture view is attached.
        MoPubVideoNativeAd.j(ad).setListener(ad);
        MoPubVideoNativeAd.j(ad).setOnAudioFocusChangeListener(ad);
        MoPubVideoNativeAd.j(ad).setProgressListener(ad);

        MoPubVideoNativeAd.j(ad).setTextureView(MoPubVideoNativeAd.k(ad).getTextureView());

        MoPubVideoNativeAd.k(ad).resetProgress();

        long videoDuration = MoPubVideoNativeAd.j(ad).getDuration();
        long videoCurrentPosition = MoPubVideoNativeAd.j(ad).getCurrentPosition();
        // Treat the video as finished when the playback state is 4 or less than 750 ms remain.
        if (MoPubVideoNativeAd.l(ad) == 4
                || (videoDuration > 0 && videoDuration - videoCurrentPosition < 750L)) {
            // The duration check excludes an unknown or zero duration. Example: duration 30000 ms
            // at position 29400 ms leaves 600 ms, under 750, so the video counts as finished.
            MoPubVideoNativeAd.d(ad, true);
        }
        if (MoPubVideoNativeAd.m(ad)) {
            // Pairs with e(ad, true) in onSurfaceTextureDestroyed, which runs before release.
            MoPubVideoNativeAd.e(ad, false);
            MoPubVideoNativeAd.j(ad).prepare(ad);
        }
        MoPubVideoNativeAd.b(ad, true);
        MoPubVideoNativeAd.b(ad);

        if (MoPubVideoNativeAd.c(ad) == VideoState.PLAYING
                || MoPubVideoNativeAd.c(ad) == VideoState.PLAYING_MUTED) {
            MoPubLog.log(SHOW_SUCCESS, ADAPTER_NAME);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        MoPubVideoNativeAd.e(ad, true);
        MoPubVideoNativeAd.j(ad).release(ad);
        ad.a(VideoState.PAUSED);
        // Returning true lets the TextureView release the SurfaceTexture itself, so nothing may
        // draw to it after this call.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
