/*
 * Shows a panel with a title bar, the user's coin count, the remaining daily plays and two web
 * views filled from ad placements. The title bar is built in onViewCreated and set up in
 * bindViews, which then fills in the stats. Later refreshes arrive through onEvent, where type
 * codes 1 to 4 choose a stats refresh or one of the two web attachments. Counts are read from
 * app.getNetwork() on each call, so the panel shows whatever that object holds at that moment.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.drabeto.live.wallpaper.R;

public class MainPanelView extends BaseFragment<WebInterstitialHandler> implements View.OnClickListener {

    public TitleBarView titleBar;

    public MainPanelView(Context c) {
        super(c);
    }

    @Override
    public void onViewCreated(View view) {
        // bindViews uses titleBar, so this method must run before it. Index 0 puts the bar ahead
        // of the layout's other children.
        titleBar = new TitleBarView(getActivity());
        addView(titleBar, 0);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleBar.setTitleAndBackImage(getString(R.string.mb), R.drawable.fm);
        titleBar.setTitleBarBackground(R.color.f7);
        // The back image closes the whole host activity, not just this panel.
        titleBar.setmBackImageOnClickListener(v -> getActivity().finish());
        titleBar.hideActionImage();
        bindStats();
    }

    public final void bindStats() {
        TextView coinsText = findViewById(R.id.r_);
        // Coins get an "X" prefix, so 25 coins reads "X25".
        String energyValue = "X" + app.getNetwork().getCoins();
        TextView playsText = findViewById(R.id.ra);
        /**
         * 今日剩余抽奖次数 (of 10)
         */
        int remainingPlays = app.getNetwork().getRemainingPlays();
        // The 10 is literal text, not read from the network object: 7 remaining plays reads
        // "7/10".
        String playsValue = remainingPlays + "/10";

        coinsText.setText(energyValue);
        playsText.setText(playsValue);
        ((TextView) findViewById(R.id.r8)).setText(StringResolver.getString(app, R.string.ey));
        ((TextView) findViewById(R.id.r9)).setText(StringResolver.getString(app, R.string.h4));
        ((TextView) findViewById(R.id.qk)).setText(StringResolver.getString(app, R.string.lp));
        // Each call sets a new click listener, which replaces the previous one.
        findViewById(R.id.qk).setOnClickListener(v -> startPage(FancyActivity14.class));
    }

    public final void attachCenterWeb() {
        // The view that the WEB_CENTER ad holds now becomes the only child of container b6.
        View webView = AdPlacement.WEB_CENTER.getAd().getAdView();
        ViewContainerUtils.setSingleChild((ViewGroup) findViewById(R.id.b6), webView);
    }

    public final void attachWheelWeb() {
        // With no plays left, the wheel container is not touched.
        if (!app.getNetwork().hasRemainingPlays()) {
            return;
        }
        WebView webView = null;
        AdPlacement webType = AdPlacement.WEB_WHEEL;
        // The WEB_WHEEL ad must be a WebActionHandler, or this cast throws ClassCastException.
        AdConfig adConfig = ((WebActionHandler) webType.getAd()).getAdConfig();
        if (adConfig instanceof WebAdConfig) {
            webView = WebViewFactory.create(getActivity(), ((WebAdConfig) adConfig).getSettings(), webType.getKey());
            webView.loadUrl(((WebAdConfig) adConfig).getUrl());
        }
        // If the config is not a WebAdConfig, webView stays null and null is passed as the
        // container's child.
        ViewContainerUtils.setSingleChild((ViewGroup) findViewById(R.id.rj), webView);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEvent(int type, Object values) {
        super.onEvent(type, values);
        // Type codes other than 1 to 4 get only the base class's handling.
        switch (type) {
            case 1:
                this.bindStats();
                break;
            case 2:
                this.attachCenterWeb();
                break;
            case 3:
                this.attachWheelWeb();
                break;
            case 4:
                this.rebindStats();
                break;
        }
    }

    /**
     * Does the same reads and text updates as bindStats; event type 4 calls it.
     */
    public final void rebindStats() {
        TextView coinsText = findViewById(R.id.r_);
        String energyValue = "X" + app.getNetwork().getCoins();
        TextView playsText = findViewById(R.id.ra);
        /**
         * 今日剩余抽奖次数 (of 10)
         */
        int remainingPlays = app.getNetwork().getRemainingPlays();
        String playsValue = remainingPlays + "/10";

        coinsText.setText(energyValue);
        playsText.setText(playsValue);
        ((TextView) findViewById(R.id.r8)).setText(StringResolver.getString(app, R.string.ey));
        ((TextView) findViewById(R.id.r9)).setText(StringResolver.getString(app, R.string.h4));
        ((TextView) findViewById(R.id.qk)).setText(StringResolver.getString(app, R.string.lp));
        findViewById(R.id.qk).setOnClickListener(v -> startPage(FancyActivity14.class));
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.a5;
    }
}
