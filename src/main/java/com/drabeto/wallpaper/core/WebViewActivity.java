package com.drabeto.wallpaper.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * Full-screen web page for an ad click. It loads a URL taken from the intent, keeps a tracking
 * URL, and wires close, back, forward and refresh buttons to listeners that receive this activity.
 */
public class WebViewActivity extends BaseActivity {
    public String url;
    public int mode;
    public WebView webView;

    public WebViewActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().clearFlags(1024);
        this.setContentView(Layouts.adv_web_to_interstitial2);
        String targetUrl = this.getIntent().getStringExtra(IntentExtras.EXTRA_URL);
        // An empty or missing EXTRA_URL falls back to the "direct_url" extra and sets mode 0.
        // Otherwise mode is 1.
        if(TextUtils.isEmpty(targetUrl)) {
            targetUrl = this.getIntent().getStringExtra("direct_url");
            this.mode = 0;
        } else {
            this.mode = 1;
        }

        // The url field holds the tracking URL, not the loaded page.
        this.url = this.getIntent().getStringExtra(IntentExtras.EXTRA_TRACKING_URL);
        this.webView = (WebView)this.findViewById(Ids.ad_web);
        this.configureWebView(this.webView);
        this.webView.loadUrl(targetUrl);
        this.findViewById(MessageCodes.adv_web_close_btn).setOnClickListener(new CloseClickListener(this));
        this.findViewById(MessageCodes.adv_web_back_btn).setOnClickListener(new BackClickListener(this));
        this.findViewById(MessageCodes.adv_web_forward_btn).setOnClickListener(new ForwardClickListener(this));
        this.findViewById(MessageCodes.adv_web_refresh_btn).setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    /**
     * The WebViewClient is a ClientWrapper around a PageListener for this activity. DOM storage
     * and databases are on, with the database path in the app cache dir.
     */
    public final void configureWebView(WebView view) {
        view.setWebViewClient(new ClientWrapper(new PageListener(this)));
        WebSettings settings = view.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Pages loaded from file URLs cannot reach other file or universal origins, though plain
        // file access is enabled below.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        String cachePath = AdManager.getContext().getCacheDir().getAbsolutePath();
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabasePath(cachePath);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(-1);

        settings.setSaveFormData(false);
        // JavaScript is on, and zoom is off in every form.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        settings.setBlockNetworkImage(false);

        // The JsBridge object is exposed to page scripts under the name "Android".
        view.addJavascriptInterface(new JsBridge(), "Android");
    }

    /**
     * Returns the activity's WebView, which is null before onCreate runs.
     */
    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }
}
