/*
 * Puts a view into a container as its only child. The container is cleared first and the view is
 * detached from any current parent. The child's height always matches the container, and its width
 * is either match-parent or the given value.
 */
package com.drabeto.wallpaper.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 容器工具
 */
public class ViewContainerUtils {

    /**
     * Makes the view the container's only child, as wide as asked and as high as the container.
     */
    public static void setSingleChild(ViewGroup container, View view) {
        setSingleChildAt(container, view, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void setSingleChildAt(ViewGroup container, View view, int paramsWidth) {

        // A null container or view makes the call do nothing.
        if (container == null || view == null) {
            return;
        }

        try {
            int childCount = container.getChildCount();
            if (childCount > 0) {
                container.removeAllViews();
            }

            ViewParent viewParent = view.getParent();
            // addView rejects a view that still has a parent, so it is detached first. A view that
            // was already in this container has no parent after removeAllViews.
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup)viewParent).removeView(view);
            }

            container.addView(view, paramsWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
