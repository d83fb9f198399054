/*
 * Pre-draw hook that asks a visibility tracker to schedule a check each time the view tree is
 * about to draw.
 */
package com.drabeto.wallpaper.core;

import android.view.ViewTreeObserver;

import com.mopub.common.VisibilityTracker;

public class VisibilityCheckListener implements ViewTreeObserver.OnPreDrawListener {
    public final VisibilityTracker visibilityTracker;

    public VisibilityCheckListener(final VisibilityTracker visibilityTracker) {
        this.visibilityTracker = visibilityTracker;
    }

    @Override
    public boolean onPreDraw() {
        visibilityTracker.scheduleVisibilityCheck();
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
