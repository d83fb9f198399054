/*
 * Service that, when created, gathers one LifecycleCallback from each provider AdManager exposes.
 * It passes each start command that carries an action to all of them and calls onFinish on each
 * when destroyed. Every callback call is wrapped, so one that throws does not stop the rest.
 */
package com.drabeto.wallpaper.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

public class ListenerService extends Service {
    public ArrayList<LifecycleCallback> listeners = new ArrayList<>();

    /**
     * Leaves the list empty when AdManager has no instance or no providers.
     */
    public final void loadListeners() {
        final AdManager pApp = AdManager.getInstance();

        if (pApp == null) {
            return;
        }

        if (pApp.getProviders() == null) {
            return;
        }

        for (ListenerProvider p : pApp.getProviders()) {
            listeners.add(p.createListener());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        try{
            loadListeners();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        for (LifecycleCallback l : listeners) {
            try {
                l.onFinish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent != null && intent.getAction() != null) {
            for (LifecycleCallback l : listeners) {
                try {
                    l.onCommand(intent, startId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * START_STICKY asks the system to restart the service after it is killed; such a restart may
     * deliver a null intent, which onStart skips.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        return START_STICKY;
    }

}
