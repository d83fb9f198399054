/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served here): the animators
 * an item plays when it first appears.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
