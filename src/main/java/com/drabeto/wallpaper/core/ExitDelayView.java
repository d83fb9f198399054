package com.drabeto.wallpaper.core;

import android.content.Context;

import com.drabeto.live.wallpaper.R;

/**
 * The view of ExitDelayActivity: an empty full-screen page.
 */
public class ExitDelayView extends BaseFragment<ExitDelayPresenter> {
    public ExitDelayView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shell;
    }
}
