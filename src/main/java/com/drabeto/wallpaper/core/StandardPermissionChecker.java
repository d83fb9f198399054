package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Asks the system's permission records; before API 23 every permission is granted at install.
 */
public final class StandardPermissionChecker implements PermissionChecker {
    @Override
    public boolean check(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
