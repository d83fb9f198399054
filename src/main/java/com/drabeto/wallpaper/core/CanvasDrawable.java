/*
 * Shape content that can draw itself onto a canvas through a matrix with a parent alpha, and
 * report its bounds.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends ShapeContent {
    void drawTo(Canvas canvas, Matrix matrix, int parentAlpha);

    void computeBounds(RectF bounds, Matrix matrix, boolean applyParents);
}
