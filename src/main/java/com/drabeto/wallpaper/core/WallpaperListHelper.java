/*
 * Sorts a raw wallpaper list into the groups the repository keeps: 3d wallpapers split into free
 * and sub lists, gift wallpapers, and double wallpapers. Blocking, gift placement, unlocked ids
 * and a periodic shuffle are applied on the way, and then each group is stored. The async variant
 * hands the same list and a callback to a task.
 */
package com.drabeto.wallpaper.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class WallpaperListHelper {
    /**
     * Takes a raw List, so element types are not checked here. An element that is not a
     * WallpaperBean fails with ClassCastException once sortAndGroup iterates it.
     */
    public static boolean prepareWallpapers(WallpaperApp appContext, List entities) {
        return sortAndGroup(appContext, entities);
    }

    public static boolean sortAndGroup(WallpaperApp appContext, List<WallpaperBean> allWallpapers) {
        // A null or empty list stores nothing and returns false. Otherwise every repository group
        // is replaced, and the method returns true.
        if (allWallpapers != null && !allWallpapers.isEmpty()) {
            List<WallpaperBean> all3dWallpaper = new ArrayList<>();
            List<WallpaperBean> allDoubleWallpaper = new ArrayList<>();


            for (WallpaperBean wallpaper : allWallpapers) {
                // Wallpapers whose mode is neither "3d" nor "double" join no group and appear only
                // in the full list.
                if ("3d".equals(wallpaper.getMode())) {
                    all3dWallpaper.add(wallpaper);
                } else if ("double".equals(wallpaper.getMode())) {
                    allDoubleWallpaper.add(wallpaper);
                }
            }
            // When blocking is on, blocked double wallpapers are dropped. Removing through the
            // iterator avoids a ConcurrentModificationException.
            if (appContext.getCoreModule().isBlockingEnabled()) {
                Iterator<WallpaperBean> iterator = allDoubleWallpaper.iterator();
                while (iterator.hasNext()) {
                    WallpaperBean nextBlock = iterator.next();
                    if (nextBlock.isBlock()) {
                        iterator.remove();
                    }
                }
            }


            List<WallpaperBean> all3dWallpaperTemp = new ArrayList<WallpaperBean>();
            List<WallpaperBean> all3dWallpaperGift = new ArrayList<WallpaperBean>();
            List<WallpaperBean> all3dWallpaperBlock = new ArrayList<WallpaperBean>();
            for (WallpaperBean wallpaper : all3dWallpaper) {
                // Non-gift 3d wallpapers keep their order, while gift ones are held back for
                // placement near the front.
                if (!"gift".equals(wallpaper.getType())) {
                    all3dWallpaperTemp.add(wallpaper);
                } else {
                    all3dWallpaperGift.add(wallpaper);
                }
            }


            // If this placement is disabled, gift wallpapers stay out of the 3d and free lists but
            // are still stored as the gift list.
            if (AdPlacement.FUNCTION_GIFT.getAd().getAd().isEnabled()) {
                int giftCount = appContext.getWallpaperPresenter().getRepository().getGiftCount();
                appContext.getWallpaperPresenter().getRepository().setGiftCount(giftCount);
                // Inserts up to giftCount + 2 gifts, each at index 1 (or 0 while the list is
                // empty), so each later gift pushes the earlier ones down. Example: giftCount 0,
                // gifts A and B, and list [X, Y] give [X, A, Y] and then [X, B, A, Y].
                for (int i = 0; i < giftCount + 2; i++) {
                    if (i < all3dWallpaperGift.size()) {
                        all3dWallpaperTemp.add(Math.min(1, all3dWallpaperTemp.size()), all3dWallpaperGift.get(i));
                    }
                }

            }


            // Blocked wallpapers are filtered out after gift placement, so a blocked gift is
            // removed too.
            if (appContext.getCoreModule().isBlockingEnabled()) {
                for (WallpaperBean wallpaper : all3dWallpaperTemp) {
                    if (!wallpaper.isBlock()) {
                        all3dWallpaperBlock.add(wallpaper);
                    }
                }

                all3dWallpaper = all3dWallpaperBlock;
            } else {
                all3dWallpaper = all3dWallpaperTemp;
            }

            List<WallpaperBean> allFreeWallpaper = new ArrayList<>();
            List<WallpaperBean> allSubWallpaper = new ArrayList<>();


            for (WallpaperBean wallpaper : all3dWallpaper) {
                // Placed gifts land in the free list. 3d wallpapers of any other type besides sub
                // are dropped at this step.
                if ("free".equals(wallpaper.getType()) || "pro".equals(wallpaper.getType()) || "gift".equals(wallpaper.getType())) {
                    allFreeWallpaper.add(wallpaper);
                } else if ("sub".equals(wallpaper.getType())) {
                    allSubWallpaper.add(wallpaper);
                }
            }

            // Wallpapers whose ids are in this list are shown unlocked
            ArrayList<Integer> lockIds = WallpaperApp.getAppInstance().getGiftStore().getLockedIds();
            // Each free wallpaper whose id appears in the list is marked unlocked. The nested scan
            // costs free count times list size comparisons.
            if (lockIds != null && lockIds.size() > 0) {
                for (int i = 0; i < allFreeWallpaper.size(); i++) {
                    for (int j = 0; j < lockIds.size(); j++) {
                        if (lockIds.get(j) == allFreeWallpaper.get(i).getId()) {
                            allFreeWallpaper.get(i).setLock(false);
                        }
                    }
                }
            }


            // A missing time reads as 0, so the first run shuffles. After that, the sub, free and
            // double lists are reshuffled only when more than four hours (14,400,000 ms) have
            // passed; otherwise they keep the order built above.
            long lastListShuffle = SharedPrefs.getInstance().getLong("LAST_WALLPAPER_LIST_SHUFFLE", 0);
            if ((System.currentTimeMillis() - lastListShuffle) > 4 * 60 * 60 * 1000) {

                Collections.shuffle(allSubWallpaper);
                Collections.shuffle(allFreeWallpaper);
                Collections.shuffle(allDoubleWallpaper);

                // Saved after shuffling, so the next four-hour window starts now.
                SharedPrefs.getInstance().putLong("LAST_WALLPAPER_LIST_SHUFFLE", System.currentTimeMillis());

            }

            // The full list is stored unfiltered, including blocked and ungrouped wallpapers. Only
            // lock flags may have changed.
            appContext.getWallpaperPresenter().getRepository().setAllWallpapers(allWallpapers);
            appContext.getWallpaperPresenter().getRepository().setFreeWallpapers(allFreeWallpaper);
            appContext.getWallpaperPresenter().getRepository().setSubWallpapers(allSubWallpaper);
            appContext.getWallpaperPresenter().getRepository().setGiftWallpapers(all3dWallpaperGift);
            appContext.getWallpaperPresenter().getRepository().setDoubleWallpapers(allDoubleWallpaper);

            return true;
        }
        return false;

    }

    public static void prepareWallpapersAsync(WallpaperApp appContext, List<WallpaperBean> allWallpapers, final Runnable callback) {
        TaskRunner.runAsync(new PrepareWallpapersTask(appContext, allWallpapers, callback));
    }


}
