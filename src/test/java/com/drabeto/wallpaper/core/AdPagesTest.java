/*
 * Drives the app's ad pages under Robolectric: the native interstitial activity, the direct-link
 * web page, progress reporting and popup redirection in web ad slots, the banner overlay, and
 * slots whose content is switched off. Each test reaches the app through
 * WallpaperApp.getAppInstance and starts a page through the app's own launch helpers. It then
 * takes the intent the shadow application recorded and builds the activity from it with
 * Robolectric. Assertions read views found by id, the shadow WebView's call counters and
 * isFinishing.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drabeto.live.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {
    private WallpaperApp app;

    @Before
    public void setUp() {
        app = WallpaperApp.getAppInstance();
    }

    /**
     * Loads the LIST_DOUBLE slot before starting the page, then turns the intent the start helper
     * recorded on the shadow application into an activity that setup() has created, started and
     * resumed.
     */
    private InterstitialAdActivity openNativeInterstitial() {
        app.getAdManager().load(AdPlacement.LIST_DOUBLE);
        InterstitialAdActivity.start(app, AdPlacement.LIST_DOUBLE.getKey());
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup().get();
    }

    @Test
    public void theNativeInterstitialShowsTheSlotsAdAndClosesOnBackOrOnTheAdsClose() {
        InterstitialAdActivity page = openNativeInterstitial();
        ViewGroup container = page.findViewById(R.id.ad_native_container);
        // The container holds exactly one child, the slot's NativeAdView, and clicking its
        // ad_close view finishes the page.
        assertEquals(1, container.getChildCount());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertNotNull(ad.findViewById(R.id.ad_title));
        ad.findViewById(R.id.ad_close).performClick();
        assertTrue(page.isFinishing());

        // A second page is opened for the back key because the first is already finishing. It is
        // not finishing before the down and up events reach the ad view, and it is finishing after
        // them.
        InterstitialAdActivity again = openNativeInterstitial();
        NativeAdView second = (NativeAdView) ((ViewGroup) again.findViewById(R.id.ad_native_container)).getChildAt(0);
        assertFalse(again.isFinishing());
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aDirectLinkOpensTheWebAdPageWhoseButtonsWork() {
        // A DirectLinkItem with ACTION_DIRECT starts an intent that carries its URL in the
        // "direct_url" extra, and the package manager resolves that intent to WebViewActivity.
        DirectLinkItem item = new DirectLinkItem("house");
        item.setUrl("http://localhost/web_center.html");
        item.setAction(IntentExtras.ACTION_DIRECT);
        item.launch();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("http://localhost/web_center.html", intent.getStringExtra("direct_url"));
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(WebViewActivity.class.getName(), target.activityInfo.name);

        // The page loads the extra's URL into its WebView. Two history entries are pushed so the
        // shadow has somewhere to go back and forward, and each toolbar button must cause exactly
        // one goBack, goForward or reload call. Only the close button finishes the page.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.ad_web);
        assertEquals("http://localhost/web_center.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory("http://localhost/web_center.html");
        shadowOf(web).pushEntryToHistory("http://localhost/web_wheel.html");
        page.findViewById(R.id.adv_web_back_btn).performClick();
        page.findViewById(R.id.adv_web_forward_btn).performClick();
        page.findViewById(R.id.adv_web_refresh_btn).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(1, shadowOf(web).getGoForwardInvocations());
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.adv_web_close_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webSlotsReportTheirProgressAndOpenNewWindowLinksOnceInTheWebAdPage() {
        ContentActivity host = Robolectric.buildActivity(ContentActivity.class).setup().get();
        java.util.List<Integer> progress = new java.util.ArrayList<>();
        // Collects msg.arg1 from messages the app sends to its listeners, keeping only those whose
        // what is R.id.ii and whose obj is the slot name "web_center".
        app.addListener(new android.os.Handler(android.os.Looper.getMainLooper(), msg -> {
            if (msg.what == R.id.ii && "web_center".equals(msg.obj)) {
                progress.add(msg.arg1);
            }
            return true;
        }));
        ProgressWebView web = (ProgressWebView) WebViewFactory.create(host, new WebAdConfig("u").getSettings(), "web_center");
        android.webkit.WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Three progress values are fed to the chrome client. Once the looper idles, only 50 and
        // 90 have arrived, so the 100 report produces no matching message.
        chrome.onProgressChanged(web, 50);
        chrome.onProgressChanged(web, 90);
        chrome.onProgressChanged(web, 100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(50, 90), progress);

        // The created view's chrome client is also a BrowserLauncherState, which
        // RedirectWebViewClient takes together with a popup WebView. The first override call
        // returns true and starts an ACTION_DIRECT intent with the URL in "direct_url". A second
        // call with the same URL starts no activity.
        BrowserLauncherState state = (BrowserLauncherState) chrome;
        WebView popup = new WebView(host);
        RedirectWebViewClient redirect = new RedirectWebViewClient(state, popup);
        assertTrue(redirect.shouldOverrideUrlLoading(popup, "http://localhost/offer.html"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(IntentExtras.ACTION_DIRECT, opened.getAction());
        assertEquals("http://localhost/offer.html", opened.getStringExtra("direct_url"));
        redirect.shouldOverrideUrlLoading(popup, "http://localhost/offer.html");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theBannerOverlayShowsTheAdWithItsSkipButtonAndReportsItsClose() {
        AdContent content = new AdContent();
        android.view.View banner = new android.view.View(app);
        java.util.List<AdContent> closed = new java.util.ArrayList<>();
        BannerAdView overlay = new BannerAdView(app);
        overlay.setListener(closed::add);
        overlay.loadAd(content, new BaseAdWrapper() {
            @Override
            public android.view.View getView() {
                return banner;
            }

            @Override
            public String getAdUnitId() {
                return "banner";
            }

            @Override
            public String getNetworkName() {
                return "house";
            }
        });
        // After the looper idles, the overlay view is attached to a window and the banner's parent
        // is its layout_ad_container. The tv_close text equals the skip string, and the
        // tv_recommend_title text ends with the ad_user_recommend string.
        android.view.View shown = BannerAdView.getAdView(overlay);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown.isAttachedToWindow());
        assertEquals(banner.getParent(), shown.findViewById(R.id.layout_ad_container));
        assertEquals(app.getString(R.string.skip), ((android.widget.TextView) shown.findViewById(R.id.tv_close)).getText().toString());
        assertTrue(((android.widget.TextView) shown.findViewById(R.id.tv_recommend_title)).getText().toString()
                .endsWith(app.getString(R.string.ad_user_recommend)));
        // Clicking the close view passes the same AdContent to the listener exactly once, and the
        // overlay is detached once the looper idles.
        shown.findViewById(R.id.tv_close).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(content), closed);
        assertFalse(shown.isAttachedToWindow());
    }

    @Test
    public void aSlotWhoseContentIsSwitchedOffShowsNothingAndHidesItsEntries() {
        // The content flags of the three slots are switched off through the shared config objects
        // before any page is built.
        for (AdPlacement slot : new AdPlacement[] {AdPlacement.LIST_DOUBLE, AdPlacement.FUNCTION_SWIPE_UI, AdPlacement.TRIGGER}) {
            slot.getConfig().getContent().enabled = false;
        }
        app.getAdManager().load(AdPlacement.LIST_DOUBLE);
        InterstitialAdActivity.start(app, AdPlacement.LIST_DOUBLE.getKey());
        InterstitialAdActivity page = Robolectric.buildActivity(InterstitialAdActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // With its content off, the interstitial adds no child to its container and is already
        // finishing right after setup.
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.ad_native_container)).getChildCount());
        assertTrue(page.isFinishing());

        // The views with ids gn and g2 are GONE while the slots are off. Switching only
        // FUNCTION_SWIPE_UI back on makes gn VISIBLE in a newly built activity.
        BaseWallpaperActivity main = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.gn).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.g2).getVisibility());
        AdPlacement.FUNCTION_SWIPE_UI.getConfig().getContent().enabled = true;
        BaseWallpaperActivity switchedOn = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, switchedOn.findViewById(R.id.gn).getVisibility());
    }
}
