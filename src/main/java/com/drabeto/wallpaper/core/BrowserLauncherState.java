package com.drabeto.wallpaper.core;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The WebChromeClient of the app's web slots. A link that a page opens in a new window is caught
 * by a throwaway WebView (RedirectWebViewClient) and opened in the browser or in the app's web
 * ad page; the last click is remembered to drop repeats.
 */
public class BrowserLauncherState extends WebChromeClient {
    public final AdStateListener listener;
    public long lastClickTime;
    public String lastUrl;
    public boolean openInBrowser;
    public String directAction = IntentExtras.ACTION_DIRECT;

    public BrowserLauncherState(AdStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView target = new WebView(view.getContext());
        target.setWebViewClient(new RedirectWebViewClient(this, target));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(target);
        resultMsg.sendToTarget();
        return true;
    }
}
