package com.drabeto.wallpaper.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Asks the app-ops records too: a permission whose operation the user has switched off counts as
 * denied even when it is granted.
 */
public final class FallbackPermissionChecker implements PermissionChecker {
    @Override
    public boolean check(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        for (String permission : permissions) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null && appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName())
                    == AppOpsManager.MODE_IGNORED) {
                return false;
            }
        }
        return true;
    }
}
