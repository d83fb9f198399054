package com.drabeto.wallpaper.core;

import androidx.core.util.Pools;

/**
 * Runs image jobs, reusing finished ones from a pool.
 */
public class JobEngine {

    /**
     * Makes the jobs of one engine.
     */
    public static class JobFactory {
        public final JobEngine owner;
        public final Pools.Pool<PooledJob<?>> pool;

        public JobFactory(JobEngine owner, Pools.Pool<PooledJob<?>> pool) {
            this.owner = owner;
            this.pool = pool;
        }
    }
}
