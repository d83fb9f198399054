package com.drabeto.wallpaper.core;

import java.util.List;

/**
 * Gives the particles to draw for each frame.
 */
public interface ParticleEmitter {
    List<? extends ParticleView> update(double deltaTime);

    int getMaxParticles();
}
