package com.drabeto.wallpaper.core;

import androidx.core.util.Pools;

/**
 * One image job of an engine; it goes back to its pool when done.
 */
public class PooledJob<R> {
    public final JobEngine owner;
    public final Pools.Pool<PooledJob<?>> pool;

    public PooledJob(JobEngine owner, Pools.Pool<PooledJob<?>> pool) {
        this.owner = owner;
        this.pool = pool;
    }

    public void release() {
        pool.release(this);
    }
}
