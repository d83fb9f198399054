/*
 * Cache of BaseCallback objects keyed by string; clearEntries drops every entry at once.
 */
package com.drabeto.wallpaper.core;

import java.util.HashMap;
import java.util.Map;

public class ItemCache extends BaseCache {
    public Map<String, BaseCallback> entries = new HashMap<>();


    public void clearEntries() {
        entries.clear();
    }

}
