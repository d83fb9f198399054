package com.drabeto.wallpaper.core;

import java.util.ArrayList;

/**
 * Loading the wallpaper config stored on the device; its result is the wallpaper list.
 */
public class LoadWallpaperConfigTaskMark extends BaseCallback {
    public ArrayList<WallpaperBean> wallpapers = new ArrayList<>();
}
