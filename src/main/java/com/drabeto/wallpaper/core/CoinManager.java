/*
 * Keeps a coin balance and a daily play allowance in SharedPrefs. refreshDailyCoins compares
 * ServerClock elapsed time with the stored day index and resets plays to 10 when a new day has
 * begun. The play getters refresh before reading, but consumePlay and the coin methods do not.
 * Coin changes read and then write the stored value, with no bounds.
 */
package com.drabeto.wallpaper.core;

import android.util.Log;

public class CoinManager {
    /**
     * The argument is unused; constructing the manager runs a refresh at once.
     */
    public CoinManager(WallpaperApp wallpaperApp) {
        refreshDailyCoins();
    }

    public void addCoins(int add) {
        setCoins(getCoins() + add);
    }

    public void subtractCoins(int subtract) {
        setCoins(getCoins() - subtract);
    }

    public final int getDayStart() {
        return SharedPrefs.getInstance().getInt("KEY_DAY_START", 0);
    }

    public int getCoins() {
        return SharedPrefs.getInstance().getInt("KEY_COIN_NUM", 0);
    }

    public final int getPlayCount() {
        return SharedPrefs.getInstance().getInt("KEY_PLAY_COUNT", 0);
    }

    public boolean hasRemainingPlays() {
        refreshDailyCoins();
        return getPlayCount() > 0;
    }

    public int getRemainingPlays() {
        refreshDailyCoins();
        return getPlayCount();
    }

    public final void refreshDailyCoins() {
        long time = ServerClock.getInstance().elapsedMillis();
        // 86400000 ms is one day. During the first day, dayStart is set to 1 only once, so later
        // calls that day skip this branch and fall through to the else.
        if (ServerClock.getInstance().elapsedMillis() < 86400000L && getDayStart() != 1) {
            setDayStart(1);
            setPlayCount(10);
            Log.e("CoinManager", "check 1 " + time);
        } else {
            // This moves to the current day at once. With 1.5 days elapsed and dayStart 1, the
            // result is 0.5 day, so dayStart becomes 2 and plays reset to 10; with 5.5 days it
            // becomes 6. A second call then gets a negative value and makes no change.
            long elapsedTime = ServerClock.getInstance().elapsedMillis() - getDayStart() * 86400000L;
            if (elapsedTime > 0) {
                setDayStart((int) (ServerClock.getInstance().elapsedMillis() / 86400000L) + 1);
                setPlayCount(10);
                Log.e("CoinManager", "check 2 " + time);
            }
        }
    }

    public void consumePlay() {
        // No refresh or check happens here, so the stored count drops by one even when it is
        // already zero.
        setPlayCount(getPlayCount() - 1);
    }

    public final void setDayStart(int dayStart) {
        SharedPrefs.getInstance().putInt("KEY_DAY_START", dayStart);
    }

    public void setCoins(int coinNumber) {
        SharedPrefs.getInstance().putInt("KEY_COIN_NUM", coinNumber);
    }

    public final void setPlayCount(int i) {
        SharedPrefs.getInstance().putInt("KEY_PLAY_COUNT", i);
    }
}
