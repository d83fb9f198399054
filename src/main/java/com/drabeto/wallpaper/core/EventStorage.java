package com.drabeto.wallpaper.core;

import java.util.List;
import java.util.Map;

/**
 * getInt and setString may throw ActionException; clear and getEvents declare no checked exceptions.
 */
public interface EventStorage extends DataSource {
    int getInt(String tableName, long l) throws ActionException;

    void unpackWallpaper(String zipPath, String time) throws ActionException;

    void clear();

    Map<Integer, List<TimestampedItem>> getEvents();
}
