package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * Layouts of the permission pages.
 */
public class PermissionLayouts {
    public static final int permission_dialog_wait = R.layout.permission_dialog_wait;
}
