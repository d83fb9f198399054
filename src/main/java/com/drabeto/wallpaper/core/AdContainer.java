package com.drabeto.wallpaper.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that holds a slot's ad view.
 */
public class AdContainer extends FrameLayout {
    public AdSlotHolder holder;

    public AdContainer(Context context) {
        super(context);
    }

    public AdSlotHolder getHolder() {
        return holder;
    }
}
