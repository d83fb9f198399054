package com.drabeto.wallpaper.core;

/**
 * An ad's place in a wallpaper list: its item type and the placement it shows.
 */
public class ItemAdBean extends WallpaperBean {
    public final String entranceType;

    public ItemAdBean(int itemType, String entranceType) {
        super(itemType);
        this.entranceType = entranceType;
    }

    public String getEntranceType() {
        return entranceType;
    }
}
