package com.mopub.nativeads;

import android.media.AudioManager;
import android.view.TextureView;

/**
 * Stand-in for MoPub's native video player: whom it tells about playback and progress, the view
 * it draws into, and its duration and position (no player is linked, so nothing plays).
 */
public class NativeVideoController {
    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);
    }

    public interface ProgressListener {
        void updateProgress(int progressTenthPercent);
    }

    public Listener listener;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener;
    public ProgressListener progressListener;
    public TextureView textureView;
    public long duration;
    public long currentPosition;
    public Object owner;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOnAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener listener) {
        this.audioFocusListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void prepare(Object owner) {
        this.owner = owner;
    }

    public void release(Object owner) {
        if (this.owner == owner) {
            this.owner = null;
            textureView = null;
        }
    }
}
