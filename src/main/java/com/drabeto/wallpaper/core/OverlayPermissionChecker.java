/*
 * Decides whether the app may draw over other apps, with subclasses supplying the Context and the
 * ways to start intents. Below API 23 it answers yes; from API 23 it uses Settings.canDrawOverlays
 * when the app targets 23 or higher, and otherwise asks AppOpsManager through reflection about the
 * named system-alert-window op. The target SDK, package name and AppOpsManager are read lazily and
 * cached in public fields.
 */
package com.drabeto.wallpaper.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Checks whether the app may draw overlays.
 */
public abstract class OverlayPermissionChecker {

    /**
     * Starts at 0; getTargetSdkVersion reloads it while it is below 14, so a real target under 14
     * is read from ApplicationInfo on every call.
     */
    public int targetSdkVersion;
    public String packageName;
    public AppOpsManager appOpsManager;


    public final boolean hasOverlayPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Context context = getContext();

            if (getTargetSdkVersion() >= 23) {
                return Settings.canDrawOverlays(context);
            }
            else {
                return checkAppOp("OP_SYSTEM_ALERT_WINDOW");
            }
        }
        else {
            return true;
        }

    }


    public abstract Context getContext();

    public abstract boolean hasPermission(String permission);

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final AppOpsManager getAppOpsManager() {
        if (appOpsManager == null) {
            appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        }
        return appOpsManager;
    }


    public String getPackageName() {
        if (packageName == null) {
            packageName = getContext().getApplicationContext().getPackageName();
        }
        return packageName;
    }


    public int getTargetSdkVersion() {
        if (targetSdkVersion < 14) {
            targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
        }
        return targetSdkVersion;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final boolean checkAppOp(String field) {

        // result starts true and the catch swallows everything, so a missing method or field or a
        // failed invoke counts as granted.
        int uid = getContext().getApplicationInfo().uid;
        boolean result = true;

        try {
            Method checkOpNoThrowMethod = AppOpsManager.class
                    .getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opField = AppOpsManager.class.getDeclaredField(field);
            // The field is static, so the object passed to get is ignored and the call yields the
            // op's integer code.
            int value = (Integer) opField.get(Integer.class);
            int mode = (Integer) checkOpNoThrowMethod.invoke(
                    getAppOpsManager(), value, uid, getPackageName());
            // Modes 0, 4 and 5 count as granted.
            if (mode != AppOpsManager.MODE_ALLOWED && mode != 4 && mode != 5) {
                // Any other mode, such as MODE_IGNORED or MODE_ERRORED, counts as denied.
                result = false;
            }

        }
        catch (Throwable e) {
        }

        return result;
    }


    public abstract void startIntentForResult(Intent intent, int requestCode);

    public abstract void startIntent(Intent intent);
}
