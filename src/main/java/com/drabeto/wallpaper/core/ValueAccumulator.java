/*
 * Sums the added floats and counts them so that getMean can divide; getMean returns 0 before any
 * add.
 */
package com.drabeto.wallpaper.core;

/**
 * The running mean of the values added.
 */
public class ValueAccumulator {
    public float sum;
    public int count;

    public void add(float value) {
        sum += value;
        count++;
        // Halving both sum and count at the int limit stops count from overflowing, and their
        // ratio stays close to the mean.
        if (count == Integer.MAX_VALUE) {
            sum /= 2f;
            count /= 2;
        }
    }

    public float getMean() {
        return count == 0 ? 0 : sum / count;
    }
}
