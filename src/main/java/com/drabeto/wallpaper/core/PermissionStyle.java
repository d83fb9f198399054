package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * Dialog themes of the permission flow.
 */
public class PermissionStyle {
    public static final int Permission_Theme_Dialog_Transparent = R.style.Permission_Theme_Dialog_Transparent;
}
