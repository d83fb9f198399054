package com.drabeto.wallpaper.core;

import android.content.Context;

import com.drabeto.live.wallpaper.R;

/**
 * The view of ContentActivity: an empty page.
 */
public class ContentView extends BaseFragment<ContentPresenter> {
    public ContentView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shell;
    }
}
