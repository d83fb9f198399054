/*
 * Permission helper bound to a plain Context rather than an Activity. It can start intents but
 * cannot start them for a result. It answers permission checks by calling
 * shouldShowRequestPermissionRationale reflectively on the PackageManager.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class ContextPermissionHelper extends OverlayPermissionChecker {
    public Context context;

    public ContextPermissionHelper(Context context) {
        this.context = context;
    }

    @Override
    public void startIntent(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void startIntentForResult(Intent intent, int code) {
        // Always throws, so callers must use startIntent with this helper.
        throw new UnsupportedOperationException("Unsupported operation.");
    }

    @Override
    public boolean hasPermission(String permission) {
        // Returns false on any device below API 23, without reflection.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        } else {
            PackageManager pm = this.context.getPackageManager();
            Class<?> cls = pm.getClass();

            try {
                Method method = cls.getMethod("shouldShowRequestPermissionRationale", String.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }

                return (Boolean) method.invoke(pm, permission);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
