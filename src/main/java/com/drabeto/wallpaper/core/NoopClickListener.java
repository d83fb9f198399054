/*
 * Click listener that does nothing on click and only keeps a reference to the Details owner.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {

    public final Details owner;

    public NoopClickListener(Details fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
