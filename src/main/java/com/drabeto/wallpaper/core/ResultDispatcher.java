package com.drabeto.wallpaper.core;

/**
 * Hands task outcomes to who waits for them.
 */
public class ResultDispatcher {
    public interface Callback {
        void onResult(int status, Object data, Exception error);
    }
}
