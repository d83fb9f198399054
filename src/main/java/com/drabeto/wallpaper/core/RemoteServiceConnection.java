package com.drabeto.wallpaper.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Service connection that converts the bound IBinder into a RemoteService proxy and hands it to
 * the owning ServiceBinderThread.
 */
public class RemoteServiceConnection implements ServiceConnection {

    public final ServiceBinderThread owner;

    public RemoteServiceConnection(ServiceBinderThread owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        RemoteService remoteService = RemoteService.Stub.asInterface(service);

        try {
            // A RemoteException from the dispatch is printed and swallowed, so the connection
            // stays bound. Disconnection is ignored.
            ServiceBinderThread.dispatchTo(this.owner, remoteService);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {

    }
}
