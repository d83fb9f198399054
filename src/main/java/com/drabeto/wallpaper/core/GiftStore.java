package com.drabeto.wallpaper.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Ids of the gift wallpapers that the user has unlocked, and the timed unlocks of "sub" wallpapers
 * ("<id>#<expiry>"), which are kept across restarts.
 */
public class GiftStore {
    public static final String KEY_TIMED_UNLOCKS = "KEY_TIMED_UNLOCKS";
    public final ArrayList<Integer> lockedIds = new ArrayList<>();

    public ArrayList<Integer> getLockedIds() {
        return lockedIds;
    }

    public void unlock(int id) {
        if (!lockedIds.contains(id)) {
            lockedIds.add(id);
        }
    }

    public ArrayList<String> getTimedUnlocks() {
        String data = SharedPrefs.getInstance().prefs.getString(KEY_TIMED_UNLOCKS, "");
        return TextUtils.isEmpty(data) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(data.split(",")));
    }

    public void addTimedUnlock(String token) {
        ArrayList<String> unlocks = getTimedUnlocks();
        unlocks.add(token);
        SharedPrefs.getInstance().prefs.edit().putString(KEY_TIMED_UNLOCKS, TextUtils.join(",", unlocks)).apply();
    }
}
