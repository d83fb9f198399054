/*
 * onCreate resolves the wallpaper from the intent and finishes the screen if the repository has no
 * such id; every other method assumes the wallpaper is set. checkDownload either shows files
 * already on the device or starts the download service. Progress and completion then come back as
 * messages (R.id.k7 and R.id.jz) to handleMessage. Completion hands the file to the downloader's
 * install. That install's result returns through onResult, which either shows the images or
 * requests them again. Ad load messages are mapped to view event numbers by placement key.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import com.drabeto.live.wallpaper.R;

import java.io.File;
import java.util.List;

/**
 * Presenter of the double wallpaper preview: it reads the wallpaper from the launching intent,
 * gets its two images (lock and home) through the download service and drives the view through
 * numbered events, as the 3D preview's presenter does.
 */
public class WallpaperPreviewPresenter extends BaseListener<WallpaperPreviewFragment> {

  public WallpaperBean wallpaper;
  public boolean fromLocal;
  public int fromSource;
  public int tabIndex;
  public int position;

  public WallpaperPreviewPresenter(BaseMvpActivity parent) {
    super(parent);
  }

  @Override
  public void onCreate() {
    Intent intent = getActivity().getIntent();
    // A missing extra gives -1, which is then looked up like any other id.
    long id = intent.getLongExtra("EXTRA_KEY_WALLPAPER", -1);
    tabIndex = intent.getIntExtra("EXTRA_KEY_TAB_INDEX", -1);
    position = intent.getIntExtra("EXTRA_KEY_POSITION", -1);
    // 0 is the default source; 1 marks a launch from a notification, as isFromNotification checks.
    fromSource = intent.getIntExtra("EXTRA_FROM", 0);
    app.getLogger().log("fun", "preview", "wp_id_" + id);
    wallpaper = app.getWallpaperPresenter().getRepository().findWallpaper(id);
    if (wallpaper == null) {
      // Returning here skips the ad setup; the activity is finishing, so nothing below may run
      // with a null wallpaper.
      getActivity().finish();
      return;
    }
    // The cast requires the preview placement to be registered as a PreviewAdSlot.
    PreviewAdSlot slot = (PreviewAdSlot) app.getAdManager().get(AdPlacement.PREVIEW_WALLPAPER);
    // The preview ad shows only when it is already loaded and the launch came from source 0.
    // Otherwise the top slot is loaded, and its later R.id.hr message becomes view event 11.
    if (slot.isLoaded() && fromSource == 0) {
      slot.show();
    } else {
      app.getAdManager().load(AdPlacement.PREVIEW_UI_TOP);
    }
  }

  @Override public void onPause() {
    RewardTask ad = (RewardTask) app.getAdManager().get(AdPlacement.UNLOCK_WALLPAPER);
    // The reward ad gets the current activity before release; the other three placements are
    // released by key.
    ad.setActivity(getActivity());
    ad.release();
    app.getAdManager().release(AdPlacement.SETTING_WALLPAPER);
    app.getAdManager().release(AdPlacement.SWITCH_WALLPAPER);
    app.getAdManager().release(AdPlacement.PREVIEW_UI_TOP);
  }

  public WallpaperBean getWallpaper() {
    return wallpaper;
  }

  public boolean isFromNotification() {
    return fromSource == 1;
  }

  /**
   * True once both images are on the device.
   */
  public boolean isDownloadPending() {
    return fromLocal;
  }

  /**
   * The wallpaper last set on the screens is this one.
   */
  public boolean isCurrentWallpaperFlag() {
    List<WallpaperBean> history = app.getWallpaperPresenter().getRepository().getHistoryList();
    // Only the last history entry counts; an empty history means this is not the current
    // wallpaper.
    return !history.isEmpty() && history.get(history.size() - 1).getId() == wallpaper.getId();
  }

  /**
   * The lock-screen and home-screen images, in the wallpaper's own order.
   */
  public File[] getWallpaperFiles() {
    // With the root path ".../wallpapers/" and id 42, the two files are ".../wallpapers/42_1" and
    // ".../wallpapers/42_2".
    String root = app.getWallpaperSettings().getRootPath() + wallpaper.getId() + "_";
    return new File[]{new File(root + 1), new File(root + 2)};
  }

  /**
   * Shows the images when they are on the device; otherwise asks the download service for them.
   * A download in progress only shows its progress.
   */
  public void checkDownload() {
    DownloadTask task = app.getDownloadStore().find(wallpaper.getId());
    File[] files = getWallpaperFiles();
    // Both files must exist; a single file counts as not downloaded.
    if (files[0].exists() && files[1].exists()) {
      fromLocal = true;
      view.onEvent(0, null);
      view.onEvent(2, null);
    } else if (task != null && task.getState() == 5) {
      view.onEvent(1, task);
    } else {
      if (task != null) {
        // An existing task in any other state is set to 9 before a fresh request goes to the
        // service.
        task.setState(9);
      }
      app.downloadWallpaper(wallpaper);
    }
  }

  public void openMainActivity() {
    Intent intent = new Intent(getActivity(), BaseWallpaperActivity.class);
    // The extras tell the main screen to skip its interstitial and that it was opened from this
    // screen.
    intent.putExtra("With_Interstitial", false);
    intent.putExtra("EXTRA_FROM", 1);
    getActivity().startActivityWithAnim(intent);
  }

  @Override
  public void onResult(BaseCallback cb, ActionException e, Object result) {
    // Results for other wallpapers are ignored.
    if (cb instanceof DownloadRequest && ((DownloadRequest) cb).getWallpaperId() == wallpaper.getId()) {
      if (cb.getState() == 0) {
        view.onEvent(0, null);
      } else {
        // Any state other than 0 asks the download service for the wallpaper again.
        app.downloadWallpaper(wallpaper);
      }
    }
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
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
      case R.id.jz: {
        DownloadTask item = (DownloadTask) msg.obj;
        if (item.getWallpaperId() == wallpaper.getId()) {
          // The images count as local and the view updates before unpacking finishes; the install
          // result arrives later through onResult.
          fromLocal = true;
          view.onEvent(2, null);
          app.getWallpaperPresenter().getDownloader().install(getActivity(), new DownloadRequest(wallpaper.getId()),
              item.getSavePath(), "");
        }
        break;
      }
      case R.id.k7:
        if (((DownloadTask) msg.obj).getWallpaperId() == wallpaper.getId()) {
          view.onEvent(1, msg.obj);
        }
        break;
      case R.id.hr:
        // msg.obj carries the placement key string, so it is compared with equals against each
        // known key.
        if (AdPlacement.SETTING_WALLPAPER.getKey().equals(msg.obj)) {
          view.onEvent(9, null);
        } else if (AdPlacement.SWITCH_WALLPAPER.getKey().equals(msg.obj)) {
          view.onEvent(15, null);
        } else if (AdPlacement.PREVIEW_UI_TOP.getKey().equals(msg.obj)) {
          view.onEvent(11, null);
        }
        break;
      case R.id.hq:
        // Only the setting placement has a view event for R.id.hq; other keys are ignored.
        if (AdPlacement.SETTING_WALLPAPER.getKey().equals(msg.obj)) {
          view.onEvent(10, null);
        }
        break;
      case R.id.kc:
        view.onEvent(13, null);
        break;
    }
  }
}
