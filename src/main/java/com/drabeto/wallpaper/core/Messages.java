package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * App-wide message codes of the wallpaper module.
 */
public class Messages {
    public static final int msg_wallpaper_change = R.id.msg_wallpaper_change;
}
