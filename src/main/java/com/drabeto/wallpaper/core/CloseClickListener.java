/*
 * Click listener that closes the web ad page by asking its owning WebViewActivity to finish.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * Closes the web ad page.
 */
public class CloseClickListener implements View.OnClickListener {
    public final WebViewActivity owner;

    public CloseClickListener(WebViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.finishActivity();
    }
}
