package com.drabeto.wallpaper.core;

/**
 * Builds a permission request: its rationale, granted and denied callbacks, then starts it.
 */
public interface PermissionBuilder {
    PermissionBuilder setRationaleListener(RationaleCallback<Void> listener);

    PermissionBuilder setDeniedListener(ResultCallback2<Void> denied);

    PermissionBuilder setGrantedListener(ResultCallback2<Void> granted);

    void start();
}
