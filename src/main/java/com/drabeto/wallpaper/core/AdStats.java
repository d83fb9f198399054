/*
 * Every helper builds an action and a label and funnels them into log, which forwards category,
 * action and label to the WallpaperApp's logger. With any other AdManager, or null, nothing is
 * recorded. Labels join their parts with colons.
 */
package com.drabeto.wallpaper.core;

/**
 * Ad analytics: each call becomes one event in the app's event logger.
 */
public class AdStats {

    public static void log(AdManager manager, String category, String action, String label) {
        // instanceof is false for null, so a null manager drops the event rather than throwing.
        if (manager instanceof WallpaperApp) {
            ((WallpaperApp) manager).getLogger().log(category, action, label);
        }
    }

    public static void logClickSource(AdManager manager, String category, String name) {
        log(manager, category, "click_source", name);
    }

    public static void logAction(AdManager manager, String category, AdEvent event, String label) {
        // With AdEvent.FB_NATIVE and label "tap", the label becomes "tap:fb_native"; a null event
        // gives "tap:null", and an event without info gives "tap:".
        log(manager, category, "click", label + ":" + event);
    }

    public static void logLoaded(AdManager manager, String category, AdEvent event, String label) {
        log(manager, category, "loaded", label + ":" + event);
    }

    public static void logFailed(AdManager manager, String category, AdEvent event, String label) {
        log(manager, category, "failed", label + ":" + event);
    }

    public static void logRequested(AdManager manager, String category, String name, int threshold) {
        // The threshold is appended in decimal, so name "list" and threshold 3 give "list:3".
        log(manager, category, "requested", name + ":" + threshold);
    }

    public static void logTrackedShow(AdManager manager, AdEvent event, String label) {
        log(manager, "ad", "tracked_show", label + ":" + event);
    }

    public static void logShown(AdManager manager, String category, AdEvent event, String name, int threshold) {
        log(manager, category, "shown", name + ":" + event + ":" + threshold);
    }

    public static void logLoadedCount(AdManager manager, String category, AdEvent event, String label, int count) {
        log(manager, category, "loaded_count", label + ":" + event + ":" + count);
    }
}
