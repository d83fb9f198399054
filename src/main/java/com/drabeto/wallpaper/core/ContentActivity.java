/*
 * Content screen built on the MVP base activity, with a ContentPresenter and a ContentView.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;

public class ContentActivity extends BaseMvpActivity<ContentPresenter, ContentView> {
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super so the activity has already handled the new intent before the presenter
        // reacts to it.
        presenter.handleNewIntent(intent);
    }

    @Override
    public ContentPresenter createPresenter() {
        return new ContentPresenter(this);
    }

    @Override
    public ContentView createView() {
        return new ContentView(this);
    }

    @Override
    public boolean isAdEnabled() {
        // Always false, so this screen shows no ads.
        return false;
    }
}
