package com.drabeto.wallpaper.core;

import java.util.ArrayList;

/**
 * Ids of the gift wallpapers that the user has unlocked.
 */
public class GiftStore {
    public final ArrayList<Integer> lockedIds = new ArrayList<>();

    public ArrayList<Integer> getLockedIds() {
        return lockedIds;
    }
}
