package com.mopub.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for MoPub's media layout of a native video ad.
 */
public class MediaLayout extends FrameLayout {
    public MediaLayout(Context context) {
        super(context);
    }
}
