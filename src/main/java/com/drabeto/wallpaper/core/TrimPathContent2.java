/*
 * Holds a Lottie trim-path piece of a shape layer. The constructor builds start and end animations
 * from the model, registers both with the layer, and listens to both. Any change in either is
 * passed on to every listener added through addListener. The offset is one fixed keyframe at 0,
 * and the contents before and after are ignored.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A trim of the paths in its shape, from the model's start to its end; the model has no offset,
 * so the offset stays 0. Tells its listeners when start or end changes.
 */
public class TrimPathContent2 implements ShapeContent, BaseKeyframeAnimation.AnimationListener {
    public final String name;
    public final boolean hidden;
    public final ShapeTrimPath.Type mode;
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    /**
     * This animation is neither added to the layer nor listened to, so it stays at 0 and never
     * triggers onValueChanged.
     */
    public final BaseKeyframeAnimation<?, Float> offset =
            new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent2(LottieDrawable drawable, AnimationLayer layer, ShapeContentModel model) {
        name = model.getName();
        hidden = model.isHidden();
        mode = model.getType();
        start = model.getStart().createAnimation();
        end = model.getEnd().createAnimation();
        // Registering with the layer lets the layer's progress drive both animations.
        layer.addAnimation(start);
        layer.addAnimation(end);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Start and end changes arrive here alike, so listeners are not told which of the two
        // moved.
        for (BaseKeyframeAnimation.AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public ShapeTrimPath.Type getMode() {
        return mode;
    }

    public BaseKeyframeAnimation<?, Float> getStart() {
        return start;
    }

    public BaseKeyframeAnimation<?, Float> getEnd() {
        return end;
    }

    public BaseKeyframeAnimation<?, Float> getOffset() {
        return offset;
    }

    public boolean isHidden() {
        return hidden;
    }
}
