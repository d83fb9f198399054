package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieComposition;

/**
 * Moves the drawable to this listener's fixed index on completion, whatever the result.
 */
public class IndexedListener implements AnimatedDrawable.Listener {
    public final AnimatedDrawable dr;
    public final int index;

    public IndexedListener(AnimatedDrawable dr, int index) {
        this.dr = dr;
        this.index = index;
    }

    @Override public void onComplete(LottieComposition result) {
        this.dr.setIndex(index);
    }
}
