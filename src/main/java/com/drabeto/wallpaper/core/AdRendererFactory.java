/*
 * Renderer factory for the registry: each createRenderer call returns a new AdRenderer built from
 * the given image loader, scope, marker and context.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class AdRendererFactory implements RendererRegistry.Factory {
    public AdRendererFactory() {
    }

    @NonNull
    @Override
    public AdRenderer createRenderer(@NonNull ImageLoader2 imageLoader, @NonNull RenderScope gifAsset, @NonNull Marker layerModel, @NonNull Context context) {
            return new AdRenderer(imageLoader, gifAsset, layerModel, context);
    }
}
