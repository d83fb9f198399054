package com.drabeto.wallpaper.core;

import android.content.Context;

/**
 * The image requests of one screen: they follow the screen's lifecycle.
 */
public class AdRenderer {
    public final ImageLoader2 imageLoader;
    public final RenderScope lifecycle;
    public final Marker treeNode;
    public final Context context;

    public AdRenderer(ImageLoader2 imageLoader, RenderScope lifecycle, Marker treeNode, Context context) {
        this.imageLoader = imageLoader;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
