package com.drabeto.wallpaper.core;

/**
 * One ad network's entry in the app: the app object, the network's wiring and its default unit.
 */
public abstract class BaseEntry {
    public final AdManager adManager;
    public final AdIntegration integration;
    public final String defaultAdUnitId;

    public BaseEntry(AdManager adManager, AdIntegration integration, String defaultAdUnitId) {
        this.adManager = adManager;
        this.integration = integration;
        this.defaultAdUnitId = defaultAdUnitId;
    }
}
