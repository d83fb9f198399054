/*
 * Base for animation layers: subclasses draw and resolve key paths, while the base collects
 * keyframe animations through addAnimation and gives a starting point for bounds. The constructor
 * keeps neither of its arguments.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of an animation: it keeps the keyframe animations of its contents, and the matrix
 * that its bounds are measured under.
 */
public abstract class AnimationLayer {
    public final Matrix boundsMatrix = new Matrix();
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public AnimationLayer(LottieDrawable animationHost, LayerModel layerModel) {
    }

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.add(animation);
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Resets the output to an empty rect at the origin and copies the parent's transform into
        // boundsMatrix; an override that calls this starts from those values.
        outBounds.set(0, 0, 0, 0);
        boundsMatrix.set(parentMatrix);
    }

    public abstract void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    public abstract void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                        KeyPath currentPartialKeyPath);
}
