package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * App-wide message codes of the ad module. A loaded list ad is R.id.hr with the placement key,
 * which the main screen turns into a refresh of that tab's ad item.
 */
public class MessageCodes {
    public static final int msg_ad_common_scene_loaded = R.id.hr;
    public static final int msg_ad_common_scene_click = R.id.msg_ad_common_scene_click;
    public static final int msg_ad_preview_wallpaper_close = R.id.msg_ad_preview_wallpaper_close;
}
