/*
 * Drives a wallpaper preview screen. onCreate reads the wallpaper id, tab, position and source
 * from the launching intent, looks the wallpaper up, finishes the activity when it is not found,
 * and then shows or loads preview ads. startDownload decides whether the wallpaper is shown from
 * local resources, installed from an existing task, or downloaded, and download results and
 * handler messages then report to the view through numbered events. isCurrent is rechecked in
 * onStart so it follows the stored wallpaper id each time the screen starts.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import com.drabeto.live.wallpaper.R;

import java.io.File;
import java.util.ArrayList;

public class WallpaperPreviewPresenter2 extends BaseListener<WallpaperPreviewFragment2> {

  public boolean isCurrent;
  public boolean fromLocal;
  public WallpaperBean wallpaper;
  /**
   * Stays null until buildResources runs for a local wallpaper or a successful download.
   */
  public ResourceList resources;
  /**
   * 0 when absent from the intent; 0 lets a loaded preview ad show, and 1 loads the back-home ad
   * and logs the notification preview.
   */
  public int fromSource;
  public int tabIndex;
  public int position;

  public WallpaperPreviewPresenter2(BaseMvpActivity parent) {
    super(parent);
  }

  @Override
  public void onCreate() {
    Intent intent = getActivity().getIntent();
    long wallpaperId = intent.getLongExtra("EXTRA_KEY_WALLPAPER", -1);
    tabIndex = intent.getIntExtra("EXTRA_KEY_TAB_INDEX", -1);
    position = intent.getIntExtra("EXTRA_KEY_POSITION", -1);
    fromSource = intent.getIntExtra("EXTRA_FROM", 0);
    app.getLogger().log("fun", "preview", "wp_id_" + wallpaperId);
    fromLocal = false;
    // When this is null the activity finishes before isCurrent or showPreview run; onStart checks
    // for that null.
    this.wallpaper = app.getWallpaperPresenter().getRepository().findWallpaper(wallpaperId);
    if (wallpaper == null) {
      getActivity().finish();
      return;
    }
    isCurrent = wallpaper.getId() == app.getWallpaperPresenter().getSettings().getWallpaperId();
    showPreview();
  }

  @Override
  public void onResult(BaseCallback cb, ActionException e, Object result) {
    if (cb instanceof DownloadRequest) {
      // Only a successful (code 0) result for this wallpaper rebuilds the resources. A failed one
      // for this wallpaper resets its task, if it has one, to state 9 and downloads it again.
      // Results for other wallpapers are ignored.
      if (cb.getState() == 0 && ((DownloadRequest) cb).getWallpaperId() == wallpaper.getId()) {
        // Rebuilt each time, so a repeated success replaces resources and sends event 0 again.
        this.resources = buildResources(wallpaper);
        view.onEvent(0, resources);
      } else if (((DownloadRequest) cb).getWallpaperId() == wallpaper.getId()) {
        TimestampedItem item = (TimestampedItem) app.getDownloadStore().find(wallpaper.getId());
        if (item != null) {
          item.setState(9);
        }
        app.downloadWallpaper(wallpaper);
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Override public void onBackPressed() {
    // fromSource 1 marks a notification launch, and Back then leaves for the home screen.
    if (isFromNotification()) {
      goHome();
    }
  }

  @Override public void onPause() {
    view.pausePreview();
    // The cast assumes this slot holds a RewardTask; it gets the current activity before release,
    // then the setting and preview-top slots are released.
    RewardTask ad = (RewardTask) app.getAdManager().get(AdPlacement.UNLOCK_WALLPAPER);
    ad.setActivity(getActivity());
    ad.release();
    app.getAdManager().release(AdPlacement.SETTING_WALLPAPER);
    app.getAdManager().release(AdPlacement.PREVIEW_UI_TOP);
  }

  @Override public void onStop() {
    view.releaseRenderer();
  }

  @Override public void onStart() {
    if (wallpaper != null) {
      isCurrent = wallpaper.getId() == app.getWallpaperPresenter().getSettings().getWallpaperId();
    }
    view.resumePreview();
  }

  public ResourceList getResources() {
    return resources;
  }

  public WallpaperBean getWallpaper() {
    return wallpaper;
  }

  public boolean isCurrent() {
    return isCurrent;
  }

  public boolean isFromNotification() {
    return fromSource == 1;
  }

  public boolean isFromLocal() {
    return fromLocal;
  }

  public final void showPreview() {
    PreviewAdSlot slot = (PreviewAdSlot) app.getAdManager().get(AdPlacement.PREVIEW_WALLPAPER);
    // The preview ad shows only when it is already loaded and the source is 0; otherwise the top
    // banner slot is loaded instead.
    if (slot.isLoaded() && fromSource == 0) {
      slot.show();
    } else {
      app.getAdManager().load(AdPlacement.PREVIEW_UI_TOP);
    }
    if ("pro".equals(wallpaper.getType())) {
      wallpaper.isLock();
    }

    if (fromSource == 1) {
      app.getAdManager().load(AdPlacement.BACK_HOME);
    }
  }

  public void startDownload() {
    TimestampedItem task = (TimestampedItem) app.getDownloadStore().find(wallpaper.getId());
    // A wallpaper that already has its files, or has id 10001, is built and shown at once with
    // event 0 and needs no download.
    boolean silent = wallpaper.isHasDownload() || wallpaper.getId() == 10001;
    if (silent) {
      resources = buildResources(wallpaper);
      fromLocal = true;
      view.onEvent(0, resources);
    } else if (task != null && task.getState() == 4) {
      // 已下载，需要检查一下文件是否存在。
      File file = new File(task.getSavePath());
      // A missing file sends event 3, resets the task to 9 and downloads again; a present file
      // goes straight to install.
      if (!file.exists()) {
        view.onEvent(3, wallpaper);
        task.setState(9);
        app.downloadWallpaper(wallpaper);
      } else {
        DownloadRequest request = new DownloadRequest(wallpaper.getId());
        app.getWallpaperPresenter().getDownloader().install(getActivity(), request, task.getSavePath(), "");
      }
    } else if (task != null && task.getState() != 5) {
      view.onEvent(3, wallpaper);
      task.setState(9);
      app.downloadWallpaper(wallpaper);
    }

    // This chain reads the state after the block above may have set it to 9. A task reset there
    // has already been asked for, and a wallpaper shown from local resources needs no download,
    // so only a wallpaper with no task and no local copy is downloaded here.
    if (task != null && task.getState() == 5) {
      // E.g. a task in state 4 with its file present is installed above and reported here as event
      // 2 with isCurrent; with the file gone its state is 9 by now, so nothing below fires.
      view.onEvent(1, task);
    } else if (task != null && task.getState() == 4) {
      fromLocal = true;
      view.onEvent(2, isCurrent);
    } else if (task == null && !silent) {
      if (wallpaper.getId() != 10001) {
        view.onEvent(3, wallpaper);
        app.downloadWallpaper(wallpaper);
      }
    }

    if (fromSource == 1) {
      app.getLogger().log("fun", "notification", "preview");
    }
  }

  public void goHome() {
    // Returns early when there is no activity; otherwise it opens the home activity with source 1
    // and no interstitial, then tries the back-home ad that showPreview loads for notification
    // launches.
    if (getActivity() == null) {
      return;
    }
    Intent intent = new Intent(getActivity(), BaseWallpaperActivity.class);
    intent.putExtra("With_Interstitial", false);
    intent.putExtra("EXTRA_FROM", 1);
    getActivity().startActivityWithAnim(intent);
    AdPlacement.BACK_HOME.getAd().tryShow(false);
  }

  @Override
  public void handleMessage(Message msg) {
    // Each message id maps to a view event number; the two cases whose obj is a TimestampedItem
    // act only when its wallpaper id equals this wallpaper's.
    switch (msg.what) {
      case R.id.ir:
        view.onEvent(12, null);
        break;
      case R.id.ie:
        view.onEvent(7, null);
        break;
      case R.id.id:
        view.onEvent(6, null);
        break;
      case R.id.ic:
        view.onEvent(4, null);
        break;
      case R.id.ib:
        view.onEvent(5, null);
        break;
      case R.id.jz:
        // Same effect as a finished task in startDownload: marks the wallpaper local, sends event
        // 2 and installs from the item's save path.
        TimestampedItem item = (TimestampedItem) msg.obj;
        if (item.getWallpaperId() == wallpaper.getId()) {
          fromLocal = true;
          view.onEvent(2, isCurrent);
          DownloadRequest request = new DownloadRequest(wallpaper.getId());
          app.getWallpaperPresenter().getDownloader().install(getActivity(), request, item.getSavePath(), "");
        }
        break;
      case R.id.k7:
        item = (TimestampedItem)msg.obj;
        if (item.getWallpaperId() == wallpaper.getId()) {
          view.onEvent(1, msg.obj);
        }
        break;
      case R.id.i5:
        getActivity().finishActivity();
        break;
      case R.id.hr:
        // msg.obj is compared with the placement keys: the setting-wallpaper key gives event 9,
        // the preview-top key gives event 11, and any other key does nothing.
        if (AdPlacement.SETTING_WALLPAPER.getKey().equals(msg.obj)) {
          view.onEvent(9, true);
        } else if (AdPlacement.PREVIEW_UI_TOP.getKey().equals(msg.obj)) {
          view.onEvent(11, true);
        }
        break;
      case R.id.hq:
        if (AdPlacement.SETTING_WALLPAPER.getKey().equals(msg.obj)) {
          view.onEvent(10, true);
        }
        // arg1 is set for every message of this id, whatever key it carries.
        msg.arg1 = R.id.j7;
        break;
      case R.id.kc:
        view.onEvent(13, null);
        break;
    }
  }

  public final ResourceList buildResources(WallpaperBean wallpaper) {
    ResourceList resources = null;
    // The 10001 wallpaper gets index entries 1 to the count with the fixed values 0.9, 9 and 1.85.
    // Others get files named root path + id + "_" + n, e.g. id 42 with two resources gives
    // rootPath + "42_1" and rootPath + "42_2", and take their values from the wallpaper.
    if (wallpaper.getId() == 10001) {
      resources = new ResourceList();
      for (int i = 0; i < wallpaper.getResourceCount(); i++) {
        resources.addIndex(i + 1);
      }
      resources.setGyo(0.9f);
      resources.setOffset(9);
      resources.setDt(1.85f);
    } else {
      resources = new ResourceList();
      for (int i = 0; i < wallpaper.getResourceCount(); i++) {
        resources.add("", app.getWallpaperSettings().getRootPath() + wallpaper.getId() + "_" + (i + 1));
      }
      resources.setGyo(wallpaper.getGyo());
      resources.setOffset(wallpaper.getOffset());
      resources.setDt(wallpaper.getDt());
    }
    return resources;
  }

  public void saveResources(ResourceList resources) {
    ArrayList<String> paths = new ArrayList<String>();
    // Paths are stored in list order, then this wallpaper is marked current and its offset, dt and
    // gyo are stored under its id; syncWallpaper later reads these paths back.
    for (int i = 0; i < resources.size(); ++i) {
      ResourceBean resource = resources.get(i);
      paths.add(resource.getPath());
    }
    app.getWallpaperPresenter().getSettings().setPaths(paths);
    app.getWallpaperPresenter().getSettings().setWallpaperId(this.wallpaper.getId());
    app.getWallpaperPresenter().getSettings().setOffset(this.wallpaper.getId(), this.wallpaper.getOffset());
    app.getWallpaperPresenter().getSettings().setDt(this.wallpaper.getId(), this.wallpaper.getDt());
    app.getWallpaperPresenter().getSettings().setGyo(this.wallpaper.getId(), this.wallpaper.getGyo());
  }
}
