package com.mopub.nativeads;

/**
 * Stand-in for MoPub's binder of a native video ad's views: the view ids (layout, media, title,
 * text, call to action, main image, icon).
 */
public class MediaViewBinder {
    public int layoutId;
    public int mediaLayoutId;
    public int titleId;
    public int textId;
    public int callToActionId;
    public int mainImageId;
    public int iconImageId;
}
