/*
 * Tracks whether the device is online and reports changes to one listener through a
 * ConnectivityReceiver registered at construction; isConnected holds the latest known state.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Watches the connection: ConnectivityReceiver tells the listener each time it comes or goes.
 */
public class NetworkStateMonitor {

    public interface Listener {
        void onConnectivityChanged(boolean isConnected);
    }

    public final Listener listener;
    public boolean isConnected;

    public NetworkStateMonitor(Context context, Listener listener) {
        this.listener = listener;
        // Seeded before registering, so isConnected has a value before any broadcast arrives.
        isConnected = checkConnected(context);
        context.registerReceiver(new ConnectivityReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public boolean checkConnected(Context context) {
        return NetworkStatus.refreshConnected(context);
    }
}
