package com.drabeto.wallpaper.core;

import android.content.Context;

import com.drabeto.live.wallpaper.R;

/**
 * The view of LayerFactory (an activity): an empty page.
 */
public class LayerFragment extends BaseFragment<LayerListener> {
    public LayerFragment(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shell;
    }
}
