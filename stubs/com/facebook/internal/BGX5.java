package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's settings loader: the callback that receives a loaded value.
 */
public class BGX5 {
    public interface n3MG {
        void a(String value);
    }
}
