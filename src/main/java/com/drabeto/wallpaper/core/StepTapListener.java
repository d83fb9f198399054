package com.drabeto.wallpaper.core;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.badoualy.stepperindicator.StepperIndicator;

public class StepTapListener extends GestureDetector.SimpleOnGestureListener {

  public final StepperIndicator indicator;

  public StepTapListener(StepperIndicator indicator) {
    this.indicator = indicator;
  }

  /**
   * The first step rectangle containing the tap wins. If none does, or indicator.isOnStepClickListenerAvailable() is false, no
   * listener is called.
   */
  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    // Look for a click on a step
    int clickIndex = -1;
    if (indicator.isOnStepClickListenerAvailable()) {
      for (int i = 0; i < indicator.stepsClickAreas.size(); i++) {
        RectF rectF = indicator.stepsClickAreas.get(i);
        if (rectF.contains(e.getX(), e.getY())) {
          clickIndex = i;
          break;
        }
      }
    }
    if (clickIndex != -1) for (StepperIndicator.OnStepClickListener listener : indicator.onStepClickListeners) {
      listener.onStepClicked(clickIndex);
    }
    // The tap is always passed on to the superclass, whether or not a step was hit.
    return super.onSingleTapConfirmed(e);
  }
}
