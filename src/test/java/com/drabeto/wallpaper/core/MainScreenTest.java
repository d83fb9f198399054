/*
 * Robolectric tests for BaseWallpaperActivity, the main screen. They cover its tabs, the drawer
 * and its entries, the gift and wheel buttons, the back-press rule, the rate dialog,
 * billing-driven VIP state and compliant mode. Most tests build the activity with start() and
 * check views or the activities it starts. The drawer tests use settle to lay out and draw frames,
 * so that drawer slides complete. Some tests change app-wide state, such as coins, the billing
 * paid flag, the compliant flag or preferences, before building a new activity, so that the new
 * activity reads it on creation.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.drabeto.live.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private BaseWallpaperActivity start() {
        ActivityController<BaseWallpaperActivity> controller =
                Robolectric.buildActivity(BaseWallpaperActivity.class).setup();
        // Runs the work posted during setup before the test inspects views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Lays the screen out and runs a second of frames, so drawer slides finish.
     */
    private static void settle(BaseWallpaperActivity activity) {
        // Each of the 60 frames measures and lays out the decor view at exactly 1080x1920, draws
        // it to an offscreen canvas, and advances the main looper by 16 ms, which is about one
        // second in total.
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static String tabTitle(TabLayout tabs, int i) {
        // Titles are read from the oj text view inside each tab's custom view, not from the tab's
        // own text.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.oj)).getText().toString();
    }

    @Test
    public void startsOnTheMiddleTabWithTheFirstHighlightedAndTheDrawerClosed() {
        BaseWallpaperActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.ok);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.li), tabTitle(tabs, 0));
        assertEquals(activity.getString(R.string.lh), tabTitle(tabs, 1));
        assertEquals(activity.getString(R.string.lg), tabTitle(tabs, 2));
        // Three tabs, with ViewPager item 1 selected at start.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.r3)).getCurrentItem());
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.oj);
        // The first tab's title must still carry the fe color, even though the pager starts on
        // item 1.
        assertEquals(activity.getResources().getColor(R.color.fe), first.getCurrentTextColor());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.du)).isDrawerOpen(Gravity.START));
    }

    @Test
    public void theGiftAnimationRunsOnlyWhileTheScreenIsShown() throws Exception {
        ActivityController<BaseWallpaperActivity> controller =
                Robolectric.buildActivity(BaseWallpaperActivity.class).setup();
        MainFragment view = controller.get().presenter.view;
        // Waits up to 100 polls for the animation composition to load. Only then does the pause
        // and resume below really start the animation.
        for (int i = 0; i < 100 && view.giftAnimation.getComposition() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pause();
        controller.resume();
        assertTrue(view.giftAnimation.isAnimating());
        controller.pause();
        assertFalse(view.giftAnimation.isAnimating());
    }

    @Test
    public void drawerOpensListsItsEntriesAndRefreshesTheChanceCount() {
        BaseWallpaperActivity activity = start();
        WallpaperApp app = WallpaperApp.getAppInstance();
        settle(activity);
        // One play is used up before the drawer opens, so that it must show 10 - 1 = 9 remaining
        // chances.
        app.getNetwork().consumePlay();
        activity.findViewById(R.id.h6).performClick();
        settle(activity);
        DrawerLayout drawer = activity.findViewById(R.id.du);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(activity.getString(R.string.jn), ((TextView) activity.findViewById(R.id.qe)).getText().toString());
        assertEquals(activity.getString(R.string.ab), ((TextView) activity.findViewById(R.id.pt)).getText().toString());
        assertEquals(activity.getString(R.string.gv), ((TextView) activity.findViewById(R.id.q2)).getText().toString());
        assertEquals("9", ((TextView) activity.findViewById(R.id.d1)).getText().toString());
    }

    /**
     * Clicks the view and checks the next activity start for its class and request code. A request
     * code of -1 means the page was started without asking for a result.
     */
    private static void assertStarted(BaseWallpaperActivity activity, int viewId, Class<?> page, int requestCode) {
        activity.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(page.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
    }

    @Test
    public void drawerEntriesStartTheirPages() {
        BaseWallpaperActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gn).getVisibility());
        assertStarted(activity, R.id.pu, FancyActivity01.class, 1001);
        assertStarted(activity, R.id.qh, FancyActivity05.class, -1);
        assertStarted(activity, R.id.q9, FancyActivity14.class, -1);
        assertStarted(activity, R.id.gn, FancyActivity18.class, 1001);

        // The q3 entry sends mail through ACTION_SENDTO with a mailto URI and the gw string as the
        // subject.
        activity.findViewById(R.id.q3).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.gw), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void giftOpensTheGiftPageAndClearsItsBadge() {
        BaseWallpaperActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.r0).getVisibility());
        activity.findViewById(R.id.ft).performClick();
        assertEquals(FancyActivity20.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.r0).getVisibility());
        // A newly started screen also hides the r0 badge, so the cleared state outlives the
        // activity.
        assertEquals(View.GONE, start().findViewById(R.id.r0).getVisibility());
    }

    @Test
    public void wheelOpensOnlyWhileChancesRemain() {
        BaseWallpaperActivity activity = start();
        activity.findViewById(R.id.rb).performClick();
        assertEquals(FancyActivity07.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        CoinManager coins = WallpaperApp.getAppInstance().getNetwork();
        // Uses up every remaining play, so that the next d4 click must start nothing and show the
        // daily-limit toast.
        while (coins.getRemainingPlays() > 0) {
            coins.consumePlay();
        }
        activity.findViewById(R.id.d4).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Only 10 chances to use the Lucky Wheel a day.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerThenNeedsASecondPressWithinTwoSeconds() throws Exception {
        BaseWallpaperActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        DrawerLayout drawer = activity.findViewById(R.id.du);
        settle(activity);
        // The drawer is opened without animation, and settle then lays it out before back is
        // pressed.
        drawer.openDrawer(Gravity.START, false);
        // The first back press only closes the drawer and shows no toast.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        settle(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The next press shows the ed toast and keeps the activity open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(activity.getString(R.string.ed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Sleeping 2.3 seconds lets the two-second window lapse, so the next press counts as a
        // first press again, and only the press right after it finishes the activity.
        Thread.sleep(2300);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogFollowsItsRulesOnReturnFromAWallpaperPage() {
        BaseWallpaperActivity activity = start();
        // Result 1001 right after the first run shows no rate dialog.
        activity.onActivityResult(1001, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RateFragment"));

        // Moves the first-run time back 25 hours. Even so, result 1002 shows no dialog, while 1001
        // does.
        SharedPrefs.getInstance().putLong(ServerClock.KEY_FIRST_RUN, System.currentTimeMillis() - 25 * 3600000L);
        activity.onActivityResult(1002, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RateFragment"));
        activity.onActivityResult(1001, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        RateFragment shown = (RateFragment) activity.getSupportFragmentManager().findFragmentByTag("RateFragment");
        assertNotNull(shown);
        // The dialog cannot be cancelled.
        assertFalse(shown.isCancelable());

        shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onActivityResult(1001, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the dialog has been dismissed, a later 1001 result shows nothing: the dialog
        // appears only once.
        assertNull("shown once", activity.getSupportFragmentManager().findFragmentByTag("RateFragment"));
    }

    @Test
    public void onlyAPaidUsersBillingSetupResetsTheContent() {
        BaseWallpaperActivity unpaid = start();
        assertFalse(WallpaperApp.getAppInstance().getVipManager().isVip());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.q9).getVisibility());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.d4).getVisibility());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.rb).getVisibility());

        // Sets the billing client's paid flag before building a second activity. That activity's
        // billing setup makes the user VIP and hides q9 and rb.
        WallpaperApp.getAppInstance().getBillingClient().paid = true;
        BaseWallpaperActivity paid = start();
        assertTrue(WallpaperApp.getAppInstance().getVipManager().isVip());
        assertEquals(View.GONE, paid.findViewById(R.id.q9).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.rb).getVisibility());
    }

    @Test
    public void theVipPageConnectsBillingWhileOpenAndAPurchaseFailsUnpaid() {
        BaseWallpaperActivity main = start();
        main.findViewById(R.id.q9).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FancyActivity14.class.getName(), opened.getComponent().getClassName());
        ActivityController<FancyActivity14> page = Robolectric.buildActivity(FancyActivity14.class, opened).setup();
        FancyActivity14 vip = page.get();
        // While the VIP page is open, billing is connected and 0 purchases are listed.
        assertEquals(vip.getString(R.string.billing_connected), ((TextView) vip.findViewById(R.id.billing_state)).getText());
        assertEquals(vip.getString(R.string.billing_purchases, 0), ((TextView) vip.findViewById(R.id.billing_purchases)).getText());

        vip.findViewById(R.id.billing_buy).performClick();
        // A buy attempt fails with the billing client's error toast, and the user stays non-VIP.
        assertEquals("Google Play Billing Client Error.", ShadowToast.getTextOfLatestToast());
        assertFalse(WallpaperApp.getAppInstance().getVipManager().isVip());

        BillingClient billing = WallpaperApp.getAppInstance().getBillingClient();
        assertTrue(billing.listeners.contains(vip.presenter));
        // The page's presenter is registered as a billing listener only while the page exists.
        // Destroying the page must leave the listener list empty.
        page.pause().stop().destroy();
        assertTrue(billing.listeners.isEmpty());

        // A second page built from the same intent connects again.
        FancyActivity14 again = Robolectric.buildActivity(FancyActivity14.class, opened).setup().get();
        assertEquals(vip.getString(R.string.billing_connected), ((TextView) again.findViewById(R.id.billing_state)).getText());
    }

    @Test
    public void compliantModeHidesTheRewardEntries() {
        // Only create() is run here, and the visibility is already decided at that point.
        BaseWallpaperActivity normal = Robolectric.buildActivity(BaseWallpaperActivity.class).create().get();
        assertEquals(View.VISIBLE, normal.findViewById(R.id.rb).getVisibility());
        assertEquals(View.VISIBLE, normal.findViewById(R.id.q9).getVisibility());
        assertEquals(View.VISIBLE, normal.findViewById(R.id.d4).getVisibility());

        // The compliant flag is set on the app before the next activity is created, which then
        // hides rb, q9 and d4.
        WallpaperApp.getAppInstance().compliant = true;
        BaseWallpaperActivity compliant = Robolectric.buildActivity(BaseWallpaperActivity.class).create().get();
        assertEquals(View.GONE, compliant.findViewById(R.id.rb).getVisibility());
        assertEquals(View.GONE, compliant.findViewById(R.id.q9).getVisibility());
        assertEquals(View.GONE, compliant.findViewById(R.id.d4).getVisibility());
    }
}
