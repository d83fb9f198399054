package com.drabeto.wallpaper.core;

import java.util.Comparator;

/**
 * Orders items by their position (a process's uid), so that one app's processes sit together.
 */
public class ListItemComparator implements Comparator<ListItem> {
    @Override
    public int compare(ListItem a, ListItem b) {
        return Integer.compare(a.getPosition(), b.getPosition());
    }
}
