/*
 * Data source contract turning bytes into AdContent lists and strings into strings.
 */
package com.drabeto.wallpaper.core;

import java.util.List;

public interface ContentParser extends DataSource
{
    List<AdContent> parseBytes(byte[] data);

    String parseString(String json) throws ActionException;
}
