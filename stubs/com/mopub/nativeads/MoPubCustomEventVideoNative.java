package com.mopub.nativeads;

import android.content.Context;
import android.media.AudioManager;

/**
 * Stand-in for MoPub's native video ad adapter: the ad's state that its listeners read and move.
 */
public class MoPubCustomEventVideoNative {
    public static final String ADAPTER_NAME = "MoPubCustomEventVideoNative";

    public static class MoPubVideoNativeAd implements NativeVideoController.Listener,
            AudioManager.OnAudioFocusChangeListener, NativeVideoController.ProgressListener,
            VastManager.VastManagerListener {

        public enum VideoState {
            CREATED, LOADING, BUFFERING, PAUSED, PLAYING, PLAYING_MUTED, ENDED, FAILED_LOAD
        }

        public final Context context;
        public final VastManager vastManager = new VastManager();
        public final NativeVideoController videoController = new NativeVideoController();
        public CustomEventNative.CustomEventNativeListener nativeListener;
        public MediaLayout mediaLayout;
        public String vastVideo;
        public boolean invalidated;
        public int latestVideoControllerState;
        public boolean ended;
        public boolean needsPrepare;
        public boolean playWhenReady;
        public VideoState videoState = VideoState.CREATED;

        public MoPubVideoNativeAd(Context context) {
            this.context = context;
            mediaLayout = new MediaLayout(context);
        }

        public boolean isInvalidated() {
            return invalidated;
        }

        public String getVastVideo() {
            return vastVideo;
        }

        /**
         * Settles the state from what is known: ended, playing, or paused.
         */
        public void maybeChangeState() {
            // Only weighs ended and playWhenReady; MoPub's method also weighs buffering, failure
            // and mute.
            applyState(ended ? VideoState.ENDED : playWhenReady ? VideoState.PLAYING : VideoState.PAUSED);
        }

        public void applyState(VideoState state) {
            videoState = state;
        }

        @Override
        public void onStateChanged(boolean playWhenReady, int playbackState) {
            // Only stores the playback state; MoPub's ad also re-derives its video state here.
            latestVideoControllerState = playbackState;
        }

        /**
         * Empty here; MoPub's ad reacts to audio focus changes, such as by muting or pausing.
         */
        @Override
        public void onAudioFocusChange(int focusChange) {
        }

        @Override
        public void updateProgress(int progressTenthPercent) {
            mediaLayout.progress = progressTenthPercent;
        }

        @Override
        public void onVastVideoConfigurationPrepared(Object configuration) {
            if (configuration == null && nativeListener != null) {
                nativeListener.onNativeAdFailed(NativeErrorCode.IMAGE_DOWNLOAD_FAILURE);
            }
        }
    }
}
