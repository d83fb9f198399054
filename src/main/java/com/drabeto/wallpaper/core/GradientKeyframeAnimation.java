package com.drabeto.wallpaper.core;

import java.util.List;

public class GradientKeyframeAnimation extends ValueKeyframeAnimation<GradientValue> {

  /**
   * The same instance is returned for every frame, so callers that keep a value must copy it.
   */
  public final GradientValue reusableColor;

  public GradientKeyframeAnimation(List<AnimationKeyframe<GradientValue>> keyframes) {
    super(keyframes);
    // The arrays are sized from the first keyframe's start value, and a null start gives
    // zero-length arrays.
    int count = keyframes.get(0).startValue == null ? 0 : keyframes.get(0).startValue.getSize();
    reusableColor = new GradientValue(new float[count], new int[count]);
  }

  @Override
  public GradientValue getValue(AnimationKeyframe<GradientValue> keyframe, float keyframeProgress) {
    reusableColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return reusableColor;
  }
}
