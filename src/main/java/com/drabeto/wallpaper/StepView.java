/*
 * A horizontal progress bar: start animates a fill fraction from 0 to 1 over 1.5 seconds, each
 * animation frame stores the value and redraws, and onDraw fills that share of the width from the
 * left. When the animation ends the given Runnable runs.
 */
package com.drabeto.wallpaper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar that fills step by step while a wallpaper is set, then runs the given completion.
 */
public class StepView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float fraction;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF8BC34A);
    }

    public void start(Runnable done) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.addUpdateListener(a -> {
            // Halfway through, a 400 px wide view gets a 200 px fill.
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // done must not be null; it runs once the 1500 ms animation finishes.
                done.run();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), paint);
    }
}
