/*
 * Holds the app's wallpaper lists in memory, with the gift count and claim flag kept in
 * preferences. getWallpapers replaces the main list when it is handed the config-loading task and
 * always returns a copy. The tab lists are set through setters and read back through getFirstList
 * to getThirdList. Gift timing divides ServerClock's elapsed time into 24-hour periods.
 */
package com.drabeto.wallpaper.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The wallpapers the app knows: the config's list and the tabs' lists sorted from it, and the
 * gift state.
 */
public class UserInfo {
    public static final String KEY_GIFT_COUNT = "KEY_GIFT_COUNT";
    public static final String KEY_GIFT_CLAIMED = "KEY_GIFT_CLAIMED";

    public final ArrayList<WallpaperBean> wallpaperList = new ArrayList<>();
    public final ArrayList<WallpaperBean> categoryList = new ArrayList<>();
    public final ArrayList<WallpaperBean> historyList = new ArrayList<>();
    public final ArrayList<WallpaperBean> cacheList = new ArrayList<>();
    /**
     * Setters replace these lists rather than filling them, so a caller that holds an old
     * reference keeps the old list.
     */
    public List<WallpaperBean> allWallpapers = new ArrayList<>();
    public List<WallpaperBean> freeWallpapers = new ArrayList<>();
    public List<WallpaperBean> subWallpapers = new ArrayList<>();
    public List<WallpaperBean> giftWallpapers = new ArrayList<>();
    public List<WallpaperBean> doubleWallpapers = new ArrayList<>();
    /**
     * Per tab, the positions of the wallpapers unlocked there.
     */
    public final List<HashSet<Integer>> unlockedWallpapers = new ArrayList<>();
    /**
     * Set only in getWallpapers, to the size of the list just taken.
     */
    public int totalCount;
    public ResourceList resources;

    public ArrayList<WallpaperBean> getWallpaperList() {
        return wallpaperList;
    }

    public ArrayList<WallpaperBean> getCategoryList() {
        return categoryList;
    }

    public ArrayList<WallpaperBean> getHistoryList() {
        return historyList;
    }

    public ArrayList<WallpaperBean> getCacheList() {
        return cacheList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getLoadedCount() {
        return wallpaperList.size();
    }

    /**
     * Takes the config task's wallpapers as the app's list.
     */
    public synchronized ArrayList<WallpaperBean> getWallpapers(BaseCallback method) {
        // Any other callback leaves the list unchanged. Both paths return a fresh copy, so callers
        // can change what they get without touching the stored list.
        if (method instanceof LoadWallpaperConfigTaskMark) {
            wallpaperList.clear();
            wallpaperList.addAll(((LoadWallpaperConfigTaskMark) method).wallpapers);
            totalCount = wallpaperList.size();
        }
        return new ArrayList<>(wallpaperList);
    }

    public List<WallpaperBean> getFirstList() {
        // The first tab maps to subWallpapers, the second to freeWallpapers and the third to
        // doubleWallpapers; allWallpapers and giftWallpapers are not among them.
        return subWallpapers;
    }

    public List<WallpaperBean> getSecondList() {
        return freeWallpapers;
    }

    public List<WallpaperBean> getThirdList() {
        return doubleWallpapers;
    }

    public void setAllWallpapers(List<WallpaperBean> list) {
        allWallpapers = list;
    }

    public void setFreeWallpapers(List<WallpaperBean> list) {
        freeWallpapers = list;
    }

    public void setSubWallpapers(List<WallpaperBean> list) {
        subWallpapers = list;
    }

    public void setGiftWallpapers(List<WallpaperBean> list) {
        giftWallpapers = list;
    }

    public void setDoubleWallpapers(List<WallpaperBean> list) {
        doubleWallpapers = list;
    }

    public int getGiftCount() {
        return SharedPrefs.getInstance().getInt(KEY_GIFT_COUNT, 0);
    }

    public void setGiftCount(int count) {
        SharedPrefs.getInstance().putInt(KEY_GIFT_COUNT, count);
    }

    public boolean isGiftClaimed() {
        return SharedPrefs.getInstance().getBoolean(KEY_GIFT_CLAIMED, false);
    }

    /**
     * Time into the current gift period since the app first ran.
     */
    public long getElapsedMillis() {
        // 86400000 ms is one day; for example, 30 hours after the first run gives 21600000, which
        // is 6 hours.
        return ServerClock.getInstance().elapsedMillis() % 86400000L;
    }

    public void setResources(ResourceList resources) {
        this.resources = resources;
    }

    public ResourceList getResources() {
        return resources;
    }

    /**
     * A linear search by id under the same lock as getWallpapers; it returns null when no
     * wallpaper matches.
     */
    public synchronized WallpaperBean findWallpaper(long id) {
        for (WallpaperBean bean : wallpaperList) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    public List<WallpaperBean> getGiftWallpapers() {
        return giftWallpapers;
    }

    /**
     * One more gift wallpaper opens each day; none on the first.
     */
    public int getGiftIndex() {
        // Under 24 hours this gives -1, after 24 hours it gives 0, and after 50 hours it gives 1.
        // A negative index means no gift is open yet.
        return (int) (ServerClock.getInstance().elapsedMillis() / 86400000L) - 1;
    }

    public long getRemainingTime() {
        // Six hours into a period leaves 64800000 ms, which is 18 hours.
        return 86400000L - getElapsedMillis();
    }

    public List<HashSet<Integer>> getUnlockedWallpapers() {
        // Pads the list to three sets, one per tab, so indices 0 to 2 are valid after this call.
        while (unlockedWallpapers.size() < 3) {
            unlockedWallpapers.add(new HashSet<>());
        }
        return unlockedWallpapers;
    }
}
