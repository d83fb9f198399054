/*
 * Draws a ring segment filled with a multi-color sweep gradient inside a portrait box 1.5 times
 * its width. The constructor reads XML attributes into the public fields. initPaint then builds
 * the paint and color list from those fields, so the fields must be set first. onMeasure fixes the
 * size and builds the gradient and arc bounds that onDraw uses. setProgress only stores the angle,
 * which takes effect on the next draw.
 */
package com.drabeto.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.core.StyleableResources;

public class CircleProgressBar extends View {

    public Paint paint;
    public int strokeWidth = 5;
    public int trackColor = Color.parseColor("#A5A5A5");
    public int progressColor = Color.parseColor("#FA9025");
    /**
     * Angle in degrees; at 360 or more nothing is drawn.
     */
    public int progress = 0;
    public Paint.Style style;

    public int[] gradientColors;
    public Shader gradient;
    public RectF arcBounds;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.CircleProgressBar);
        // Indexes follow the attribute order in StyleableResources.CircleProgressBar, and each
        // getter falls back to the field's default, e.g. a stroke width of 5 when the attribute is
        // absent.
        strokeWidth = typedArray.getInteger(4, strokeWidth);
        trackColor = typedArray.getColor(0, trackColor);
        progressColor = typedArray.getColor(2, progressColor);
        progress = typedArray.getInt(1, progress);
        // An attribute value of 0, or no attribute, gives STROKE; any other value gives FILL.
        style = typedArray.getInt(3, 0) == 0 ? Paint.Style.STROKE : Paint.Style.FILL;
        typedArray.recycle();
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        arcBounds = new RectF();
        Resources resources = context.getResources();
        // The first color is repeated at the end so the evenly spaced sweep returns to its
        // starting color at 360 degrees and shows no seam.
        gradientColors = new int[]{
                resources.getColor(R.color.at),
                resources.getColor(R.color.au),
                resources.getColor(R.color.av),
                resources.getColor(R.color.aw),
                resources.getColor(R.color.ax),
                resources.getColor(R.color.ay),
                resources.getColor(R.color.az),
                resources.getColor(R.color.b0),
                resources.getColor(R.color.at),
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // gradient stays null until the first onMeasure, so an earlier draw uses the paint without
        // a shader.
        paint.setShader(gradient);
        // Example: progress 90 starts the arc at 360 and sweeps 270 degrees clockwise back to the
        // top; FILL style joins the ends to the center as a wedge.
        if (progress < 360) {
            // the remaining arc starts at the top, shifted by the progress angle
            canvas.drawArc(arcBounds, progress + 270, 360 - progress, style == Paint.Style.FILL, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The incoming height spec is ignored, so a width of 400 gives a fixed height of 600.
        int height = (int) (width * 1.5f);
        int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        setMeasuredDimension(width, heightMeasureSpec1);

        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec1);
        int measuredWidth = MeasureSpec.getSize(width);
        // The sweep is centered on the view, e.g. at (200, 300) for a 400 by 600 view.
        gradient = new SweepGradient(measuredWidth / 2, measuredHeight / 2, gradientColors, null);
        // Bounds stay empty when the width is 0; otherwise the oval reaches 200 pixels past every
        // edge.
        if (measuredHeight > measuredWidth) {
            int offset = 200;
            arcBounds.set(-offset, -offset, measuredWidth + offset, measuredHeight + offset);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

}
