package com.drabeto.wallpaper.core;

/**
 * Records a fixed instance in the container that is being filled.
 */
public class Registration {
    public static void instanceValue(Object value, DependencyContainer container) {
        if (container != null) {
            container.instances.add(value);
        }
    }
}
