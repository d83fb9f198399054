/*
 * Float keyframe animation that computes a value for a keyframe and progress. A value callback
 * takes priority; if there is none, the start and end floats are interpolated linearly.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {


    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends are required even when a value callback is set. Without them, the method
        // throws instead of returning a value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // If the callback returns null, the value falls through to plain interpolation.
        if (valueCallback != null) {
            Float value = valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, keyframeProgress, linearKeyframeProgress(), overallProgress());
            if (value != null) {
                return value;
            }
        }

        // For example, start 10, end 20 and progress 0.25 give 10 + 0.25 × 10 = 12.5.
        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    public float getCurrentValue() {
        return getFloatValue(currentKeyframe(), currentKeyframeProgress());
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }
}
