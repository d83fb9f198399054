/*
 * Mutable state of one particle: position with depth, opacity, sprite choice, velocity on three
 * axes and remaining life; init refills an instance so it can be reused.
 */
package com.drabeto.wallpaper.core;

/**
 * One moving, fading sprite of a ParticleSystem.
 */
public class Particle implements ParticleView {
    public float x;
    public float y;
    public float z;
    public float alpha;
    public int spriteIndex;
    public float velocityX;
    public float velocityY;
    public float velocityZ;
    public double life;

    /**
     * Overwrites every field, so nothing carries over from earlier use; z always restarts at 0 and
     * alpha at 1, fully opaque, whatever was set before.
     */
    public void init(float x, float y, int spriteIndex, float velocityX, float velocityY, float velocityZ, double life) {
        this.x = x;
        this.y = y;
        this.z = 0;
        this.alpha = 1;
        this.spriteIndex = spriteIndex;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
        this.life = life;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public float getZ() {
        return z;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
