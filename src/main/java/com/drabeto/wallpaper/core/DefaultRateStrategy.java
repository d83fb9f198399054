package com.drabeto.wallpaper.core;

/**
 * The rate dialog may show once the app has been in use for the content's hours, and only once.
 */
public class DefaultRateStrategy implements RateStrategy {
    public static final String KEY_SHOWN = "KEY_RATE_SHOWN";

    @Override
    public boolean canShow(AdContent content) {
        return ServerClock.getInstance().elapsedMillis() >= (long) (content.getHours() * 3600000F);
    }

    @Override
    public boolean wasShown(AdContent content) {
        return SharedPrefs.getInstance().getBoolean(KEY_SHOWN, false);
    }

    public void markShown() {
        SharedPrefs.getInstance().putBoolean(KEY_SHOWN, true);
    }
}
