package com.drabeto.wallpaper.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The permission bridge's binder interface. The bridge runs in the app's own process, so a client
 * gets the service's own object.
 */
public interface RemoteService extends PageService, IInterface {
    String DESCRIPTOR = "com.drabeto.wallpaper.core.RemoteService";

    abstract class Stub extends Binder implements RemoteService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteService asInterface(IBinder binder) {
            return binder == null ? null : (RemoteService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
