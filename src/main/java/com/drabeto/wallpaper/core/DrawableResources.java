/*
 * Holds fixed integer IDs for the app's drawables: ad close and transparent images, light and dark
 * privacy icons, notification icons in normal and white forms, and notification backgrounds with
 * their normal, low and pressed states. Each value is passed where Android expects a drawable
 * resource ID, so it must match the ID the packaged resources assign to that name, or lookups fail
 * or load a different drawable.
 */
package com.drabeto.wallpaper.core;

/**
 * Drawable resource IDs.
 */
public final class DrawableResources {
    public static final int adv_close = 0x7f070069;
    public static final int adv_transparent = 0x7f070070;
    public static final int dark_privacy_icon = 0x7f07009f;
    public static final int icon_notification_channel = 0x7f0700e2;
    public static final int icon_notification_channel_white = 0x7f0700e3;
    public static final int icon_notification_normal = 0x7f0700e4;
    public static final int icon_notification_normal_white = 0x7f0700e5;
    public static final int light_privacy_icon = 0x7f070101;
    public static final int notification_action_background = 0x7f07010d;
    public static final int notification_bg = 0x7f07010e;
    public static final int notification_bg_low = 0x7f07010f;
    public static final int notification_bg_low_normal = 0x7f070110;
    public static final int notification_bg_low_pressed = 0x7f070111;
    public static final int notification_bg_normal = 0x7f070112;
    public static final int notification_bg_normal_pressed = 0x7f070113;
    public static final int notification_icon_background = 0x7f070115;
    public static final int notification_template_icon_bg = 0x7f070117;
    public static final int notification_template_icon_low_bg = 0x7f070118;
    public static final int notification_tile_bg = 0x7f070119;
    public static final int notify_panel_notification_icon_bg = 0x7f07011a;
}
