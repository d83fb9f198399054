package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * One ad network's ad: the view that shows it.
 */
public abstract class BaseAdWrapper {
    public abstract View getView();
}
