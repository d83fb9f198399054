/*
 * Turns interstitial ad callbacks into Messages for the host handler, each carrying the placement
 * key and a loaded, closed or failed code. Closing and dismissal both send the closed code after
 * the base class has handled the event. Dismissal and load failure then request a new load with
 * load(true).
 */
package com.drabeto.wallpaper.core;

import android.os.Message;

public class InterstitialAdListener2 extends AdListenerBase {

    public InterstitialAdListener2(AdManager manager, AdPlacement placement) {
        super(manager, placement);
    }

    @Override
    public void onAdClosed(AdEvent event) {
        super.onAdClosed(event);
        // Message.obtain takes a Message from Android's pool. The host handler receives it with
        // the placement key as obj.
        Message message = Message.obtain();
        message.obj = placement.getKey();
        message.what = MessageCodes.msg_ad_interstitial_closed;
        host.sendMessage(message);
    }

    @Override
    public void onAdLoaded(AdEvent event) {
        Message message = Message.obtain();
        message.obj = placement.getKey();
        message.what = MessageCodes.msg_ad_interstitial_loaded;
        host.sendMessage(message);
    }

    @Override
    public void onAdDismissed(AdEvent event) {
        super.onAdDismissed(event);
        Message message = Message.obtain();
        message.obj = placement.getKey();
        message.what = MessageCodes.msg_ad_interstitial_closed;
        host.sendMessage(message);
        load(true);
    }

    @Override
    public void onAdLoadFailed() {
        Message message = Message.obtain();
        message.obj = placement.getKey();
        message.what = MessageCodes.msg_ad_interstitial_failed;
        host.sendMessage(message);
        load(true);
    }
}
