package com.drabeto.wallpaper.core;

/**
 * A task whose result comes back to a presenter. State 0 is success.
 */
public abstract class BaseCallback {
    public int state = -1;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
