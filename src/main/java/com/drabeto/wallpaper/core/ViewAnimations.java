/*
 * Static helpers that run one-shot view animations: slides along the X or Y axis over 500 ms, and
 * combined scale-and-fade over 600 ms. The slide helpers act only on views that are currently
 * VISIBLE. Each of them animates from the view's current translation, so a second call picks up
 * from wherever the view is.
 */
package com.drabeto.wallpaper.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimations {

    public static void slideVerticalFromBottom(View view, boolean show) {

        // Views that are not VISIBLE are left untouched, so hiding an already gone view is a
        // no-op.
        if (view.getVisibility() != View.VISIBLE) return;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        AnimatorSet set = new AnimatorSet();
        // Showing returns the view to a translation of 0. Hiding moves it 600 pixels down from its
        // layout position, whatever its current offset.
        set.play(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), show ? 0 : 600));
        set.setDuration(500);
        set.start();
    }

    public static void slideHorizontalFromLeft(View view, boolean show) {

        if (view.getVisibility() != View.VISIBLE) return;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        AnimatorSet set = new AnimatorSet();
        // Hiding moves the view to 600 pixels left of its layout position, and showing brings it
        // back to 0.
        set.play(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getTranslationX(), show ? 0 : -600));
        set.setDuration(500);
        set.start();
    }

    public static void slideHorizontalFromRight(View view, boolean show) {

        if (view.getVisibility() != View.VISIBLE) return;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        AnimatorSet set = new AnimatorSet();
        // Hiding moves the view to 600 pixels right of its layout position, and showing brings it
        // back to 0.
        set.play(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getTranslationX(), show ? 0 : 600));
        set.setDuration(500);
        set.start();
    }

    public static void slideVerticalFromTop(View view, boolean show) {

        if (view.getVisibility() != View.VISIBLE) return;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        AnimatorSet set = new AnimatorSet();
        // Hiding moves the view to 600 pixels above its layout position, and showing brings it
        // back to 0.
        set.play(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), show ? 0 : -600));
        set.setDuration(500);
        set.start();
    }

    public static void scaleIn(View view) {

        // Visibility is not checked here. Both scales and alpha run together from 0 to 1, so the
        // view grows and fades in from its pivot.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator animatorA = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        set.playTogether(animatorY, animatorX, animatorA);
        set.setDuration(600);
        set.start();
    }

    public static void scaleOut(View view) {

        // The view's visibility is not changed, so after this it stays VISIBLE but has zero scale
        // and alpha.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        ObjectAnimator animatorA = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        set.playTogether(animatorY, animatorX, animatorA);
        set.setDuration(600);
        set.start();
    }
}
