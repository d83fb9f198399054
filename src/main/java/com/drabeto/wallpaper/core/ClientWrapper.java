package com.drabeto.wallpaper.core;

/**
 * The web ad pages' WebViewClient: web links stay in the page, others go to their app and the
 * page listener hears of it.
 */
public class ClientWrapper extends UrlOverrideWebViewClient {
    public ClientWrapper(PageListener listener) {
        super(listener);
    }
}
