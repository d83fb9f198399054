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
        titleBar = new TitleBarView(getActivity());
        addView(titleBar, 0);
    }

    @Override
    public void onInit() {
        super.onInit();
        titleBar.setTitleAndBackImage(getString(R.string.mb), R.drawable.fm);
        titleBar.setTitleBarBackground(R.color.f7);
        titleBar.setmBackImageOnClickListener(v -> getActivity().finish());
        titleBar.hideActionImage();
        bindStats();
    }

    /**
     * Gold is 10 minus the unlock count: 3 unlocks show "7/10", and more than 10 unlocks show a
     * negative value. Energy 5 shows as "X5".
     */
    public final void bindStats() {
        TextView energyRev = findViewById(R.id.r_);
        String energyValue = "X" + app.getUserStats().getEnergy();
        TextView scoreRev = findViewById(R.id.ra);
        /**
         * 金币 = 10 - 已开锁次数
         */
        int goldValue = 10 - app.getUserStats().getUnlockCount();
        String scorevalue = goldValue + "/10";

        energyRev.setText(energyValue);
        scoreRev.setText(scorevalue);
        ((TextView) findViewById(R.id.r8)).setText(StringResolver.getText(app, R.string.ey));
        ((TextView) findViewById(R.id.r9)).setText(StringResolver.getText(app, R.string.h4));
        ((TextView) findViewById(R.id.qk)).setText(StringResolver.getText(app, R.string.lp));
        // Setting the listener again on each bind replaces the previous one.
        findViewById(R.id.qk).setOnClickListener(v -> openActivity(FancyActivity14.class));
    }

    public final void attachCenterWeb() {
        View webView = ActionType.WEB_CENTER.getHandler().getView();
        // The handler's view becomes the only child of the container.
        ViewContainerUtils.setSingleChild((ViewGroup) findViewById(R.id.b6), webView);
    }

    public final void attachWheelWeb() {
        // Nothing is attached until the wheel is unlocked.
        if (!app.getUserStats().isWheelUnlocked()) {
            return;
        }
        WebView webView = null;
        ActionType webType = ActionType.WEB_WHEEL;
        AdConfig adConfig = ((WebActionHandler) webType.getHandler()).getAdConfig();
        if (adConfig instanceof WebAdConfig) {
            // A WebView is created only when the config is a WebAdConfig; otherwise null is passed
            // on.
            webView = WebViewFactory.create(getActivity(), ((WebAdConfig) adConfig).getSettings(), webType.getKey());
            webView.loadUrl(((WebAdConfig) adConfig).getUrl());
        }
        ViewContainerUtils.setSingleChild((ViewGroup) findViewById(R.id.rj), webView);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Update codes 1 to 4 select a rebind; any other code only reaches the superclass.
     */
    @Override
    public void onUpdate(int type, Object values) {
        super.onUpdate(type, values);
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
     * Performs the same steps as bindStats.
     */
    public final void rebindStats() {
        TextView energyRev = (TextView) findViewById(R.id.r_);
        String energyValue = "X" + app.getUserStats().getEnergy();
        TextView scoreRev = (TextView) findViewById(R.id.ra);
        /**
         * 金币 = 10 - 已开锁次数
         */
        int goldValue = 10 - app.getUserStats().getUnlockCount();
        String scorevalue = goldValue + "/10";

        energyRev.setText(energyValue);
        scoreRev.setText(scorevalue);
        ((TextView) findViewById(R.id.r8)).setText(StringResolver.getText(app, R.string.ey));
        ((TextView) findViewById(R.id.r9)).setText(StringResolver.getText(app, R.string.h4));
        ((TextView) findViewById(R.id.qk)).setText(StringResolver.getText(app, R.string.lp));
        findViewById(R.id.qk).setOnClickListener(v -> openActivity(FancyActivity14.class));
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
