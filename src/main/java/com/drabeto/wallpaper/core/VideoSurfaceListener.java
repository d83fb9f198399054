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
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The ad is registered as listener, audio-focus listener and progress listener on the
        // video controller, before the texture view is attached.
        ad.videoController.setListener(ad);
        ad.videoController.setOnAudioFocusChangeListener(ad);
        ad.videoController.setProgressListener(ad);

        ad.videoController.setTextureView(ad.mediaLayout.getTextureView());

        ad.mediaLayout.resetProgress();

        long videoDuration = ad.videoController.getDuration();
        long videoCurrentPosition = ad.videoController.getCurrentPosition();
        // Treat the video as finished when the playback state is 4 or less than 750 ms remain.
        if (ad.latestVideoControllerState == 4
                || (videoDuration > 0 && videoDuration - videoCurrentPosition < 750L)) {
            // The duration check excludes an unknown or zero duration. Example: duration 30000 ms
            // at position 29400 ms leaves 600 ms, under 750, so the video counts as finished.
            ad.ended = true;
        }
        if (ad.needsPrepare) {
            // Pairs with needsPrepare = true in onSurfaceTextureDestroyed, which runs before release.
            ad.needsPrepare = false;
            ad.videoController.prepare(ad);
        }
        ad.playWhenReady = true;
        ad.maybeChangeState();

        if (ad.videoState == VideoState.PLAYING
                || ad.videoState == VideoState.PLAYING_MUTED) {
            MoPubLog.log(SHOW_SUCCESS, ADAPTER_NAME);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        ad.needsPrepare = true;
        ad.videoController.release(ad);
        ad.applyState(VideoState.PAUSED);
        // Returning true lets the TextureView release the SurfaceTexture itself, so nothing may
        // draw to it after this call.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
