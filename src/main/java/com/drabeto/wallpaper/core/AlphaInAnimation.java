/*
 * Supplies the list adapter's item animation: a single ObjectAnimator that raises the view's alpha
 * from fully transparent (0) to opaque (1).
 */
package com.drabeto.wallpaper.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * List items fade in when they first appear.
 */
public class AlphaInAnimation implements BaseAnimation {

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)};
    }
}
