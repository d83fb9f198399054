package com.drabeto.wallpaper.core;

/**
 * A module of the app that a service context hosts; context is the app object.
 */
public abstract class BaseModule {
    public final ServiceContext serviceContext;
    public final AdManager context;

    public BaseModule(ServiceContext serviceContext, AdManager context) {
        this.serviceContext = serviceContext;
        this.context = context;
    }
}
