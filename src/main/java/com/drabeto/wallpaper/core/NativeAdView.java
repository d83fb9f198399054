package com.drabeto.wallpaper.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The view of a native ad, built from its layout.
 */
public class NativeAdView extends FrameLayout {
    public int layoutId;

    public NativeAdView(Context context) {
        super(context);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void inflate(int layoutId) {
        this.layoutId = layoutId;
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }
}
