package com.drabeto.wallpaper.core;

/**
 * Hears that a request succeeded.
 */
public interface SuccessCallback {
    void onSuccess();
}
