/*
 * Touch listener that feeds every event to the web view's gesture detector, then consumes only
 * move events, so down, up and other actions still reach the view's own handling.
 */
package com.drabeto.wallpaper.core;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.BaseHtmlWebView;

public class WebViewTouchListener implements View.OnTouchListener {
    public final BaseHtmlWebView webView;

    public WebViewTouchListener(BaseHtmlWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.webView.gestureDetector.onTouchEvent(event);

        // Only move events are consumed here.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
