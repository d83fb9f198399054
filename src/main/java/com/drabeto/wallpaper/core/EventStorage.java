package com.drabeto.wallpaper.core;

import java.util.List;
import java.util.Map;

/**
 * getInt and setString may throw Source; clear and getEvents declare no checked exceptions.
 */
public interface EventStorage extends DataSource {
    int getInt(String tableName, long l) throws Source;

    void setString(String tableName, String s) throws Source;

    void clear();

    Map<Integer, List<TimestampedItem>> getEvents();
}
