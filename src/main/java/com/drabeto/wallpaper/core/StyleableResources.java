package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * Attribute sets of the app's custom views.
 */
public class StyleableResources {
    public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;
}
