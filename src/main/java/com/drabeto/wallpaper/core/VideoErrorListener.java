/*
 * Handles a media player error during a video ad. It records an ad-error viewability event at the
 * current position, stops the controller's runnables, makes the video interactable, calls
 * videoError(false) before setting the videoError flag, and reports GENERAL_LINEAR_AD_ERROR.
 * Returning false lets MediaPlayer go on to call its completion listener.
 */
package com.drabeto.wallpaper.core;

import android.media.MediaPlayer;

import com.mopub.common.ExternalViewabilitySession;
import com.mopub.mobileads.VastErrorCode;
import com.mopub.mobileads.VastVideoViewController;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final VastVideoViewController controller;

    public VideoErrorListener(VastVideoViewController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        controller.viewabilityManager.recordVideoEvent(ExternalViewabilitySession.VideoEvent.RECORD_AD_ERROR, controller.getCurrentPosition());
        controller.stopRunnables();
        controller.makeVideoInteractable();
        controller.videoError(false);
        controller.videoError = true;
        controller.config.handleError(controller.getContext(), VastErrorCode.GENERAL_LINEAR_AD_ERROR, controller.getCurrentPosition());
        return false;
    }
}
