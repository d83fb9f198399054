package com.drabeto.wallpaper.core;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Interpolates a value over its keyframes as the animation's progress moves.
 */
public abstract class KeyframeAnimation<T> {
    public final List<Keyframe<T>> keyframes;
    public float progress;
    public ValueCallback<T> valueCallback;

    public KeyframeAnimation(List<Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * The last keyframe that starts at or before the progress; the first one before them all.
     */
    public Keyframe<T> currentKeyframe() {
        for (int i = keyframes.size() - 1; i > 0; i--) {
            if (keyframes.get(i).getStartProgress() <= progress) {
                return keyframes.get(i);
            }
        }
        return keyframes.get(0);
    }

    public float linearKeyframeProgress() {
        Keyframe<T> keyframe = currentKeyframe();
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        if (keyframe.isStatic() || span <= 0) {
            return 0f;
        }
        return (progress - keyframe.getStartProgress()) / span;
    }

    public float currentKeyframeProgress() {
        Keyframe<T> keyframe = currentKeyframe();
        return keyframe.isStatic() ? 0f : keyframe.interpolator.getInterpolation(linearKeyframeProgress());
    }

    public float overallProgress() {
        return progress;
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    /**
     * Replaces the interpolated value; a null answer keeps it.
     */
    public interface ValueCallback<T> {
        T resolveValue(float startFrame, Float endFrame, T startValue, T endValue,
                       float keyframeProgress, float linearKeyframeProgress, float overallProgress);
    }
}
