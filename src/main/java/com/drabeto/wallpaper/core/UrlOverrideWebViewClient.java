package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class UrlOverrideWebViewClient extends WebViewClient {

    public AdStateListener listener;
    public String url;
    public boolean handled;

    public UrlOverrideWebViewClient(AdStateListener listener) {
        this.listener = listener;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (TextUtils.isEmpty(this.url)) {
            boolean handled = this.handled;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(
            WebView view, String url) {
        if (url.startsWith("http")) {
            return false;
        }

        Intent i;

        try {
            if (url.startsWith("android-app://")) {
                i = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
            } else if (url.startsWith("intent://")) {
                i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (URISyntaxException ex) {
            return false;
        }

        // With CATEGORY_BROWSABLE added and the component and selector cleared, the intent can
        // resolve only through ordinary link handling, never to a component named inside the URI.
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setComponent(null);
        i.setSelector(null);

        // When no activity resolves, the method still returns true, so the WebView does not load
        // the URL either. A start that throws falls through to false.
        if (view.getContext().getPackageManager().resolveActivity(i, 0) == null) {
			return true;
		}

        try {
            view.getContext().startActivity(i);
            if (listener != null) {
                listener.onLinkOpened();
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

}
