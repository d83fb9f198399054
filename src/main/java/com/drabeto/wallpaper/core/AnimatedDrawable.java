package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

/**
 * An animation drawable whose frame can be set by index.
 */
public class AnimatedDrawable extends LottieDrawable {

    public void setIndex(int index) {
        setFrame(index);
    }

    /**
     * Run once the composition is loaded.
     */
    public interface Listener {
        void onComplete(LottieComposition result);
    }
}
