package com.drabeto.wallpaper.core;

/**
 * The lucky-wheel page (the main screen's wheel entries open it): the wheel's web page with the
 * day's chances and energy.
 */
public class FancyActivity07 extends BaseMvpActivity<WebInterstitialHandler, MainPanelView> {

    @Override
    public WebInterstitialHandler createPresenter() {
        return new WebInterstitialHandler(this);
    }

    @Override
    public MainPanelView createView() {
        return new MainPanelView(this);
    }
}
