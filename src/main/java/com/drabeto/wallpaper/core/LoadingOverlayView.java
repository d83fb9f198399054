/*
 * Full-screen dimmed overlay with a centred indeterminate spinner. showOver attaches it to the
 * root of a view's hierarchy and makes it visible. hide detaches it and sets it back to GONE. The
 * overlay starts GONE, so it stays invisible until showOver succeeds. The spinner is positioned by
 * hand in onLayout rather than by a layout manager.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.mopub.common.Preconditions;
import com.mopub.common.util.Dips;
import com.mopub.common.util.Views;

public class LoadingOverlayView extends ViewGroup {

    @NonNull
    public final ProgressBar progressBar;
    public int indicatorSize;

    public LoadingOverlayView(@NonNull final Context context) {
        super(context);

        // 设置便于居中
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        this.setLayoutParams(layoutParams);
        this.setVisibility(GONE);
        this.setBackgroundColor(Color.BLACK);
        // An alpha of 180 out of 255 makes the black background about 71% opaque, dimming the
        // content beneath.
        this.getBackground().setAlpha(180);

        this.progressBar = new ProgressBar(context);
        // indicatorSize is half the spinner's side: 25 dp converted to pixels, so the spinner
        // spans 50 dp square.
        this.indicatorSize = Dips.asIntPixels(25, getContext());
        this.progressBar.setIndeterminate(true);
        this.addView(this.progressBar);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The spinner is placed only when the bounds change. For example, bounds 0,0,1080,1920
        // with indicatorSize 50 give a spinner at 490,910 to 590,1010.
        if (changed) {
            // Center the progress bar within the new bounds.
            int cx = (l + r) / 2;
            int cy = (t + b) / 2;
            progressBar.layout(cx - indicatorSize, cy - indicatorSize, cx + indicatorSize, cy + indicatorSize);
        }
    }

    /*
     * Show over the root view of the given view.
     * Return TRUE to indicate a well fit parent ViewGroup is found and loading overlay view
     * is shown. Otherwise, return FALSE that no suitable parent found.
     */
    public boolean showOver(@NonNull final View current) {
        Preconditions.checkNotNull(current);

        final View root = current.getRootView();
        // If the root is not a ViewGroup, the method returns false, leaving the overlay detached
        // and GONE.
        if (root == null || !(root instanceof ViewGroup)) {
            return false;
        }

        final ViewGroup rootGroup = (ViewGroup) root;
        this.setVisibility(VISIBLE);
        // The measured size is set to the root's current size before adding. forceLayout then
        // requests a fresh layout pass on the next traversal.
        this.setMeasuredDimension(root.getWidth(), root.getHeight());
        rootGroup.addView(this);
        this.forceLayout();
        return true;
    }
    
    public boolean hide() {
        // hide returns true whether or not the overlay was attached.
        Views.removeFromParent(this);
        this.setVisibility(GONE);
        return true;
    }
}
