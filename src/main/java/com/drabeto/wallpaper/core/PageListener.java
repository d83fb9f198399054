package com.drabeto.wallpaper.core;

import android.app.Activity;

/**
 * Closes a web ad page once one of its links has been handed to another app.
 */
public class PageListener implements AdStateListener {
    public final Activity owner;

    public PageListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onLinkOpened() {
        owner.finish();
    }
}
