package com.mopub.common.util;

import android.content.Context;

/**
 * Stand-in for MoPub's density helper: dips to whole pixels on the given context's screen.
 */
public final class Dips {
    public static int asIntPixels(float dips, Context context) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
