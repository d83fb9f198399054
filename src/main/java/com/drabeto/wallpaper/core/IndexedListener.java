/*
 * Remembers an index and, when a composition finishes loading, sets that index on its drawable, so
 * each of several loads reports its own slot; the loaded composition itself is not used.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieComposition;

public class IndexedListener implements AnimatedDrawable.Listener {
    public final AnimatedDrawable drawable;
    public final int index;

    public IndexedListener(AnimatedDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override public void onComplete(LottieComposition result) {
        this.drawable.setIndex(index);
    }
}
