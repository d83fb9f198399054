/*
 * Ties a web panel screen to its ad placements and play count. WEB_CENTER and WEB_WHEEL are loaded
 * on resume and released on pause. handleMessage turns the message what codes into panel events,
 * interstitial shows, coin grants and play consumption. When plays run out, finishIfEmpty
 * schedules the R.id.il message that closes the activity.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

import com.drabeto.live.wallpaper.R;

public class WebInterstitialHandler
        extends BaseListener<MainPanelView> {

    public WebInterstitialHandler(BaseMvpActivity activity) {
        super(activity);
    }

    @Override
    public void onResult(BaseCallback listener, ActionException exc, Object result) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {
        app.getAdManager().load(AdPlacement.WEB_CENTER);
        app.getAdManager().load(AdPlacement.WEB_WHEEL);
    }

    @Override
    public void onPause() {
        app.getAdManager().release(AdPlacement.WEB_CENTER);
        app.getAdManager().release(AdPlacement.WEB_WHEEL);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // A message whose obj equals a placement key raises event 2 for WEB_CENTER or 3 for
            // WEB_WHEEL and writes R.id.j7 into arg1. Any other obj leaves the message and the
            // view untouched.
            case R.id.hr:
                if (AdPlacement.WEB_CENTER.getKey().equals(msg.obj)) {
                    view.onEvent(2, null);
                    msg.arg1 = R.id.j7;
                } else if (AdPlacement.WEB_WHEEL.getKey().equals(msg.obj)) {
                    view.onEvent(3, null);
                    msg.arg1 = R.id.j7;
                }
                break;
            case R.id.hx:
                view.onEvent(1, null);
                break;
            case R.id.il:
                // Skips the finish when no activity is attached at delivery time.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ij:
                // The interstitial is shown first, then the prize in arg2 is added. Panel 4 is
                // set even when finishIfEmpty has scheduled a finish.
                AdPlacement.WEB_INTERSTITIAL.getAd().tryShow(false);
                app.getNetwork().addCoins(msg.arg2);
                finishIfEmpty();
                view.onEvent(4, null);
                break;
            // Loads the next interstitial and consumes one play, in that order.
            case R.id.ik:
                app.getAdManager().load(AdPlacement.WEB_INTERSTITIAL);
                app.getNetwork().consumePlay();
                break;
        }
    }

    /**
     * When remaining plays are zero or fewer, it shows a toast and posts R.id.il after 1000 ms,
     * and handleMessage then finishes the activity. With one or more plays left, nothing happens.
     */
    public final void finishIfEmpty() {
        if (app.getNetwork().getRemainingPlays() <= 0) {
            ToastUtils.show(StringResolver.getString(getActivity(), R.string.me));
            getActivity().sendMessageDelayed(R.id.il, 1000L);
        }
    }

    @Override
    public void onHide() {view.onHidden();}

    @Override
    public void onShow() {
        view.onShown();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
