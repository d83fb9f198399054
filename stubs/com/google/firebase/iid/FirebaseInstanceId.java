package com.google.firebase.iid;

/**
 * Stand-in for Firebase's instance id (not served here): built from its three dependencies.
 */
public class FirebaseInstanceId {
    public final Object app;
    public final Object subscriber;
    public final Object configStore;

    public FirebaseInstanceId(Object app, Object subscriber, Object configStore) {
        this.app = app;
        this.subscriber = subscriber;
        this.configStore = configStore;
    }
}
