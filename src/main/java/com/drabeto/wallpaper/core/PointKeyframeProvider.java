package com.drabeto.wallpaper.core;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeProvider implements KeyframeSource<PointF, PointF> {
  public final List<KeyframeEntry<PointF>> keyframes;

  public PointKeyframeProvider(List<KeyframeEntry<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<KeyframeEntry<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    // Static only when the list holds exactly one keyframe and that keyframe is static.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }

  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation() {
    // Only the first keyframe decides; an empty list throws IndexOutOfBoundsException.
    if (keyframes.get(0).isStatic()) {
      return new StaticPointAnimation(keyframes);
    }

    return new MovingPointAnimation(keyframes);
  }
}
