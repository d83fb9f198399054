package com.drabeto.wallpaper.core;

/**
 * A web entry in a wallpaper list.
 */
public class ItemWebBean extends WallpaperBean {
    public ItemWebBean() {
        super(WEB);
    }
}
