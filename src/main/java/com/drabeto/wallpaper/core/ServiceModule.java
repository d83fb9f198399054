package com.drabeto.wallpaper.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The dependencies that a service module provides, by key.
 */
public class ServiceModule {
    public final Map<ModuleDependency, Object> provided = new HashMap<>();

    public static Object provide(ServiceModule module, ModuleDependency key) {
        return module.provided.get(key);
    }
}
