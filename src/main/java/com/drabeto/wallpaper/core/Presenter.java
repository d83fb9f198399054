package com.drabeto.wallpaper.core;

import android.content.Intent;

/**
 * The presenter of PresenterActivity.
 */
public class Presenter extends BaseListener<ViewState> {
    public Presenter(BaseMvpActivity activity) {
        super(activity);
    }

    /**
     * A new intent for the running screen replaces the one it was started with.
     */
    public void handleIntent(Intent intent) {
        getActivity().setIntent(intent);
    }
}
