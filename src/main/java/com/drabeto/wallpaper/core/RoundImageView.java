/*
 * Clips an image view to a rounded rectangle before it draws: onDraw rebuilds the path at the
 * view's current size, clips the canvas to it, and then lets the normal image drawing run inside
 * the clip.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (an ad image that wants its own background).
 */
public class RoundImageView extends AppCompatImageView {
    public final Path path = new Path();
    public float radius;

    public RoundImageView(Context context) {
        super(context);
        // The corner radius is 10 dp, converted to pixels once in the constructor.
        radius = DensityUtils.dp2px(10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on every draw, so a change of view size after layout still gets
        // corners in the right place.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
