package com.mopub.mraid;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for MoPub's MRAID bridge: its WebView type.
 */
public class MraidBridge {
    public static class MraidWebView extends WebView {
        public MraidWebView(Context context) {
            super(context);
        }
    }
}
