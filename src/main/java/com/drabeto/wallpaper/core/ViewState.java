package com.drabeto.wallpaper.core;

import android.content.Context;

import com.drabeto.live.wallpaper.R;

/**
 * The view of PresenterActivity: an empty page.
 */
public class ViewState extends BaseFragment<Presenter> {
    public ViewState(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shell;
    }
}
