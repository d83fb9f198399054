package com.drabeto.wallpaper.core;

/**
 * Extras of the web ad page: the page to open, and the address that counts the visit.
 */
public class IntentExtras {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TRACKING_URL = "tracking_url";
    /**
     * The action that opens a direct link in the web ad page (with "direct_url").
     */
    public static final String ACTION_DIRECT = "com.drabeto.live.wallpaper.action.DIRECT";
}
