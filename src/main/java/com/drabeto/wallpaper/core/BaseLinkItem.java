package com.drabeto.wallpaper.core;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A house ad that leads somewhere when tapped: its texts and image, the views that open it, and
 * its kind.
 */
public abstract class BaseLinkItem {
    public abstract String getId();

    public abstract String getButtonText();

    public abstract String getDescription();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getImageUrl();

    public abstract void registerViews(View container, List<View> clickableViews);

    public abstract View createView(Context context);

    public abstract String getType();

    public abstract void release();
}
