package com.drabeto.wallpaper.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that holds a slot's ad view.
 */
public class AdContainer extends FrameLayout {
    public AdContainer(Context context) {
        super(context);
    }
}
