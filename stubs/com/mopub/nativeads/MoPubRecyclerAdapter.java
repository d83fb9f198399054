package com.mopub.nativeads;

import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for MoPub's RecyclerView ad wrapper: the rows that hold ads.
 */
public class MoPubRecyclerAdapter {
    public final Set<Integer> adPositions = new TreeSet<>();

    public void handleAdLoaded(int position) {
        adPositions.add(position);
    }

    public void handleAdRemoved(int position) {
        adPositions.remove(position);
    }
}
