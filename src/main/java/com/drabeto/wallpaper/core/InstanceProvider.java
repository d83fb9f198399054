package com.drabeto.wallpaper.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class InstanceProvider {
    public static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>(200, 0.75f, 1);
    public AdManager appContext;

    public InstanceProvider(AdManager appContext) {
        this.appContext = appContext;
    }

    public <T> T getInstance(final Class<T> clz) {
        return getNamedInstance(clz, "");
    }

    public <T> T getNamedInstance(final Class<T> clz, String name) {
        String cacheKey = clz.getName() + name;
        Object instance = INSTANCES.get(cacheKey);
        if (instance == null) {
            synchronized (clz) {
                instance = INSTANCES.get(cacheKey);
                if (instance == null) {
                    instance = createInstance(clz, name);
                    INSTANCES.putIfAbsent(cacheKey, instance);
                }
            }
        }

        return (T) instance;
    }

    public abstract <T> T createInstance(Class<T> clz, String name);

}
