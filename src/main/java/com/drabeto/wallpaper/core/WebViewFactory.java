package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Makes the WebView of a web slot, tagged with the slot's key: it reports its loading progress
 * (R.id.ii with the key) and opens links from new windows through BrowserLauncherState.
 */
public class WebViewFactory {
    public static WebView create(Activity activity, WebAdConfig.Settings settings, String key) {
        ProgressWebView webView = new ProgressWebView(activity);
        ProgressWebChromeClient chromeClient = new ProgressWebChromeClient(new EmptyCallback());
        chromeClient.setTag(key);
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(settings.javaScriptEnabled);
        webView.getSettings().setDomStorageEnabled(settings.domStorageEnabled);
        webView.setTag(key);
        webView.addJavascriptInterface(new JsBridge(), "Android");
        return webView;
    }
}
