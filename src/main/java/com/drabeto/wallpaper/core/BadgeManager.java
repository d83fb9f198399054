package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * Badges on the tabs and the gift: a badge shows until its place is opened. LONG badges stay
 * hidden once seen; CURRENT badges come back each day.
 */
public class BadgeManager {
    public final WallpaperApp app;

    public BadgeManager(WallpaperApp app) {
        this.app = app;
    }

    public final String key(RewardType type) {
        return "BADGE_SEEN_" + type.getLabel();
    }

    public boolean isSeen(RewardType type) {
        return SharedPrefs.getInstance().getBoolean(key(type), false);
    }

    public void showBadge(View badge, RewardType type) {
        if (badge != null) {
            badge.setVisibility(isSeen(type) ? View.GONE : View.VISIBLE);
        }
    }

    public void hideBadge(View badge, RewardType type) {
        SharedPrefs.getInstance().putBoolean(key(type), true);
        if (badge != null) {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * On a new day the CURRENT badges show again.
     */
    public void refresh() {
        SharedPrefs prefs = SharedPrefs.getInstance();
        long day = System.currentTimeMillis() / 86400000L;
        if (prefs.getLong("BADGE_DAY", -1) == day) {
            return;
        }
        prefs.putLong("BADGE_DAY", day);
        for (RewardType type : RewardType.values()) {
            if (type.getTimeScope() == RewardType.TimeScope.CURRENT) {
                prefs.putBoolean(key(type), false);
            }
        }
    }
}
