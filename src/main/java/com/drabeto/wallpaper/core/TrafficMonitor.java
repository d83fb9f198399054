package com.drabeto.wallpaper.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The network traffic of the running apps, taken again each time the screen comes on: entry i of
 * traffic (bytes received and sent) belongs to entry i of apps.
 */
public class TrafficMonitor {
    private static final TrafficMonitor INSTANCE = new TrafficMonitor();

    public final List<Long> traffic = new ArrayList<>();
    public final List<ListItem> apps = new ArrayList<>();
    public boolean screenOn = true;

    public static TrafficMonitor getInstance() {
        return INSTANCE;
    }

    public void onScreenOn() {
        screenOn = true;
        TaskRunner.runAsync(new TrafficStatsTask(this));
    }

    public void onScreenOff() {
        screenOn = false;
    }
}
