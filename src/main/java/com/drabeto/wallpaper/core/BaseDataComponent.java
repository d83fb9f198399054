/*
 * Component that reaches the data store by casting the host's module under a fixed key, and reads
 * the provider through that store.
 */
package com.drabeto.wallpaper.core;

public abstract class BaseDataComponent extends BaseComponent {

    public BaseDataComponent(AdManager host, ItemBinding item) {
        super(host, item);
    }

    public DataProvider getDataProvider() {
        return getDataStore().getProvider();
    }

    public DataStore getDataStore() {
        return ((DataStore) host.getModule("dat3a_modu3le"));
    }
}
