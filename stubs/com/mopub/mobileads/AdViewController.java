package com.mopub.mobileads;

import android.view.View;

/**
 * Stand-in for MoPub's banner controller: a view sized by the server keeps its own size.
 */
public class AdViewController {
    public static void setShouldHonorServerDimensions(View view) {
        view.setTag(Boolean.TRUE);
    }
}
