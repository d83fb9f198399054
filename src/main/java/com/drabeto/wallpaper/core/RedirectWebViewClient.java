/*
 * Catches every link a web view tries to follow and opens it outside that view, either in a
 * browser or through an intent action chosen by the owner, then destroys the view. The time and
 * URL of the last opened link are kept in the shared BrowserLauncherState, so repeated taps close
 * together are dropped.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RedirectWebViewClient extends WebViewClient {

    public final BrowserLauncherState owner;
    public final WebView webView;

    public RedirectWebViewClient(BrowserLauncherState owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Any link within 3 seconds of the last opened one is dropped. Returning true also stops
        // the web view from loading it.
        if (System.currentTimeMillis() - owner.lastClickTime < 3000) {
            return true;
        }

        //5秒内同一链接不重复打开
        if (System.currentTimeMillis() - owner.lastClickTime < 5000 && url.equals(owner.lastUrl)) {
            return true;
        }

        // Time and URL are saved before the launch, so even a failed launch starts a new blocking
        // window.
        owner.lastClickTime = System.currentTimeMillis();

        owner.lastUrl = url;

        if (owner.openInBrowser) {
            Intent intent;
            Uri uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the browser branch, this launch is not caught, so if nothing handles the
            // action the exception leaves this callback.
            Intent intent = new Intent(owner.directAction);
            intent.putExtra("direct_url", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        }

        if (owner.listener != null) {
            owner.listener.onLinkOpened();
        }

        // The view is destroyed after every link it opens, so it cannot be used afterwards.
        view.destroy();
        return true;
    }
}
