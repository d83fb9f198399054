package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import com.drabeto.live.wallpaper.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Presenter for the wallpaper preview screen. It reads the wallpaper from the launching intent and
 * drives the fragment through numbered update codes.
 */
public class WallpaperPreviewPresenter2 extends BasePresenter<WallpaperPreviewFragment2> {

  public boolean isCurrent;
  public boolean fromLocal;
  public WallpaperBean wallpaper;
  public ResourceList resources;
  public int fromSource;
  public int tabIndex;
  public int position;

  public WallpaperPreviewPresenter2(BaseMvpActivity parent) {
    super(parent);
  }

  @Override
  public void onCreate() {
    Intent intent = getActivity().getIntent();
    // A missing extra gives -1, which is passed to findWallpaper as is. If no wallpaper is found,
    // the activity finishes before anything else runs, because the code below dereferences
    // wallpaper without checks.
    long wpId = intent.getLongExtra("EXTRA_KEY_WALLPAPER", -1);
    tabIndex = intent.getIntExtra("EXTRA_KEY_TAB_INDEX", -1);
    position = intent.getIntExtra("EXTRA_KEY_POSITION", -1);
    fromSource = intent.getIntExtra("EXTRA_FROM", 0);
    manager.logEvent("fun", "preview", "wp_id_" + wpId);
    fromLocal = false;
    this.wallpaper = manager.getWallpaperPresenter().getRepository().findWallpaper(wpId);
    if (wallpaper == null) {
      getActivity().finish();
      return;
    }
    // Compared with the id stored in settings. onStart repeats this so the flag catches changes
    // made while the screen was away.
    isCurrent = wallpaper.getId() == manager.getWallpaperPresenter().getSettings().getWallpaperId();
    showPreview();
  }

  @Override
  public void onEvent(BaseCallback cb, ActionException e, Object result) {
    if (cb instanceof DownloadRequest) {
      // Only a successful (code 0) result for this wallpaper rebuilds the resources. Any other
      // result, including one for a different wallpaper, resets this wallpaper's task to state 9
      // and downloads it again.
      if (cb.getCode() == 0 && ((DownloadRequest) cb).getWallpaperId() == wallpaper.getId()) {
        this.resources = buildResources(wallpaper);
        view.update(0, resources);
        view.refreshPreview();
      } else {
        TimestampedItem item = (TimestampedItem) manager.getDownloadManager().getTask(wallpaper.getId());
        item.setState(9);
        manager.downloadWallpaper(wallpaper);
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Override public void onResume() {
    // fromSource 1 marks a notification launch, and resuming then leaves for the home screen.
    if (isFromNotification()) {
      goHome();
    }
  }

  @Override public void onPause() {
    view.pausePreview();
    RewardTask ad = (RewardTask) manager.getAdController().get(AdSlots.UNLOCK_WALLPAPER);
    ad.setActivity(getActivity());
    ad.release();
    manager.getAdController().cancel(AdSlots.SETTING_WALLPAPER);
    manager.getAdController().cancel(AdSlots.PREVIEW_UI_TOP);
  }

  @Override public void onStop() {
    view.stopPreview();
  }

  @Override public void onStart() {
    // wallpaper is null here when onCreate finished the activity early.
    if (wallpaper != null) {
      isCurrent = wallpaper.getId() == manager.getWallpaperPresenter().getSettings().getWallpaperId();
    }
    view.startPreview();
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
    PreviewAdSlot slot = (PreviewAdSlot)manager.getAdModule().getController().get(AdSlots.PREVIEW_WALLPAPER);
    // The preview ad shows only when it is loaded and fromSource is 0. In every other case the top
    // ad is loaded instead.
    if (slot.isLoaded() && fromSource == 0) {
      slot.show();
    } else {
      manager.getAdModule().getController().load(AdSlots.PREVIEW_UI_TOP);
    }
    if ("pro".equals(wallpaper.getType())) {
      wallpaper.isLock();
    }

    if (fromSource == 1) {
      manager.getAdModule().getController().load(AdSlots.BACK_HOME);
    }
  }

  public void startDownload() {
    TimestampedItem i = (TimestampedItem) manager.getDownloadManager().getTask(wallpaper.getId());
    // Wallpaper 10001 and already downloaded ones skip the task checks and show local resources at
    // once.
    boolean silent = wallpaper.isHasDownload() || wallpaper.getId() == 10001;
    if (silent) {
      resources = buildResources(wallpaper);
      fromLocal = true;
      view.update(0, resources);
    } else if (i != null && i.getState() == 4) {
      // 已下载，需要检查一下文件是否存在。
      File f = new File(i.getPath());
      if (!f.exists()) {
        view.update(3, wallpaper);
        i.setState(9);
        manager.downloadWallpaper(wallpaper);
      } else {
        DownloadRequest request = manager.getRequestFactory().create(wallpaper.getId());
        manager.getInstaller().install(getActivity(), request, i.getPath(), "");
      }
    } else if (i != null && i.getState() != 5) {
      view.update(3, wallpaper);
      i.setState(9);
      manager.downloadWallpaper(wallpaper);
    }

    // This chain reads the state after the block above may have set it to 9. A task just reset
    // there also takes the last branch, so update(3) and downloadWallpaper run again.
    if (i != null && i.getState() == 5) {
      view.update(1, i);
    } else if (i != null && i.getState() == 4) {
      fromLocal = true;
      view.update(2, isCurrent);
    } else if (i == null || i.getState() == 9) {
      // 10001 is never downloaded, even without a task.
      if (wallpaper.getId() != 10001) {
        view.update(3, wallpaper);
        manager.downloadWallpaper(wallpaper);
      }
    }

    if (fromSource == 1) {
      manager.logEvent("fun", "notification", "preview");
    }
  }

  public void goHome() {
    // Without an activity, nothing is launched and the back-home ad is not shown.
    if (getActivity() == null) {
      return;
    }
    Intent intent = new Intent(getActivity(), FancyActivity11.class);
    intent.putExtra("With_Interstitial", false);
    intent.putExtra("EXTRA_FROM", 1);
    getActivity().launch(intent);
    AdSlots.BACK_HOME.getHolder().show();
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case R.id.ir:
        view.update(12, null);
        break;
      case R.id.ie:
        view.update(7, null);
        break;
      case R.id.id:
        view.update(6, null);
        break;
      case R.id.ic:
        view.update(4, null);
        break;
      case R.id.ib:
        view.update(5, null);
        break;
      case R.id.jz:
        TimestampedItem item = (TimestampedItem) msg.obj;
        // Download messages carry a TimestampedItem. Messages for other wallpapers are ignored.
        if (item.getWallpaperId() == wallpaper.getId()) {
          fromLocal = true;
          view.update(2, isCurrent);
          DownloadRequest request = manager.getRequestFactory().create(wallpaper.getId());
          manager.getInstaller().install(getActivity(), request, item.getPath(), "");
        }
        break;
      case R.id.k7:
        item = (TimestampedItem)msg.obj;
        if (item.getWallpaperId() == wallpaper.getId()) {
          view.update(1, msg.obj);
        }
        break;
      case R.id.i5:
        getActivity().exit();
        break;
      case R.id.hr:
        if (AdSlots.SETTING_WALLPAPER.getKey().equals(msg.obj)) {
          view.update(9, true);
        } else if (AdSlots.PREVIEW_UI_TOP.getKey().equals(msg.obj)) {
          view.update(11, true);
        }
        break;
      case R.id.hq:
        if (AdSlots.SETTING_WALLPAPER.getKey().equals(msg.obj)) {
          view.update(10, true);
        }
        // Sets arg1 on the same Message object, so anything reading msg after this sees R.id.j7.
        msg.arg1 = R.id.j7;
        break;
      case R.id.kc:
        view.update(13, null);
        break;
    }
  }

  /**
   * For 10001, entries are indices 1..count with fixed gyo 0.9, offset 9 and dt 1.85. Otherwise
   * each entry is a storage path, e.g. id 42 with 3 resources gives root+"42_1" to root+"42_3". A
   * count of 0 gives an empty list.
   */
  public final ResourceList buildResources(WallpaperBean wallpaper) {
    ResourceList resources = null;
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
        resources.add("", manager.getStorage().getRootPath() + wallpaper.getId() + "_" + (i + 1));
      }
      resources.setGyo(wallpaper.getGyo());
      resources.setOffset(wallpaper.getOffset());
      resources.setDt(wallpaper.getDt());
    }
    return resources;
  }

  /**
   * Paths come from the given list, but the id, offset, dt and gyo come from this presenter's
   * wallpaper. Both must describe the same wallpaper.
   */
  public void saveResources(ResourceList resources) {
    ArrayList<String> paths = new ArrayList<String>();
    for (int i = 0; i < resources.size(); ++i) {
      ResourceBean rb = resources.get(i);
      paths.add(rb.getPath());
    }
    manager.getWallpaperPresenter().getSettings().setPaths(paths);
    manager.getWallpaperPresenter().getSettings().setWallpaperId(this.wallpaper.getId());
    manager.getWallpaperPresenter().getSettings().setOffset(this.wallpaper.getId(), this.wallpaper.getOffset());
    manager.getWallpaperPresenter().getSettings().setDt(this.wallpaper.getId(), this.wallpaper.getDt());
    manager.getWallpaperPresenter().getSettings().setGyo(this.wallpaper.getId(), this.wallpaper.getGyo());
  }
}
