package com.mopub.nativeads;

import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for MoPub's list adapter that places ads among the app's rows: it knows which rows are
 * ads and maps a row back to the app's own position.
 */
public class MoPubAdAdapter {

    public static class Placer {
        public final Set<Integer> adPositions = new TreeSet<>();

        public int getOriginalPosition(int position) {
            int ads = 0;
            for (int ad : adPositions) {
                if (ad < position) {
                    ads++;
                }
            }
            return position - ads;
        }
    }

    public final Placer placer = new Placer();

    public boolean isAd(int position) {
        return placer.adPositions.contains(position);
    }
}
