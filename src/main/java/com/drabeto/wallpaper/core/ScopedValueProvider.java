package com.drabeto.wallpaper.core;

import com.bumptech.glide.util.pool.FactoryPools;

/** {@link FactoryPools.Factory} that creates a {@link PooledJob} from a {@link JobEngine.JobFactory}. */
public class ScopedValueProvider implements FactoryPools.Factory<PooledJob<?>> {

    public final JobEngine.JobFactory source;

    public ScopedValueProvider(JobEngine.JobFactory source) {
        this.source = source;
    }

    @Override
    public PooledJob<?> create() {
        // Every call builds a new job sharing the factory's owner and pool.
        return new PooledJob<>(source.owner, source.pool);
    }
}
