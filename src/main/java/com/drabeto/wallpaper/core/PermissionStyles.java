package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * Styles of the permission pages.
 */
public class PermissionStyles {
    public static final int Permission_Theme_Dialog_Wait = R.style.Permission_Theme_Dialog_Wait;
}
