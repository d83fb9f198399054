/*
 * Interpolates gradient colours between keyframes into one reused GradientColor. Its size is taken
 * from the first keyframe's start value, or zero stops when that value is null.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class GradientKeyframeAnimation extends KeyframeAnimation<GradientColor> {

  public final GradientColor reusableColor;

  public GradientKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
    int count = keyframes.get(0).startValue == null ? 0 : keyframes.get(0).startValue.getSize();
    reusableColor = new GradientColor(new float[count], new int[count]);
  }

  @Override
  public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    // Every call overwrites and returns the same instance, so a caller that keeps a value across
    // frames must copy it.
    reusableColor.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return reusableColor;
  }
}
