package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the StepperIndicator library's view (not served here): the steps' tap areas, the
 * listeners told which step was tapped, and whether taps select steps.
 */
public class StepperIndicator extends View {

    public interface OnStepClickListener {
        void onStepClicked(int step);
    }

    public final List<RectF> stepsClickAreas = new ArrayList<>();
    public final List<OnStepClickListener> onStepClickListeners = new ArrayList<>();
    public boolean stepClickable;

    public StepperIndicator(Context context) {
        super(context);
    }

    public boolean isOnStepClickListenerAvailable() {
        return stepClickable;
    }
}
