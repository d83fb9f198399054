/*
 * Chrome client that broadcasts page-load progress as AdManager messages labelled with the tag. It
 * also mirrors the progress into a ProgressWebView.
 */
package com.drabeto.wallpaper.core;

import android.os.Message;
import android.webkit.WebView;

import com.drabeto.live.wallpaper.R;

public class ProgressWebChromeClient extends BrowserLauncherState {
    public String tag;
    public ProgressWebChromeClient(AdStateListener listener) {
        super(listener);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // Once the page is finished, later progress is dropped with neither message nor progress
        // update. The superclass still sees it first.
        if(webView instanceof ProgressWebView && ((ProgressWebView) webView).isPageFinished()){
            // 加载完成状态遗漏后续上报
            return;
        }
        // The message is pooled. what is R.id.ii, arg1 is the progress (0 to 100), and obj is the
        // tag, which is null until setTag is called.
        Message message=Message.obtain();
        message.what= R.id.ii;
        message.arg1=progress;
        message.obj=tag;
        AdManager.getInstance().sendMessage(message);
        if(webView instanceof ProgressWebView) {
            ((ProgressWebView) webView).setLoadProgress(progress);
        }

    }
}
