package com.drabeto.wallpaper.core;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * Where a snapping list anchors its items: the container's and an item's middle, or the
 * container's and an item's end. Each calculator gives the points of its own kind.
 */
public interface AnchorCalculator {
    default int getContainerCenter(OrientationHelper helper) {
        throw new UnsupportedOperationException("not a middle anchor");
    }

    default int getViewCenter(View targetView, OrientationHelper helper) {
        throw new UnsupportedOperationException("not a middle anchor");
    }

    default int getEndPosition(OrientationHelper helper) {
        throw new UnsupportedOperationException("not an end anchor");
    }

    default int getViewEndPosition(View targetView, OrientationHelper helper) {
        throw new UnsupportedOperationException("not an end anchor");
    }
}
