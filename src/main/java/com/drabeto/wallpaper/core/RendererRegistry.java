package com.drabeto.wallpaper.core;

import android.content.Context;

/**
 * Where the image loader gets the request managers of its screens.
 */
public class RendererRegistry {
    public interface Factory {
        AdRenderer createRenderer(ImageLoader2 imageLoader, RenderScope lifecycle, Marker treeNode, Context context);
    }
}
