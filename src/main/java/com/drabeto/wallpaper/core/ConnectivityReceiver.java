package com.drabeto.wallpaper.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Broadcast receiver that rechecks connectivity through the shared NetworkStateMonitor, writes the
 * result back to its isConnected field and notifies the monitor's listener only when the value
 * changed.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
  public final NetworkStateMonitor monitor;

  public ConnectivityReceiver(NetworkStateMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onReceive(@NonNull Context context, Intent intent) {
    boolean wasConnected = monitor.isConnected;
    monitor.isConnected = monitor.checkConnected(context);
    // Repeated broadcasts with an unchanged state are dropped, so the listener sees only
    // transitions.
    if (wasConnected != monitor.isConnected) {
      if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + monitor.isConnected);
      }
      monitor.listener.onConnectivityChanged(monitor.isConnected);
    }
  }
}
