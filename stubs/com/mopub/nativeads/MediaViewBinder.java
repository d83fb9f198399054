package com.mopub.nativeads;

/**
 * Stand-in for MoPub's binder of a native video ad's views: the view ids (layout, media, title,
 * text, call to action, main image, icon).
 */
public class MediaViewBinder {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
}
