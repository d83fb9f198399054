package com.drabeto.wallpaper.core;

/**
 * Whether the app's launch has been reported in this process.
 */
public class LaunchState {
    public boolean done;

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
