/*
 * Each constant owns a lazily built config and holder, stored on the constant itself and so shared
 * by every caller. getAd rebuilds both whenever the holder's host is not the current AdManager
 * instance. Keys are the lower-cased constant names, and createHolder picks the holder class per
 * constant.
 */
package com.drabeto.wallpaper.core;

/**
 * The app's ad slots. Each has a key (also its placement id and name), a config, and a holder
 * that loads and shows its ad.
 */
public enum AdPlacement {
    SPLASH,
    LIST_DOUBLE,
    WALLPAPER_LIST_1,
    WALLPAPER_LIST_2,
    PREVIEW_WALLPAPER,
    FUNCTION_RATE,
    FUNCTION_GIFT,
    FUNCTION_SWIPE_UI,
    TRIGGER,
    PREVIEW_UI_TOP,
    SETTING_WALLPAPER,
    SWITCH_WALLPAPER,
    UNLOCK_WALLPAPER,
    BACK_HOME,
    FUNCTION_CHARGING,
    WEB_CENTER,
    WEB_WHEEL,
    WEB_INTERSTITIAL,
    FUNCTION_SWIPE,
    FUNCTION_GIFT_NOTIFY,
    FUNCTION_SHORTCUT,
    FUNCTION_SET_NOTIFY,
    APP_INSTALL,
    APP_UNINSTALL,
    AUTO_CLEAN,
    WEATHER,
    WEATHER_DETAIL,
    SWIPE_WEB1,
    SWIPE_WEB2,
    SWIPE,
    APP_OUTER_AD,
    BACK_GROUND,
    APP_INSTALL_DEFER,
    APP_UNINSTALL_DEFER,
    AUTO_CLEAN_DEFER,
    SWIPE_CLOSE,
    LEFT_SWIPE_CLOSE,
    CHARGING_SCREEN;

    public PlacementConfig config;
    public AdSlotHolder ad;

    public static AdPlacement of(String key) {
        for (AdPlacement placement : values()) {
            // This is an exact match on the lower-cased name: of("splash") gives SPLASH, while
            // of("SPLASH") and of(null) give null.
            if (placement.getKey().equals(key)) {
                return placement;
            }
        }
        return null;
    }

    public String getKey() {
        return name().toLowerCase();
    }

    public String getPlacementId() {
        return getKey();
    }

    public String getName() {
        return getKey();
    }

    public PlacementConfig getConfig() {
        // getAd is called first so that config is built, or rebuilt for a new app object, before
        // it is returned; reading the field alone could give null.
        getAd();
        return config;
    }

    /**
     * The holder and config belong to the running app object; a new app object gets new ones.
     */
    public synchronized AdSlotHolder getAd() {
        AdManager app = AdManager.getInstance();
        // Because the method is synchronized, concurrent callers during a change of app object
        // build one config and holder, not two.
        if (ad == null || ad.host != app) {
            config = new PlacementConfig(this);
            ad = createHolder(app);
        }
        return ad;
    }

    public final AdSlotHolder createHolder(AdManager app) {
        // Six slots share CommonSceneAd, three get PreviewAdSlot, UNLOCK_WALLPAPER gets a
        // RewardTask, the two web slots get a WebActionHandler, and every other constant gets a
        // ContentSlot.
        switch (this) {
            case LIST_DOUBLE:
            case WALLPAPER_LIST_1:
            case WALLPAPER_LIST_2:
            case PREVIEW_UI_TOP:
            case SETTING_WALLPAPER:
            case SWITCH_WALLPAPER:
                return new CommonSceneAd(app, this);
            case PREVIEW_WALLPAPER:
            case BACK_HOME:
            case WEB_INTERSTITIAL:
                return new PreviewAdSlot(app, this);
            case UNLOCK_WALLPAPER:
                return new RewardTask(app, this);
            case WEB_CENTER:
            case WEB_WHEEL:
                return new WebActionHandler(app, this);
            default:
                return new ContentSlot(app, this);
        }
    }
}
