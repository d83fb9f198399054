package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Makes the WebView of a web slot, tagged with the slot's key.
 */
public class WebViewFactory {
    public static WebView create(Activity activity, WebAdConfig.Settings settings, String key) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(settings.javaScriptEnabled);
        webView.getSettings().setDomStorageEnabled(settings.domStorageEnabled);
        webView.setTag(key);
        webView.addJavascriptInterface(new JsBridge(), "Android");
        return webView;
    }
}
