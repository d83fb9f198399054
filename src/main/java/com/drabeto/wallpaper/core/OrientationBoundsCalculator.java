/*
 * Supplies layout anchor positions from a RecyclerView OrientationHelper: the content end after
 * padding, and a view's decorated end.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

public final class OrientationBoundsCalculator implements AnchorCalculator {

    @Override
    public int getEndPosition(OrientationHelper helper) {
        // A null argument throws NullPointerException whose message is the parameter name.
        java.util.Objects.requireNonNull(helper, "helper");
        return helper.getEndAfterPadding();
    }

    @Override
    public int getViewEndPosition(View targetView, OrientationHelper helper) {
        java.util.Objects.requireNonNull(targetView, "targetView");
        java.util.Objects.requireNonNull(helper, "helper");
        // The decorated end is the decorated start plus the decorated size. For example, a view
        // starting at 100 and measuring 50 gives 150.
        return helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView);
    }
}
