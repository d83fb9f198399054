package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * Loads the web ad page's current page again.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    public RefreshClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.getWebView(this.owner).reload();
    }
}
