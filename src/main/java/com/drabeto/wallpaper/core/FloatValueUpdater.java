package com.drabeto.wallpaper.core;

public class FloatValueUpdater implements PropertyAnimator.UpdateListener {

  public final AnimatedView target;

  public FloatValueUpdater(AnimatedView target) {
    this.target = target;
  }

  @Override
  public void onAnimationUpdate(PropertyAnimator animator) {
    if (AnimatedView.getContent(target) == null) {
      return;
    }

    final float value = (Float) animator.getAnimatedValue();
    AnimatedView.setValue(target, value);
    target.invalidate();
  }
}
