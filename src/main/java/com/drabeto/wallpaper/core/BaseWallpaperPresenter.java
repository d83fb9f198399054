package com.drabeto.wallpaper.core;

import android.os.Message;

/**
 * A module of the app object with its own lifecycle and messages.
 */
public abstract class BaseWallpaperPresenter {
    public final AdManager manager;
    public final String name;

    public BaseWallpaperPresenter(AdManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void handleMessage(Message msg) {
    }

    public void onEvent(BaseCallback cb, ActionException e, Object result) {
    }
}
