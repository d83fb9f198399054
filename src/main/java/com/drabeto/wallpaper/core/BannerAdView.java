/*
 * Shows an ad as an overlay built from a banner layout. loadAd inflates the layout, fills a
 * recommendation line, moves the wrapper's ad view into the layout's container, wires the skip
 * button and shows the overlay. hide closes it and reports the closed ad to the listener, while
 * recycle closes it without notifying anyone. Both empty the container and drop the view
 * references, so the wrapper's view is no longer held by this overlay.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

public class BannerAdView extends OverlayWindowManager {

    public AdCloseListener listener;
    public AdContent ad;
    public View adView;
    public FrameLayout adContainer;

    public BannerAdView(Context context) {
        super(context);
    }

    public static View getAdView(BannerAdView bannerAdView) {
        return bannerAdView.adView;
    }

    public static AdCloseListener getListener(BannerAdView bannerAdView) {
        return bannerAdView.listener;
    }

    public static AdContent getAd(BannerAdView bannerAdView) {
        return bannerAdView.ad;
    }

    public void setListener(AdCloseListener listener) {
        this.listener = listener;
    }

    public void recycle() {
        super.hide();
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
        adView = null;
    }

    public void loadAd(AdContent adContent, BaseAdWrapper adWrapper) {
        // A null content returns at once, so any current overlay and fields stay as they are.
        if (adContent == null) {
            return;
        }
        //record
        ad = adContent;
        //render the ad view
        adView = View.inflate(context, LayoutResources.adv_banner_to_interstitial, null);
        adContainer = adView.findViewById(MessageCodes.layout_ad_container);
        //produce recommend view
        Random random = new Random();
        // The percentage is 98 minus a random value from 0 to 9, so it ranges from 89 to 98. For
        // example, a draw of 3 yields "95%" followed by the recommend string.
        String percent = 98 - random.nextInt(10) + "%" + StringResolver.getString(context, StringResources.ad_user_recommend);
        TextView tvPercent = adView.findViewById(MessageCodes.tv_recommend_title);
        tvPercent.setText(percent);
        try {
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            // This local shadows the field: it is the wrapper's ad view, while the skip-button
            // lookup after the try uses the inflated layout held in the field. A view can have
            // only one parent, so it is removed from its old one before addView.
            View adView = adWrapper.getView();
            if (adView != null) {
                ViewParent nativeAdParent = adView.getParent();
                if (nativeAdParent instanceof ViewGroup) {
                    ((ViewGroup) nativeAdParent).removeView(adView);
                }
                adContainer.addView(adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //render close button
        TextView tvClose = adView.findViewById(MessageCodes.tv_close);
        tvClose.setText(StringResolver.getString(this.context, StringResources.skip));
        tvClose.setOnClickListener(new ClickForwarder(this));
        adView.getViewTreeObserver().addOnPreDrawListener(new PreDrawForwarder(this));
        showOverlay(adView);
    }

    @Override
    public void hide() {
        super.hide();
        if (listener != null) {
            listener.onAdClosed(ad);
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
        adView = null;
    }
}
