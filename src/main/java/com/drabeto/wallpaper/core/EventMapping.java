package com.drabeto.wallpaper.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A click that is logged as an event without code: the event's name and its fixed parameters.
 */
public class EventMapping {
    public final String eventName;
    public final Map<String, String> parameters = new LinkedHashMap<>();

    public EventMapping(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
