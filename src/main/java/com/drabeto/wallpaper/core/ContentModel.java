package com.drabeto.wallpaper.core;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * A shape item of an animation layer, which makes the content that draws it in that layer.
 */
public interface ContentModel {
    @Nullable
    ShapeContent toContent(LottieDrawable drawable, AnimationLayer layer);
}
