/*
 * Touch listener that consumes every touch event by returning true, so the view it is attached to
 * never handles touches itself.
 */
package com.drabeto.wallpaper.core;

import android.view.MotionEvent;
import android.view.View;

import com.mopub.mraid.MraidController;

public class MraidTouchBlocker implements View.OnTouchListener {

    public final MraidController mraidController;

    public MraidTouchBlocker(MraidController mraidController) {
        this.mraidController = mraidController;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
