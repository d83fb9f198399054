package com.drabeto.wallpaper.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The components by type, for the factories that need them.
 */
public class ComponentContainer {
    public final Map<Class<?>, Object> components = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) components.get(type);
    }
}
