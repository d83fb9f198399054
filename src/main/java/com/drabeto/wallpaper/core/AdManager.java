package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Application: one instance, reached through {@link #getInstance()} from every part. It
 * passes app-wide messages to every registered handler and knows the foreground activity.
 */
public class AdManager extends Application {

    private static AdManager instance;

    public final List<Handler> handlers = new CopyOnWriteArrayList<>();
    public Activity currentActivity;
    public AppConfig config;
    /**
     * Whether the app may use the network at all.
     */
    public boolean networkEnabled = true;
    /**
     * The parts that ListenerService runs.
     */
    public final List<ListenerProvider> providers = new ArrayList<>();
    /**
     * The app's modules by key.
     */
    public final java.util.Map<String, Object> modules = new java.util.HashMap<>();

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
        config = new AppConfig();
    }

    public Object getModule(String key) {
        return modules.get(key);
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public List<ListenerProvider> getProviders() {
        return providers;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void addListener(Handler handler) {
        handlers.add(handler);
    }

    public void removeListener(Handler handler) {
        handlers.remove(handler);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void sendMessage(int what) {
        for (Handler handler : handlers) {
            handler.sendEmptyMessage(what);
        }
    }

    public void sendMessage(Message message) {
        for (Handler handler : handlers) {
            handler.sendMessage(Message.obtain(message));
        }
    }
}
