/*
 * Consumes every back key event on a view and closes the owning interstitial activity. Other keys
 * are not consumed.
 */
package com.drabeto.wallpaper.core;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener implements View.OnKeyListener {

    public final InterstitialAdActivity owner;

    public BackKeyListener(InterstitialAdActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The down event is consumed but ignored, so one press closes the activity once, on
        // release.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            owner.closeActivity();
        }
        return true;
    }
}
