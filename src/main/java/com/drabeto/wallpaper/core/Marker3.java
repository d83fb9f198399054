package com.drabeto.wallpaper.core;

/**
 * A marker interface.
 */
public interface Marker3 {

}
