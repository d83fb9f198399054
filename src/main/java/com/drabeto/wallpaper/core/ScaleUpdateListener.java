package com.drabeto.wallpaper.core;

/**
 * Passes the scale fixed at construction to owner.c, whatever the result.
 */
public class ScaleUpdateListener implements aHXb.n3MG {

    public final aHXb owner;
    public final float scale;

    public ScaleUpdateListener(aHXb owner, float scale) {
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public void a(Result result) {
        owner.c(scale);
    }
    
}
