/*
 * WebView that stores a load progress value set by its caller and flags the page as finished.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.webkit.WebView;

public class ProgressWebView extends WebView {

    public int loadProgress = 0;
    public boolean pageFinished = false;

    public ProgressWebView(Context context) {
        super(context);
    }

    public boolean isPageFinished() {
        return pageFinished;
    }

    public int getLoadProgress() {
        return loadProgress;
    }

    public void setLoadProgress(int progress) {
        this.loadProgress = progress;

        // Reaching 80 or more marks the page finished. The flag is never cleared, so a later lower
        // progress leaves it true.
        if (this.loadProgress >= 80) {
            this.pageFinished = true;
        }
    }
}
