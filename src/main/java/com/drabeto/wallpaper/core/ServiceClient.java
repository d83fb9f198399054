package com.drabeto.wallpaper.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The requesting side of the permission bridge: it hears when the bridge is done with the request
 * of its name.
 */
public class ServiceClient extends BroadcastReceiver {
    public static final String EXTRA_NAME = "name";

    public interface Callback {
        void unbind();
    }

    public final Context context;
    public final Callback callback;
    public String name;

    public ServiceClient(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static String getDoneAction(Context context) {
        return PermissionHelper.getAction(context, null) + ".done";
    }

    /**
     * Tells the client of the given name that the bridge is done with its request.
     */
    public static void done(Context context, String name) {
        context.sendBroadcast(new Intent(getDoneAction(context)).setPackage(context.getPackageName())
                .putExtra(EXTRA_NAME, name));
    }

    public void register(String name) {
        this.name = name;
        IntentFilter filter = new IntentFilter(getDoneAction(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void release() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (name != null && name.equals(intent.getStringExtra(EXTRA_NAME))) {
            callback.unbind();
        }
    }
}
