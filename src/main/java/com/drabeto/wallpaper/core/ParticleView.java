package com.drabeto.wallpaper.core;

/**
 * What a renderer reads of one particle.
 */
public interface ParticleView {
    float getX();

    float getY();

    float getZ();
}
