package com.drabeto.wallpaper.core;

import android.os.Message;
import android.webkit.JavascriptInterface;

import com.drabeto.live.wallpaper.R;

/**
 * What the app's web pages may ask of it ("Android" in their script): the wheel reports a spin's
 * start (R.id.ik) and its end (R.id.ij, the prize in arg2), and a page asks to be closed (the wheel
 * sync message).
 */
public class JsBridge {

    @JavascriptInterface
    public void spin() {
        AdManager.getInstance().sendMessage(R.id.ik);
    }

    @JavascriptInterface
    public void play(int prize) {
        Message message = Message.obtain();
        message.what = R.id.ij;
        message.arg2 = prize;
        AdManager.getInstance().sendMessage(message);
    }

    @JavascriptInterface
    public void close() {
        AdManager.getInstance().sendMessage(MessageCodes.msg_ad_wheel_syn);
    }
}
