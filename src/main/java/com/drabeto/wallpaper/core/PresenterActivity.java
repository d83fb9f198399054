/*
 * Activity with ads disabled that builds its presenter and view around itself and forwards each
 * new intent to the presenter.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;

public class PresenterActivity extends BaseMvpActivity<Presenter, ViewState> {

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        // The superclass handles the intent first, and only then does the presenter receive it.
        presenter.handleIntent(intent);
    }

    @Override
    public Presenter createPresenter() {

        return new Presenter(this);
    }

    @Override
    public ViewState createView() {

        return new ViewState(this);
    }
}
