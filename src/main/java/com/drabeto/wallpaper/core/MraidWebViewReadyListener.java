/*
 * Once a banner's MRAID web view is ready, enables JavaScript on it and, only when the context is
 * an Activity, starts a viewability display session kept on the banner.
 */
package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.ExternalViewabilitySessionManager;
import com.mopub.mraid.MraidBanner;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;

public class MraidWebViewReadyListener implements MraidController.MraidWebViewCacheListener {

  public final MraidBanner banner;
  public final Context context;

  public MraidWebViewReadyListener(MraidBanner banner, Context context) {
    this.banner = banner;
    this.context = context;
  }

  @Override
  public void onReady(@NonNull MraidBridge.MraidWebView view,
                      @Nullable ExternalViewabilitySessionManager externalViewabilitySessionManager) {
    view.getSettings().setJavaScriptEnabled(true);
    if (context instanceof Activity) {
      // The manager passed to onReady is not used; a new one is built from the context and
      // replaces any earlier manager on the banner, so a non-Activity context leaves the banner's
      // field as it was.
      banner.viewabilityManager = new ExternalViewabilitySessionManager(context);
      banner.viewabilityManager.createDisplaySession(context, view, banner.directBid);
    }
  }
}
