package com.drabeto.wallpaper.core;

/**
 * Whether the calendar can actually be read (a strict check of the calendar permission).
 */
public interface CalendarAvailability {
    boolean hasCalendar();
}
