package com.mopub.nativeads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MoPub's ad positions in a list: fixed rows and a repeat interval.
 */
public class MoPubNativeAdPositioning {

    public static class MoPubClientPositioning {
        public final List<Integer> fixedPositions = new ArrayList<>();
        public int repeatInterval;
    }

    /**
     * A copy, so later changes to the given positioning don't reach the copy's users.
     */
    public static MoPubClientPositioning clone(MoPubClientPositioning positioning) {
        MoPubClientPositioning copy = new MoPubClientPositioning();
        copy.fixedPositions.addAll(positioning.fixedPositions);
        copy.repeatInterval = positioning.repeatInterval;
        return copy;
    }
}
