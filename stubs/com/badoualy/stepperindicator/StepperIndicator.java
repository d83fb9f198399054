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

    public interface n3MG {
        void a(int step);
    }

    public final List<RectF> stepAreas = new ArrayList<>();
    public final List<n3MG> listeners = new ArrayList<>();
    public boolean stepClickable;

    public StepperIndicator(Context context) {
        super(context);
    }

    public boolean c() {
        return stepClickable;
    }

    public static List<RectF> a(StepperIndicator indicator) {
        return indicator.stepAreas;
    }

    public static List<n3MG> b(StepperIndicator indicator) {
        return indicator.listeners;
    }
}
