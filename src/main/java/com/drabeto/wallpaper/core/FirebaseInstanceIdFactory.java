package com.drabeto.wallpaper.core;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Holds no state, so the one shared FACTORY instance serves every lookup.
 */
public final class FirebaseInstanceIdFactory
        implements ComponentValueFactory {

  public static final ComponentValueFactory FACTORY = new FirebaseInstanceIdFactory();

    /**
     * Create an instance with specified arguments
     *
     * @param container defines a read access of components in project
     * @return target component
     */
    @Override
    public final Object create(ComponentContainer container) {
        // Builds a new FirebaseInstanceId on every call from the three components fetched out of
        // the container.
        return new FirebaseInstanceId(
                container.get(AppModule.class),
                container.get(EventRegistry.class),
                container.get(ConfigStore.class));
    }
}
