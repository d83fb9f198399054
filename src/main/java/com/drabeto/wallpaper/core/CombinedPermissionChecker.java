/*
 * Reports permissions as granted only when both checkers agree; the fallback checker runs first,
 * and the standard one is consulted only if the fallback passes.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

public final class CombinedPermissionChecker implements PermissionChecker {
    public static final PermissionChecker primaryChecker = new StandardPermissionChecker();
    public static final PermissionChecker fallbackChecker = new FallbackPermissionChecker();

    @Override
    public boolean check(Context context, String... permissions) {
        return fallbackChecker.check(context, permissions) && primaryChecker.check(context, permissions);
    }
}
