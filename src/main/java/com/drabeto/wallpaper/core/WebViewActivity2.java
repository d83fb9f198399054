/*
 * Full-screen activity that loads a url in a WebView with JavaScript and an "Android" bridge
 * object enabled. It finishes when a specific message reaches a handler registered with the ad
 * manager. The url comes from the EXTRA_URL extra or, if that is empty, from the direct_url extra,
 * the same key DirectLinkItem uses. The handler is registered in onCreate and removed in
 * onDestroy.
 */
package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.drabeto.live.wallpaper.R;

import java.lang.ref.WeakReference;

public class WebViewActivity2 extends Activity {

    public WeakActivityHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must be called before content is added, so it runs before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setWindowColors(this, getResources().getColor(R.color.c9), getResources().getColor(R.color.c9));
        setContentView(Layouts.adv_web_to_interstitial);
        // The handler holds this activity only weakly, so the ad manager's listener does not keep
        // a destroyed activity reachable.
        handler = new WeakActivityHandler(this);
        AdManager.getContext().addListener(handler);
        String url = getIntent().getStringExtra(IntentExtras.EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("direct_url");
        }
        WebView webContainer = findViewById(Ids.ad_web);
        configureWebView(webContainer);
        webContainer.loadUrl(url);
        findViewById(MessageCodes.back).setOnClickListener(new FinishOnClickListener(this));
    }

    public final void configureWebView(WebView webContainer) {
        webContainer.setWebViewClient(new ClientWrapper(new PageListener(this)));
        WebSettings webSettings = webContainer.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Pages loaded from file URLs may not read other file URLs or any other origin, even
        // though general file access is enabled below.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        String dbPath = AdManager.getContext().getCacheDir().getAbsolutePath();
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // WebView database storage is placed in the app cache directory.
        webSettings.setDatabasePath(dbPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        // The bridge object is exposed to page scripts under the name Android.
        webContainer.addJavascriptInterface(new JsBridge(), "Android");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            AdManager.getContext().removeListener(handler);
        }
    }

    private static class WeakActivityHandler extends MainThreadHandler {

        public final WeakReference<WebViewActivity2> activityRef;

        public WeakActivityHandler(WebViewActivity2 activity) {

            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewActivity2 activity = activityRef.get();
            // Messages are dropped once the activity has been collected or is finishing, so a
            // closing screen is left untouched.
            if (activity == null) return;
            if (activity.isFinishing()) return;
            activity.handleMessage2(msg);
        }
    }

    public void handleMessage2(Message msg) {
        // Only msg_ad_wheel_syn closes the page; any other message is ignored.
        if (msg.what == MessageCodes.msg_ad_wheel_syn) {
            finish();
        }
    }
}
