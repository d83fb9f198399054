package com.drabeto.wallpaper.core;

import android.app.Application;
import android.content.Context;

/**
 * The Application: one instance, reached through {@link #getInstance()} from every part.
 */
public class AdManager extends Application {

    private static AdManager instance;

    public static AdManager getInstance() {
        return instance;
    }

    public static AdManager getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
