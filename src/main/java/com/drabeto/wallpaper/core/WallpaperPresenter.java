/*
 * Owns the wallpaper components, which give the repository, downloader, settings and syncer; they
 * are created in onCreate, which must run before any getter or syncWallpaper reads
 * wallpaperManager. On each resume it reconciles the stored wallpaper version with the config
 * version and pushes the saved paths into the repository.
 */
package com.drabeto.wallpaper.core;

import android.os.Message;

import java.util.ArrayList;

public class WallpaperPresenter extends BaseWallpaperPresenter implements WallpaperListener{

  public WallpaperComponents wallpaperManager;

  public boolean started = false;

  public WallpaperPresenter(AdManager manager, String name) {
    super(manager, name);
  }

  @Override
  public void onCreate() {
    wallpaperManager = new WallpaperComponents(this.manager, this);
  }

  @Override
  public void onResume() {
    syncWallpaper();
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void handleMessage(Message msg) {

  }

  @Override
  public void onEvent(BaseCallback cb, ActionException e, Object result) {

  }

  public AdManager getContext() {
    return manager;
  }

  public UserInfo getRepository() {
    return wallpaperManager.getRepository();
  }

  public WallpaperDownloader getDownloader() {
    return wallpaperManager.getDownloader();
  }

  public WallpaperSettings getSettings() {
    return wallpaperManager.getSettings();
  }

  public WallpaperSyncer getSyncer() {
    return wallpaperManager.getSyncer();
  }

  public void syncWallpaper() {
    // E.g. stored version 3 with server version 4 clears the saved path data and stores 4; a
    // stored 0 just takes the server version; equal versions change nothing.
    int version = getSettings().getVersion();
    int serverVersion = manager.getConfig().getWallpaperVersion();
    if (version == 0) {
      //如果历史wallpaper.version为0，说明第一次运行。
      getSettings().setVersion(serverVersion);
    } else if (version != serverVersion) {
      //清除历史壁纸，
      getSettings().setPathData("");
      getSettings().setVersion(serverVersion);
    }
    long wallpaperId = getSettings().getWallpaperId();
    ResourceList resources = new ResourceList();
    // The id 10001 builds resources by index, 1 up to the path count, instead of by path; e.g.
    // three saved paths give indexes 1, 2 and 3. Either branch returns without a message when no
    // paths are saved.
    if (wallpaperId == 10001) {
      ArrayList<String> paths = getSettings().getPaths();
      if (paths == null || paths.isEmpty()) {
        return;
      }
      for (int i = 0; i < paths.size(); ++i) {
        resources.addIndex(i + 1);
      }
    } else {
      ArrayList<String> paths = getSettings().getPaths();
      if (paths == null || paths.isEmpty()) {
        return;
      }
      for (String path : paths) {
        resources.add("", path);
      }
    }
    getRepository().setResources(resources);
    // The change message is sent only after the repository holds the new resources.
    manager.sendMessage(Messages.msg_wallpaper_change);
  }
}
