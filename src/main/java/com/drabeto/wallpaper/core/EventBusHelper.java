package com.drabeto.wallpaper.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The screens registered with the app's event bus, and whether ads are held back for one.
 */
public class EventBusHelper {
    public static final Set<Object> subscribers = Collections.newSetFromMap(new WeakHashMap<>());

    public static void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    /**
     * VIP users see no ads.
     */
    public static boolean isAdSuppressed(Context context) {
        return WallpaperApp.getAppInstance().getVipManager().isVip();
    }
}
