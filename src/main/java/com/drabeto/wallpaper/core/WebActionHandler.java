package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.os.Message;
import android.view.View;

import com.drabeto.live.wallpaper.R;

/**
 * A web slot: its content is a page of the content server (<server_url><key>.html). Loading it
 * tells the app (R.id.hr with the slot's key); its view is a WebView showing the page.
 */
public class WebActionHandler extends AdSlotHolder {
    public WebAdConfig config;
    public View adView;

    public WebActionHandler(AdManager manager, AdPlacement placement) {
        super(manager, placement);
    }

    @Override
    public void load() {
        String server = ((WallpaperApp) host).getWallpaperPresenter().getDownloader().getServerUrl();
        config = new WebAdConfig(server + placement.getKey() + ".html");
        adView = null;
        Message message = Message.obtain();
        message.what = R.id.hr;
        message.obj = placement.getKey();
        host.sendMessage(message);
    }

    public AdConfig getAdConfig() {
        return config;
    }

    @Override
    public boolean isLoaded() {
        return config != null;
    }

    @Override
    public boolean tryShow(boolean refresh) {
        if (config == null && refresh) {
            load();
        }
        return config != null;
    }

    /**
     * The page in a WebView, made on first use while the app has a screen in front.
     */
    @Override
    public View getAdView() {
        if (adView == null && config != null && host.currentActivity != null) {
            adView = WebViewFactory.create((Activity) host.currentActivity, config.getSettings(), placement.getKey());
            ((android.webkit.WebView) adView).loadUrl(config.getUrl());
        }
        return adView;
    }

    public void release() {
        config = null;
        adView = null;
    }

    @Override
    public AdContainer getAdContainer() {
        return null;
    }
}
