/*
 * Declares a data source that lists every wallpaper, or only those of one type, which may throw
 * ActionException.
 */
package com.drabeto.wallpaper.core;

import java.util.List;

public interface WallpaperRepository extends DataSource {

    List<WallpaperBean> getAllWallpapers();

    List<WallpaperBean> getWallpapersByType(String type) throws ActionException;

}
