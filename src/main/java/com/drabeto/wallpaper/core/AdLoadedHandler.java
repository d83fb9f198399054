package com.drabeto.wallpaper.core;

/**
 * Posts a delayed message to the host's handler once the ad is dismissed.
 */
public class AdLoadedHandler extends AdListenerAdapter {
  public final AdHost owner;

  public AdLoadedHandler(AdHost host) {
    this.owner = host;
  }

  @Override public void onDismissed(AdItem action) {
    // Message 1 is posted after 1.6 s only while the host has a handler and is active.
    if (owner.handler != null) {
      if (this.owner.active) {
        this.owner.handler
            .sendEmptyMessageDelayed(1, 1600L);
      }
    }
  }
}
