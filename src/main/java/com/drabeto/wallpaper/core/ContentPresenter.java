package com.drabeto.wallpaper.core;

import android.content.Intent;

/**
 * The presenter of ContentActivity.
 */
public class ContentPresenter extends BaseListener<ContentView> {
    public ContentPresenter(BaseMvpActivity activity) {
        super(activity);
    }

    /**
     * A new intent for the running screen replaces the one it was started with.
     */
    public void handleNewIntent(Intent intent) {
        getActivity().setIntent(intent);
    }
}
