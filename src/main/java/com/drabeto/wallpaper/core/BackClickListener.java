/*
 * Click listener that makes the owning WebViewActivity's web view go back one entry in its
 * history.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final WebViewActivity owner;

    public BackClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.getWebView(this.owner).goBack();
    }
}
