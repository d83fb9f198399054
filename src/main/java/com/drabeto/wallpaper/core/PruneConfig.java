package com.drabeto.wallpaper.core;

/**
 * The request threshold above which a slot's requests are pruned.
 */
public class PruneConfig {
    public int threshold;

    public int getThreshold() {
        return threshold;
    }
}
