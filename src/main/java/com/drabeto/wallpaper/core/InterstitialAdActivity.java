/*
 * Full-screen page that shows a native ad for one ad slot. The slot name arrives in the "type"
 * intent extra, and handleIntent looks up its placement. It binds the holder's content and native
 * config into a fresh NativeAdView, then puts that view into the page's container. A missing
 * intent, a non-native config or a bind failure finishes the page. onNewIntent re-runs the same
 * path, so a running instance switches to the newly requested slot.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;


public class InterstitialAdActivity extends BaseAdActivity {

    /**
     * Starts this page for the slot named adType. NEW_TASK allows starting it from a context that
     * is not an activity.
     */
    public static void start(Context context, String adType) {
        Intent intent = new Intent(context, InterstitialAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", adType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.adv_native_to_interstitial);
        initWindow();
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            closeActivity();
            return;
        }
        placement = AdPlacement.of(intent.getStringExtra("type"));
        //Ad data
        AdContent adContent = placement.getAd().getAd();
        //Ad config
        AdConfig adConfig = ((NativeAdHolder) placement.getAd()).getConfig();
        // Only a NetworkAdContent config can be bound; anything else finishes the page before a
        // view is built.
        if (!(adConfig instanceof NetworkAdContent)) {
            closeActivity();
            return;
        }
        NetworkAdContent adConfigNative = (NetworkAdContent) adConfig;
        //view
        NativeAdView nativeAdView = new NativeAdView(InterstitialAdActivity.this);
        // A bind failure is logged and closes the page.
        try {
            nativeAdView.bind(adContent, adConfigNative);
        } catch (AdException e) {
            e.printStackTrace();
            closeActivity();
            return;
        }
        //event
        NativeAdHolder holder = (NativeAdHolder) placement.getAd();
        // Events from the native view go to the slot's holder, and the back key is routed to this
        // activity.
        nativeAdView.setEventListener(new AdEventForwarder(InterstitialAdActivity.this, holder));
        //back key listener
        nativeAdView.setOnKeyListener(new BackKeyListener(InterstitialAdActivity.this));

        // Clears any view left from an earlier intent, then detaches the new view from any parent,
        // because addView throws when a view already has one. A failure here is printed and the
        // page stays open.
        try {
            ViewGroup parentView = findViewById(MessageCodes.ad_native_container);
            if (parentView.getChildCount() > 0) {
                parentView.removeAllViews();
            }
            ViewParent nativeAdParent = nativeAdView.getParent();
            if (nativeAdParent instanceof ViewGroup) {
                ((ViewGroup) nativeAdParent).removeView(nativeAdView);
            }
            parentView.addView(nativeAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }
}
