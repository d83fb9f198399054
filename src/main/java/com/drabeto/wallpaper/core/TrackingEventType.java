/*
 * Tracking event kinds; their declared order fixes each constant's ordinal.
 */
package com.drabeto.wallpaper.core;

public enum TrackingEventType {
    ERRORCODE,
    CONTENTPLAYHEAD,
    CACHEBUSTING,
    ASSETURI
}
