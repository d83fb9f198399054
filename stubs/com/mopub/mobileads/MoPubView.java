package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for MoPub's banner view: no network is linked, so a load only counts the request.
 */
public class MoPubView extends FrameLayout {
    public int loads;

    public MoPubView(Context context) {
        super(context);
    }

    public void loadAd() {
        loads++;
    }
}
