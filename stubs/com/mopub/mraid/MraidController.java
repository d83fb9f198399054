package com.mopub.mraid;

import android.view.View;

import com.mopub.common.ExternalViewabilitySessionManager;

/**
 * Stand-in for MoPub's MRAID controller: the callbacks of an MRAID ad and of its cached WebView.
 */
public class MraidController {
    public interface MraidListener {
        void onLoaded(View view);

        void onFailedToLoad();

        void onExpand();

        void onOpen();

        void onClose();

        void onResize(boolean toOriginalSize);
    }

    public interface MraidWebViewCacheListener {
        void onReady(MraidBridge.MraidWebView view, ExternalViewabilitySessionManager manager);
    }
}
