package com.drabeto.wallpaper.core;

/**
 * A web slot's content: the page to show and how its WebView is set up.
 */
public class WebAdConfig extends AdConfig {

    public static class Settings {
        public boolean javaScriptEnabled = true;
        public boolean domStorageEnabled = true;
    }

    public final String url;
    public final Settings settings = new Settings();

    public WebAdConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Settings getSettings() {
        return settings;
    }
}
