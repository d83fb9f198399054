package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieComposition;

/**
 * Passes the scale fixed at construction to owner.setScale, whatever the result.
 */
public class ScaleUpdateListener implements AnimatedDrawable.Listener {

    public final AnimatedDrawable owner;
    public final float scale;

    public ScaleUpdateListener(AnimatedDrawable owner, float scale) {
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public void onComplete(LottieComposition result) {
        owner.setScale(scale);
    }
    
}
