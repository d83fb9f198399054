package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's feature manager: the callback told whether a feature is on.
 */
public class YF7 {
    public interface n3MG {
        void a(boolean enabled);
    }
}
