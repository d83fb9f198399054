package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * Steps the web ad page's WebView forward one page in its history.
 */
public class ForwardClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    public ForwardClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.getWebView(this.owner).goForward();
    }
}
