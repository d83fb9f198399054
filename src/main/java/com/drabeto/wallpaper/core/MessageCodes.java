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
    public static final int msg_ad_wheel_syn = R.id.msg_ad_wheel_syn;
    public static final int ad_native_container = R.id.ad_native_container;
    public static final int adv_web_close_btn = R.id.adv_web_close_btn;
    public static final int adv_web_back_btn = R.id.adv_web_back_btn;
    public static final int adv_web_forward_btn = R.id.adv_web_forward_btn;
    public static final int adv_web_refresh_btn = R.id.adv_web_refresh_btn;
    public static final int back = R.id.back;
    public static final int msg_mob_response_session_fail = R.id.msg_mob_response_session_fail;
    public static final int layout_ad_container = R.id.layout_ad_container;
    public static final int tv_recommend_title = R.id.tv_recommend_title;
    public static final int tv_close = R.id.tv_close;
    public static final int msg_ad_interstitial_closed = R.id.msg_ad_interstitial_closed;
    public static final int msg_ad_interstitial_loaded = R.id.msg_ad_interstitial_loaded;
    public static final int msg_ad_interstitial_failed = R.id.msg_ad_interstitial_failed;
}
