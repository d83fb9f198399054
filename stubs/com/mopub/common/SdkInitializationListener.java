package com.mopub.common;

/**
 * Stand-in for MoPub's SDK-initialized callback.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
