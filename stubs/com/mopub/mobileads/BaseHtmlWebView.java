package com.mopub.mobileads;

import android.content.Context;
import android.view.GestureDetector;
import android.webkit.WebView;

/**
 * Stand-in for MoPub's HTML ad WebView: it keeps the gesture detector that its touch listener
 * feeds.
 */
public class BaseHtmlWebView extends WebView {
    public final GestureDetector gestureDetector;

    public BaseHtmlWebView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }
}
