package com.drabeto.wallpaper.core;

import android.content.Context;

import com.drabeto.live.wallpaper.R;

/**
 * The view of DualTypeProvider (an activity): an empty page.
 */
public class DualTypeView extends BaseFragment<DualTypePresenter> {
    public DualTypeView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shell;
    }
}
