/*
 * Extends linear snapping in two ways. findTargetSnapPosition caps a fling at maxFlingItems from
 * the item now centred. On attach, a scroll listener waits snapDelay ms after the list goes idle,
 * then reportPosition reads the centred item. The listener hears a position only when it differs
 * from the last one reported.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list so one item at a time settles at the centre, and tells the listener which one.
 * maxFlingItems limits how far a fling goes; snapDelay is the settle time in ms before the
 * position is reported.
 */
public class CenterSnapHelper extends LinearSnapHelper {
    public final Alignment alignment;
    public final int maxFlingItems;
    public final int snapDelay;
    public PageSelectListener snapListener;
    public RecyclerView recyclerView;
    public int lastPosition = RecyclerView.NO_POSITION;

    public CenterSnapHelper(Alignment alignment, int maxFlingItems, int snapDelay) {
        this.alignment = alignment;
        this.maxFlingItems = maxFlingItems;
        this.snapDelay = snapDelay;
    }

    public void setSnapListener(PageSelectListener listener) {
        this.snapListener = listener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView view) {
        super.attachToRecyclerView(view);
        // Kept so the delayed reportPosition can reach the layout manager after the scroll
        // callback has returned.
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        rv.postDelayed(CenterSnapHelper.this::reportPosition, snapDelay);
                    }
                }
            });
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager manager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(manager, velocityX, velocityY);
        View snap = findSnapView(manager);
        // With no target or no centred view, the parent's choice stands uncapped.
        if (target == RecyclerView.NO_POSITION || snap == null) {
            return target;
        }
        int current = manager.getPosition(snap);
        // Clamps into [current − max, current + max]; for example, current 5, max 2 and target 10
        // give min(7, 10) = 7, then max(3, 7) = 7.
        return Math.max(current - maxFlingItems, Math.min(current + maxFlingItems, target));
    }

    public final void reportPosition() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snap = findSnapView(recyclerView.getLayoutManager());
        if (snap == null) {
            return;
        }
        int position = recyclerView.getLayoutManager().getPosition(snap);
        // lastPosition moves only while a listener is set, so a listener set later still hears the
        // current item.
        if (position != lastPosition && snapListener != null) {
            lastPosition = position;
            snapListener.onPositionChanged(position);
        }
    }
}
