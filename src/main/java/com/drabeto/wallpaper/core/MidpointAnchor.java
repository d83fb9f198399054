package com.drabeto.wallpaper.core;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * Computes centers along the layout axis as start plus half the length. For the container this is
 * the padded start plus half the usable space. For a child it is the decorated start plus half its
 * decorated size, so start 40 and size 101 gives 40 + 50 = 90.
 */
public final class MidpointAnchor implements AnchorCalculator {

    @Override
    public int getContainerCenter(OrientationHelper helper) {
        java.util.Objects.requireNonNull(helper, "helper");
        return helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
    }

    @Override
    public int getViewCenter(View targetView, OrientationHelper helper) {
        java.util.Objects.requireNonNull(targetView, "targetView");
        java.util.Objects.requireNonNull(helper, "helper");
        return helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2;
    }
}
