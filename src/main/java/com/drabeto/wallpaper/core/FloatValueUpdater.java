package com.drabeto.wallpaper.core;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Animator listener that drives a LottieAnimationView's progress from a ValueAnimator.
 */
public class FloatValueUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final LottieAnimationView target;

  public FloatValueUpdater(LottieAnimationView target) {
    this.target = target;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    // Skips updates until a composition is loaded. The animated value must be a Float, or the cast
    // throws.
    if (target.getComposition() == null) {
      return;
    }

    final float value = (Float) animator.getAnimatedValue();
    target.setProgress(value);
    target.invalidate();
  }
}
