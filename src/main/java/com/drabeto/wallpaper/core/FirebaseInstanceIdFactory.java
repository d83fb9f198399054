package com.drabeto.wallpaper.core;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Holds no state, so the one shared FACTORY instance serves every lookup.
 */
public final class FirebaseInstanceIdFactory
        implements Df {

  public static final Df FACTORY = new FirebaseInstanceIdFactory();

    /**
     * Create an instance with specified arguments
     *
     * @param container defines a read access of components in project
     * @return target component
     */
    @Override
    public final Object a(Af container) {
        // Builds a new FirebaseInstanceId on every call from the three components fetched out of
        // the container.
        return new FirebaseInstanceId(
                container.a(AppModule.class),
                container.a(EventRegistry.class),
                container.a(ConfigStore.class));
    }
}
