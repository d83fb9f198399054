/*
 * A DataSource that fetches a string by key and may throw ActionException.
 */
package com.drabeto.wallpaper.core;

public interface StringFetcher extends DataSource {
    String fetch(String key) throws ActionException;
}
