package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's feature manager: the callback told whether a feature is on.
 */
public class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
