/*
 * Table that maps each AdPlacement constant, by its ordinal, to a fixed number from 1 to 38, in
 * the order the assignments are written. A constant therefore gets the same number wherever it
 * sits in the enum's declaration order. Slots for constants not listed keep the int array default
 * of 0. Each write sits in its own try block, so a constant that can't be resolved at run time
 * only leaves its own slot 0 while the rest are still filled.
 */
package com.drabeto.wallpaper.core;

public class SceneTypeSwitchMap {
    /**
     * The array is sized to the enum's constant count, so indexing it with any constant's ordinal
     * stays in range. A lookup has the form table[placement.ordinal()] and yields the case number,
     * not the ordinal.
     */
    public static final int[] $SwitchMap$com$fancy$wallpaper$core$AdPlacement = new int[AdPlacement.values().length];

    static {
        // The empty catch lets class initialization continue if this constant is absent, and
        // FUNCTION_SWIPE's slot then reads 0.
        try {
            // Example: FUNCTION_SWIPE reads 1 whether its ordinal is 0 or 20.
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_SWIPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // FUNCTION_SWIPE_UI gets its own number, 2, so a lookup separates it from
            // FUNCTION_SWIPE.
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_SWIPE_UI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_GIFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_GIFT_NOTIFY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_RATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_SHORTCUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_SET_NOTIFY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.FUNCTION_CHARGING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The numbering runs on without gaps from the FUNCTION_ group, so SPLASH is 9 and
            // TRIGGER is 10, and no two listed constants share a value.
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.SPLASH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.TRIGGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.WALLPAPER_LIST_1.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.WALLPAPER_LIST_2.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.PREVIEW_WALLPAPER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.UNLOCK_WALLPAPER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.SETTING_WALLPAPER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.PREVIEW_UI_TOP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            // WEB_WHEEL, WEB_INTERSTITIAL and WEB_CENTER take the consecutive numbers 17, 18 and
            // 19.
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.WEB_WHEEL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.WEB_INTERSTITIAL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.WEB_CENTER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.BACK_HOME.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.SWITCH_WALLPAPER.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.LIST_DOUBLE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            // APP_INSTALL, APP_UNINSTALL and AUTO_CLEAN take 23 to 25, while their _DEFER
            // counterparts further down take 33 to 35, so each deferred placement maps to a
            // different number than its base.
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.APP_INSTALL.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.APP_UNINSTALL.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.AUTO_CLEAN.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.WEATHER.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.WEATHER_DETAIL.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.SWIPE_WEB1.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.SWIPE_WEB2.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            // SWIPE is 30, distinct from SWIPE_WEB1 (28), SWIPE_WEB2 (29), SWIPE_CLOSE (36) and
            // LEFT_SWIPE_CLOSE (37).
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.SWIPE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.APP_OUTER_AD.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.BACK_GROUND.ordinal()] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.APP_INSTALL_DEFER.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.APP_UNINSTALL_DEFER.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.AUTO_CLEAN_DEFER.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.SWIPE_CLOSE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.LEFT_SWIPE_CLOSE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }
        try {
            // CHARGING_SCREEN takes the last number, 38. If the enum holds more constants than
            // these, their slots read 0, a value no listed constant uses.
            $SwitchMap$com$fancy$wallpaper$core$AdPlacement[AdPlacement.CHARGING_SCREEN.ordinal()] = 38;
        } catch (NoSuchFieldError e) {
        }
    }
}
