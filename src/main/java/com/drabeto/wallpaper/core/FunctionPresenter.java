/*
 * Presenter for MainFragment that turns app messages, lifecycle calls, billing callbacks and
 * wallpaper-config results into numbered view events. onCreate resets and loads the list ads and
 * connects billing, passing this presenter. onDestroy clears the repository lists, releases ads,
 * clears the image memory cache, stops BackgroundService and disconnects billing. handleMessage
 * dispatches on R.id message ids. onResult prepares wallpapers for a finished config load before
 * raising view events.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.BackgroundService;

import java.util.ArrayList;
import java.util.List;

public class FunctionPresenter extends BaseListener<MainFragment> implements PresenterCallbacks {
  
  public static final String TAG = "Fv";
  /**
   * Passed with TAG to Logger2.log for the onResult trace lines.
   */
  public static boolean DEBUG = false;

  public FunctionPresenter(BaseMvpActivity activity) {
    super(activity);
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case R.id.hr:
        // msg.obj is cast to String, so senders must put an ad placement key there.
        String containKey = (String) msg.obj;
        selectList(containKey);
        break;
      case R.id.hx:
        view.onEvent(13, null);
        break;
      case R.id.hy:
        Object splashKey = msg.obj;
        // Reacts only to the splash placement's key. It raises event 10 only while launch isn't
        // done and the activity exists and isn't finishing.
        if (!AdPlacement.SPLASH.getKey().equals(splashKey)) {
          return;
        }
        if (!app.getLaunchState().isDone()) {
          if (getActivity() != null && !getActivity().isFinishing()) {
            view.onEvent(10, null);
          }
        }
        break;
      case R.id.io:
        showThemeDialog();
        break;
      case R.id.ir:
        UserInfo userInfo = app.getWallpaperPresenter().getRepository();
        List configList = userInfo.getWallpaperList();
        // Raises event 14 when every wallpaper is already loaded or the list is empty. Otherwise
        // prepareWallpapersAsync runs, and its callback raises event 15.
        if (userInfo.getTotalCount() <= userInfo.getLoadedCount() || configList.size() <= 0) {
          view.onEvent(14, null);
        } else {
          WallpaperListHelper.prepareWallpapersAsync(app, configList, () -> {
            view.onEvent(15, null);
          });
        }
        break;
      case R.id.j4:
        // Runs for non-VIP users only. It reuses the userInfo and configList variables declared in
        // the R.id.ir case, which share the switch's scope.
        if (!app.getVipManager().isVip()) {
          userInfo = app.getWallpaperPresenter().getRepository();
          configList = userInfo.getWallpaperList();
          WallpaperListHelper.prepareWallpapersAsync(app, configList, () -> {
            view.onEvent(16, null);
          });
        }
        break;
      case R.id.k8:
        view.onEvent(9, null);
        break;
    }
  }

  @Override public void onCreate() {
    WindowHelper.setup(getActivity());
    Intent intent = getActivity().getIntent();
    if (intent == null) {
      return;
    }
    int extra =
        intent.getIntExtra("EXTRA_FROM", 0);
    boolean launchInterstitial =
        intent.getBooleanExtra("With_Interstitial", true);
    // The interstitial is skipped only when the intent sets With_Interstitial to false and
    // EXTRA_FROM is absent or 0. Event 10 then follows if launch isn't done.
    if (!launchInterstitial && extra == 0) {
      getActivity().skipInterstitial();
      if (!app.getLaunchState().isDone()) {
        view.onEvent(10, null);
      }
    }
    // LIST_DOUBLE, WALLPAPER_LIST_1 and WALLPAPER_LIST_2 each get the same INIT-then-load
    // sequence. Their ads are cast to CommonSceneAd, so those placements must hold that type.
    CommonSceneAd doubleAD = (CommonSceneAd) AdPlacement.LIST_DOUBLE.getAd();
    doubleAD.setLoadState(CommonSceneAd.LoadState.INIT);
    app.getAdManager().load(AdPlacement.LIST_DOUBLE);
    // initialize ads
    CommonSceneAd entry = (CommonSceneAd) AdPlacement.WALLPAPER_LIST_1.getAd();
    entry.setLoadState(CommonSceneAd.LoadState.INIT);
    app.getAdManager().load(AdPlacement.WALLPAPER_LIST_1);
    entry = (CommonSceneAd) AdPlacement.WALLPAPER_LIST_2.getAd();
    entry.setLoadState(CommonSceneAd.LoadState.INIT);
    app.getAdManager().load(AdPlacement.WALLPAPER_LIST_2);
    // Passes this presenter to the billing client, which is how onBillingSetup and the other
    // billing callbacks below can reach it.
    app.getBillingClient().connect(this);
  }

  @Override public void onDestroy() {
    UserInfo userInfo = app.getWallpaperPresenter().getRepository();
    userInfo.getWallpaperList().clear();
    userInfo.getCategoryList().clear();
    userInfo.getHistoryList().clear();
    userInfo.getCacheList().clear();
    app.getAdManager().release(AdPlacement.WALLPAPER_LIST_1);
    app.getAdManager().release(AdPlacement.WALLPAPER_LIST_2);
    app.getAdManager().release(AdPlacement.LIST_DOUBLE);
    app.getAdManager().release(AdPlacement.PREVIEW_WALLPAPER);
    ImageLoader2.get(getActivity())
        .clearMemory();
    System.gc();
    try {
      // A stopService failure is only logged, so the billing disconnect after it still runs.
      getActivity().stopService(
          new Intent(getActivity().getApplicationContext(), BackgroundService.class));
    } catch (Exception e) {
      e.printStackTrace();
    }
    app.getBillingClient().disconnect();
  }

  @Override public void onPause() {
    view.stopAnimations();
  }

  @Override public void onResume() {
    view.startAnimations();
    // Starts a preview ad load only if the slot isn't loaded yet. The slot must be a PreviewAdSlot
    // for the cast.
    PreviewAdSlot previewAdSlot = (PreviewAdSlot) app.getAdManager().get
        (AdPlacement.PREVIEW_WALLPAPER);
    if (!previewAdSlot.isLoaded()) {
      previewAdSlot.load(false);
    }
  }
  
  /**
   * Shows RateFragment only when the FUNCTION_RATE content exists and is enabled, the rate
   * strategy allows it and hasn't shown it, and the user hasn't rated. Any failed check returns
   * silently. The strategy must be a DefaultRateStrategy for the cast.
   */
  public final void showRateDialog() {
    AdContent content = AdPlacement.FUNCTION_RATE.getAd().getAd();
    if (content == null) {
      return;
    }
    if (!content.isEnabled()) {
      return;
    }
    RateStrategy adapter = (DefaultRateStrategy) AdPlacement.FUNCTION_RATE.getAd().getRateStrategy();
    if (!adapter.canShow(content)) {
      return;
    }
    if (adapter.wasShown(content)) {
      return;
    }
    if (app.getRatingManager().isRated()) {
      return;
    }
    RateFragment rate = new RateFragment();
    rate.setCancelable(false);
    rate.show(getActivity().getSupportFragmentManager(), "RateFragment");
  }

  public void showThemeDialog() {
    WallpaperPresenter wallpaperPresenter = app.getWallpaperPresenter();
    LoadWallpaperConfigTaskMark config = wallpaperPresenter.getSyncer().getLoadTask();
    // Starts two config requests: a load through loadConfig, and an HTTP request carrying a fixed
    // key string.
    wallpaperPresenter.getDownloader().loadConfig(getActivity(), config);

    HttpWallpaperConfigTaskMark httpConfig = wallpaperPresenter.getSyncer().getHttpTask();
    wallpaperPresenter.getDownloader().requestConfig(getActivity(), httpConfig,
        "efc7d3e1_theme");
  }

  public void showLoading() {
    view.onPageShown();
  }

  public void hideLoading() {
    view.onPageHidden();
  }

  public boolean isAdReady() {
    return view.closeDrawerIfOpen();
  }
  
  /**
   * Maps a placement key to a list event: WALLPAPER_LIST_1 to 4, WALLPAPER_LIST_2 to 5,
   * LIST_DOUBLE to 2. Any other key, null included, does nothing.
   */
  public final void selectList(String containKey) {
    if (AdPlacement.WALLPAPER_LIST_1.getKey().equals(containKey)) {
      view.onEvent(4, null);
    } else if (AdPlacement.WALLPAPER_LIST_2.getKey().equals(containKey)) {
      view.onEvent(5, null);
    } else if (AdPlacement.LIST_DOUBLE.getKey().equals(containKey)) {
      view.onEvent(2, null);
    }
  }

  @Override public void onBillingItemsLoaded(List<BillingItem> list) {
  }

  @Override public void onBillingDisconnected() {
  }

  @Override public void onResult(BaseCallback method, ActionException error,
                                Object result) {
    if (method instanceof LoadWallpaperConfigTaskMark) {
      // State 0 counts as finished: the task's wallpapers are prepared, then the view gets events
      // 0 and 8 and the preview ad loads. Other states, and all HttpWallpaperConfigTaskMark
      // results, are only logged.
      if (method.getState() == 0) {
        UserInfo userInfo = app.getWallpaperPresenter().getRepository();
        ArrayList configs = userInfo.getWallpapers(method);
        WallpaperListHelper.prepareWallpapersAsync(app, configs, () -> {
          view.onEvent(0, null);
          view.onEvent(8, null);
          app.getAdManager().load(AdPlacement.PREVIEW_WALLPAPER);
        });
        Logger2.log(DEBUG, TAG,
            "receiveResult LoadWallpaperConfigTaskMark HANDLE_OVER");
      } else {
        Logger2.log(DEBUG, TAG,
            "receiveResult LoadWallpaperConfigTaskMark HANDLE_OTHER");
      }
    } else if (method instanceof HttpWallpaperConfigTaskMark) {
      if (method.getState() == 0) {
        Logger2.log(DEBUG, TAG,
            "receiveResult HttpWallpaperConfigTaskMark HANDLE_OVER");
      } else {
        Logger2.log(DEBUG, TAG,
            "receiveResult HttpWallpaperConfigTaskMark HANDLE_OTHER");
      }
    }
  }

  @Override public void onBillingSetup(boolean result) {
    app.getVipManager().setBillingAvailable(result);
    // R.id.k8 comes back through handleMessage as event 9, and only when setup says the user has paid.
    if (result) {
      app.sendMessage(R.id.k8);
    }
  }

  @Override public void onStart() {
  }

  @Override public void onBillingError(int responseCode) {
    ToastUtils.show("Google Play Billing Client Error.");
  }

  @Override public void onActivityResult(int requestCode, int resultCode,
                               Intent data) {
    // Request code 1001 reruns the rate dialog checks, and other codes are ignored.
    switch (requestCode) {
      case 1001:
        showRateDialog();
        break;
    }
  }
}
