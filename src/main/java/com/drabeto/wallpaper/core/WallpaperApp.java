/*
 * Acts as the application object: onCreate builds every module once, in a fixed order, and the
 * getters hand those same instances to screens and services. The static getInstance reaches this
 * object by casting the AdManager singleton, so any code using it relies on the manifest naming
 * this class. Screens report back through reportLaunch, which marks launch state and posts a
 * message. They also report through setCurrentActivity, which resumes the wallpaper presenter
 * whenever a screen comes to the front. downloadWallpaper turns a wallpaper into a service intent
 * that carries only its id.
 */
package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.content.Intent;

import com.drabeto.wallpaper.BackgroundService;

import com.drabeto.live.wallpaper.R;

/**
 * The app object that the manifest names: it owns the app's modules.
 */
public class WallpaperApp extends AdManager {

    public CoreModule coreModule;
    public EventLogger logger;
    public BadgeManager badgeManager;
    public WallpaperPolicy policy;
    public CoinManager network;
    public WallpaperPresenter wallpaperPresenter;
    public LaunchState launchState;
    public VipManager vipManager;
    public AdController adController;
    public BillingClient billingClient;
    public RatingManager ratingManager;
    public GiftStore giftStore;
    public DownloadStore downloadStore;
    public DownloadDatabase downloadDatabase;
    public WallpaperPackManager packManager;
    public SwapStore swapStore;
    public NetworkStateMonitor networkMonitor;
    /**
     * Compliant mode shows no reward entry points (wheel, invite, prize chances).
     */
    public boolean compliant;
    public boolean locked;

    public static WallpaperApp getInstance() {
        // The cast throws a ClassCastException if the singleton held by AdManager is not this
        // class.
        return (WallpaperApp) AdManager.getInstance();
    }

    public static WallpaperApp getAppInstance() {
        return getInstance();
    }

    @Override
    public void onCreate() {
        // AdManager's own setup runs first, before any module here is built.
        super.onCreate();
        // Application.onCreate runs before any activity starts, so the tracker is registered in
        // time to see every screen.
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        coreModule = new CoreModule();
        logger = new EventLogger();
        badgeManager = new BadgeManager(this);
        policy = new WallpaperPolicy();
        network = new CoinManager(this);
        launchState = new LaunchState();
        vipManager = new VipManager();
        adController = new AdController();
        billingClient = new BillingClient(this);
        ratingManager = new RatingManager();
        giftStore = new GiftStore();
        downloadStore = new DownloadStore();
        // The presenter is created and started here, before the download database, swap store and
        // pack manager exist, so its onCreate must not reach those fields.
        wallpaperPresenter = new WallpaperPresenter(this, "wallpaper");
        wallpaperPresenter.onCreate();
        downloadDatabase = new DownloadDatabase(this);
        swapStore = new SwapStore();
        packManager = new WallpaperPackManager(null, this);
        // Registers a factory rather than an instance: each call of the lambda makes a new
        // VideoDownloadHandler bound to this app.
        providers.add(() -> new VideoDownloadHandler(this));
        ChargingMonitor.init(this);
        // The callback ignores the connected flag and only asks NetworkStatus to refresh its info,
        // with a null first argument.
        networkMonitor = new NetworkStateMonitor(this, connected -> NetworkStatus.updateNetworkInfo(null, this));
        startService(new Intent(this, BackgroundService.class));
        // The advertising id fetch starts last, with the config that AdManager supplies.
        new AdvertisingIdFetcher(this, getConfig()).start();
    }

    public CoreModule getCoreModule() {
        return coreModule;
    }

    public EventLogger getLogger() {
        return logger;
    }

    public BadgeManager getBadgeManager() {
        return badgeManager;
    }

    public WallpaperPolicy getPolicy() {
        return policy;
    }

    public CoinManager getNetwork() {
        return network;
    }

    public WallpaperPresenter getWallpaperPresenter() {
        return wallpaperPresenter;
    }

    public LaunchState getLaunchState() {
        return launchState;
    }

    public VipManager getVipManager() {
        return vipManager;
    }

    public AdController getAdManager() {
        return adController;
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public RatingManager getRatingManager() {
        return ratingManager;
    }

    public GiftStore getGiftStore() {
        return giftStore;
    }

    public DownloadStore getDownloadStore() {
        return downloadStore;
    }

    public DownloadDatabase getDownloadDatabase() {
        return downloadDatabase;
    }

    public SwapStore getSwapStore() {
        return swapStore;
    }

    public WallpaperPackManager getPackManager() {
        return packManager;
    }

    public WallpaperSettings getWallpaperSettings() {
        // Delegates to the wallpaper module, so this returns a value only after onCreate has built
        // the presenter.
        return wallpaperPresenter.getSettings();
    }

    /**
     * Asks the download service (ListenerService) for the wallpaper's resources.
     */
    public void downloadWallpaper(WallpaperBean wallpaper) {
        // Only the wallpaper id travels in the intent, under "download_item_id"; whoever receives
        // it must look up the rest.
        startService(new Intent(this, CoreBaseActivity.class)
                .setAction("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_REQUEST")
                .putExtra("download_item_id", wallpaper.getId()));
    }

    public boolean isCompliant() {
        return compliant;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * The main screen reports each launch: the launch is done, and the wallpaper config loads
     * (R.id.io reaches the main screen's presenter).
     */
    public void reportLaunch() {
        // Launch state is marked done before the message is sent, so whatever handles R.id.io
        // already sees it set.
        launchState.setDone(true);
        sendMessage(R.id.io);
    }

    /**
     * A screen coming to the front resumes the wallpaper module, which restores the applied
     * wallpaper's resources.
     */
    @Override
    public void setCurrentActivity(Activity activity) {
        super.setCurrentActivity(activity);
        // A null activity means no screen is in front; only a real screen resumes the wallpaper
        // module.
        if (activity != null) {
            wallpaperPresenter.onResume();
        }
    }
}
