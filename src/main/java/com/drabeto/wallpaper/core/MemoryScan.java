package com.drabeto.wallpaper.core;

import java.util.List;

/**
 * What a memory scan found: the apps' items and their total in megabytes.
 */
public class MemoryScan {
    public final List<ListItem> items;
    public final double totalMegabytes;

    public MemoryScan(List<ListItem> items, double totalMegabytes) {
        this.items = items;
        this.totalMegabytes = totalMegabytes;
    }
}
