/*
 * Robolectric tests for the FancyActivity13 live-wallpaper preview, run against a local
 * ConfigServer that serves sample-data. A preview asks for a download, and runDownloadService
 * hands that recorded intent to CoreBaseActivity. The results then flow back to the page, to
 * notifications and to the download store. Further tests cover applying through the live wallpaper
 * chooser or in place, coin and wheel unlocks, reward-ad unlocks, failed downloads, the download
 * service's pause and later actions, and the back path from a notification. settle must run after
 * each step that hands work to TaskRunner.EXECUTOR.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.server.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LivePreviewTest {
    /**
     * Holds a second data folder for the test that needs a server without the resource archive.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ConfigServer server;
    private WallpaperApp app;
    private BaseWallpaperActivity main;

    @Before
    public void setUp() throws Exception {
        app = WallpaperApp.getAppInstance();
        server = new ConfigServer(new File("sample-data"), 0).start();
        app.getSharedPreferences("app_prefs", 0).edit().putString("server_url", server.getBaseUrl()).commit();
        main = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs the main looper and the background worker in turns until both are quiet.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TaskRunner.EXECUTOR.submit(() -> { }).get(20, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * EXTRA_FROM is 0 when the page is opened from the app and 1 when it is opened from a
     * notification, as the notification test and the back test show.
     */
    private static Intent previewOf(long id, int from) {
        return new Intent(WallpaperApp.getAppInstance(), FancyActivity13.class)
                .putExtra("EXTRA_KEY_WALLPAPER", id).putExtra("EXTRA_KEY_TAB_INDEX", 1)
                .putExtra("EXTRA_KEY_POSITION", 0).putExtra("EXTRA_FROM", from);
    }

    private FancyActivity13 open(long id, int from) {
        return Robolectric.buildActivity(FancyActivity13.class, previewOf(id, from)).setup().get();
    }

    /**
     * The download service takes the download the app asked for, as the system would start it.
     */
    private void runDownloadService() throws Exception {
        Intent request = nextDownloadRequest();
        // Also checks that the request is addressed to CoreBaseActivity. Otherwise, building that
        // service with it would prove nothing.
        assertEquals("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_REQUEST", request.getAction());
        assertEquals(CoreBaseActivity.class.getName(), request.getComponent().getClassName());
        Robolectric.buildService(CoreBaseActivity.class, request).create().startCommand(0, 1);
        settle();
    }

    private FancyActivity13 downloaded(long id) throws Exception {
        FancyActivity13 preview = open(id, 0);
        runDownloadService();
        return preview;
    }

    /**
     * The next download the app asked the download service for (the app also starts its
     * background service).
     */
    private Intent nextDownloadRequest() {
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !"meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_REQUEST".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedService();
        }
        return intent;
    }

    @Test
    public void aFreeWallpaperDownloadsThenPreviewsAndNotifies() throws Exception {
        // The m0 view must be visible while the download is pending and gone once the preview is
        // shown.
        FancyActivity13 preview = open(20003, 0);
        View progress = preview.findViewById(R.id.m0);
        assertEquals(View.VISIBLE, progress.getVisibility());
        runDownloadService();

        assertTrue(server.requests.contains("/res/20003.zip"));
        // Reads the record at index 5 of the download database's grouped results and expects a
        // size of 386.
        assertEquals(386, app.getDownloadDatabase().queryAllDownloads().get(5).get(0).getSize());
        assertEquals(4, app.getDownloadStore().find(20003).getState());
        String root = app.getWallpaperSettings().getRootPath();
        // The archive must unpack into two files named after the id, 20003_1 and 20003_2, under
        // the settings' root path.
        assertTrue(new File(root + "20003_1").exists() && new File(root + "20003_2").exists());
        WallpaperPreviewFragment2 view = preview.presenter.view;
        assertEquals(View.VISIBLE, view.glView.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertNotNull(progress.getTag());
        View apply = preview.findViewById(R.id.pw);
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertTrue(apply.isEnabled());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, so this polls for it up to 100 times.
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            settle();
            Thread.sleep(50);
        }
        PendingIntent tap = shadowOf(notifications).getAllNotifications().get(0).contentIntent;
        Intent opened = shadowOf(tap).getSavedIntent();
        assertEquals(FancyActivity13.class.getName(), opened.getComponent().getClassName());
        assertEquals(20003, opened.getLongExtra("EXTRA_KEY_WALLPAPER", 0));
        assertEquals(1, opened.getIntExtra("EXTRA_FROM", 0));
        // Tapping the notification must reopen this preview for 20003 with EXTRA_FROM 1, and the
        // PendingIntent must carry FLAG_IMMUTABLE.
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);

        // A result for a different id, 20004, must neither change 20003's state nor start a new
        // download.
        DownloadRequest other = new DownloadRequest(20004);
        other.setState(0);
        preview.presenter.onResult(other, null, null);
        assertEquals(4, app.getDownloadStore().find(20003).getState());
        assertNull(nextDownloadRequest());
        // A failed result for 20003, after its store entry has been deleted, must request the
        // download again by id.
        DownloadRequest failed = new DownloadRequest(20003);
        failed.setState(1);
        app.getDownloadStore().delete(20003);
        preview.presenter.onResult(failed, null, null);
        assertEquals(20003, nextDownloadRequest().getLongExtra("download_item_id", 0));
    }

    /**
     * The app's live wallpaper becomes the system's, as the chooser would make it.
     */
    private void makeActive() throws Exception {
        // Takes the first live wallpaper service that the app's own package declares.
        ResolveInfo service = app.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0);
        // Sets ShadowWallpaperManager's static wallpaperInfo through reflection, since set(null,
        // ...) targets a static field. From then on the app's service reads as the active
        // wallpaper.
        Field info = ShadowWallpaperManager.class.getDeclaredField("wallpaperInfo");
        info.setAccessible(true);
        info.set(null, new WallpaperInfo(app, service));
    }

    @Test
    public void applyOpensTheChooserOrSwitchesInPlaceAndTheChoiceSurvivesARestart() throws Exception {
        FancyActivity13 preview = downloaded(20004);
        // While the app's wallpaper is not active, clicking pw opens the system chooser aimed at
        // LiveWallpaperService and stores 20004 as the settings' wallpaper id.
        preview.findViewById(R.id.pw).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName live = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), live.getClassName());
        assertEquals(20004, app.getWallpaperPresenter().getSettings().getWallpaperId());

        makeActive();
        List<Integer> seen = new ArrayList<>();
        app.addListener(new android.os.Handler(Looper.getMainLooper(), msg -> seen.add(msg.what)));
        // Once the wallpaper is active, the same click starts no activity. Instead, the R.id.ka
        // message reaches app listeners, go is shown, and the repository takes the preview's
        // resources.
        preview.findViewById(R.id.pw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.go).getVisibility());
        assertTrue(seen.contains(R.id.ka));
        ResourceList chosen = app.getWallpaperPresenter().getRepository().getResources();
        assertEquals(preview.presenter.getResources(), chosen);
        assertEquals(null, shadowOf(preview).getNextStartedActivity());

        // A fresh presenter restores its state through onCreate and then syncWallpaper, and it
        // must arrive at the same resource paths that were just chosen.
        WallpaperPresenter restarted = new WallpaperPresenter(app, "wallpaper");
        restarted.onCreate();
        restarted.syncWallpaper();
        assertEquals(chosen.paths, restarted.getRepository().getResources().paths);
    }

    @Test
    public void coinsBuyTimedUnlocksOfSubWallpapers() throws Exception {
        app.getNetwork().setCoins(40);
        FancyActivity13 preview = open(20001, 0);
        TextView cost = preview.findViewById(R.id.d5);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.gp).getVisibility());
        // With 40 coins, one d4 click shows a cost of 30, and two more clicks show 15.
        preview.findViewById(R.id.d4).performClick();
        assertEquals("30", cost.getText());
        preview.findViewById(R.id.d4).performClick();
        preview.findViewById(R.id.d4).performClick();
        assertEquals("15", cost.getText());

        preview.findViewById(R.id.d2).performClick();
        // Buying at 15 leaves 40 - 15 = 25 coins, records a timed unlock keyed "20001#...",
        // unlocks the wallpaper and shows the mg toast with 15.
        assertEquals(25, app.getNetwork().getCoins());
        assertTrue(app.getGiftStore().getTimedUnlocks().get(0).startsWith("20001#"));
        assertFalse(preview.presenter.getWallpaper().isLock());
        assertEquals(preview.getString(R.string.mg, 15), ShadowToast.getTextOfLatestToast());

        app.getNetwork().setCoins(10);
        FancyActivity13 other = open(20002, 0);
        // With 10 coins the price of 15 cannot be paid: coins stay at 10, the wallpaper stays
        // locked and the mf toast shows 15. gp then opens FancyActivity14.
        other.findViewById(R.id.d2).performClick();
        assertEquals(10, app.getNetwork().getCoins());
        assertTrue(other.presenter.getWallpaper().isLock());
        assertEquals(other.getString(R.string.mf, 15), ShadowToast.getTextOfLatestToast());
        other.findViewById(R.id.gp).performClick();
        assertEquals(FancyActivity14.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A finger's tap: a disabled view takes the touch but does not click.
     */
    static void touch(View view) {
        // Down, then up 50 ms later, at (1, 1), followed by an idle so that any click handling
        // posted by the view runs.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A spin of the wheel page as its script reports it through the page's bridge.
     */
    private static void spin(int prize) {
        // A new JsBridge is used for every spin, and spin must come before play, which carries the
        // prize.
        JsBridge bridge = new JsBridge();
        bridge.spin();
        bridge.play(prize);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wheelPrizesRaiseTheCoinsUntilTheChancesRunOutAndPayForASubWallpaper() throws Exception {
        main.findViewById(R.id.d4).performClick();
        FancyActivity07 wheel = Robolectric.buildActivity(FancyActivity07.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Prizes of 5 and 10 make 15 coins. Two of the ten chances are used, so the counter reads
        // "8/10" and the last prize reads "X15".
        spin(5);
        spin(10);
        assertEquals(15, app.getNetwork().getCoins());
        assertEquals("8/10", ((TextView) wheel.findViewById(R.id.ra)).getText().toString());
        assertEquals("X15", ((TextView) wheel.findViewById(R.id.r_)).getText().toString());
        // Plays 3 through 10 use up the remaining eight chances, and the page must stay open until
        // the tenth.
        for (int play = 3; play <= 10; play++) {
            assertFalse(wheel.isFinishing());
            spin(0);
        }
        assertEquals(wheel.getString(R.string.me), ShadowToast.getTextOfLatestToast());
        // The page finishes only after the me toast and a one-second wait. After that, d4 on the
        // main screen refuses with the daily-limit toast.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(wheel.isFinishing());
        main.findViewById(R.id.d4).performClick();
        assertEquals("Only 10 chances to use the Lucky Wheel a day.", ShadowToast.getTextOfLatestToast());

        FancyActivity13 preview = open(20001, 0);
        preview.findViewById(R.id.d2).performClick();
        // The 15 coins won exactly pay for 20001, leaving 0.
        assertEquals(0, app.getNetwork().getCoins());
        assertFalse(preview.presenter.getWallpaper().isLock());
    }

    @Test
    public void theRewardAdUnlocksOnlyOnItsRewardAndTheRingTicksWhileItIsAwaited() throws Exception {
        WallpaperListFragment2 tab = main.presenter.view.secondTabFragment;
        // Opens 20005 through the second tab's list, so that the preview is started for a result
        // the way a user would start it.
        tab.onItemClick(tab.adapter, null, tab.adapter.getData().indexOf(app.getWallpaperPresenter().getRepository().findWallpaper(20005)));
        FancyActivity13 preview = Robolectric.buildActivity(FancyActivity13.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        runDownloadService();
        assertTrue(preview.presenter.getWallpaper().isLock());
        touch(preview.findViewById(R.id.qj));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ge).getVisibility());
        assertFalse(preview.presenter.getWallpaper().isLock());
        assertEquals(View.GONE, preview.findViewById(R.id.gf).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.pw).getVisibility());

        // With adInfo cleared, no ad can arrive. The test then follows what the ring and the page
        // do while they wait.
        AdPlacement.UNLOCK_WALLPAPER.getConfig().adInfo = null;
        FancyActivity13 waiting = open(20006, 0);
        touch(waiting.findViewById(R.id.qj));
        com.github.lzyzsd.circleprogress.ArcProgress ring = waiting.findViewById(R.id.c7);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // One second into the wait the c7 ring shows 10.
        assertEquals(10, ring.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        // After ten more seconds the wait ends with the h1 toast, and the wallpaper stays locked.
        assertEquals(waiting.getString(R.string.h1), ShadowToast.getTextOfLatestToast());
        assertTrue(waiting.presenter.getWallpaper().isLock());
    }

    @Test
    public void anUnknownWallpaperClosesThePageAndAFailedDownloadIsOfferedAgain() throws Exception {
        assertTrue(open(99999, 0).isFinishing());

        File data = folder.newFolder("no-resources");
        // The new data folder holds only the theme file, so the request for res/20004.zip cannot
        // be served.
        Files.copy(new File("sample-data/efc7d3e1_theme").toPath(), new File(data, "efc7d3e1_theme").toPath());
        server.stop();
        server = new ConfigServer(data, 0).start();
        // The repository entry is pointed at the new server, because the old one has been stopped.
        app.getWallpaperPresenter().getRepository().findWallpaper(20004).setResourceUrl(server.getBaseUrl() + "res/20004.zip");
        List<Integer> seen = new ArrayList<>();
        app.addListener(new android.os.Handler(Looper.getMainLooper(), msg -> seen.add(msg.what)));
        downloaded(20004);
        // The failure is reported to app listeners as R.id.k1, and the store keeps state 6 for
        // 20004.
        assertTrue(seen.contains(R.id.k1));
        assertEquals(6, app.getDownloadStore().find(20004).getState());

        open(20004, 0);
        // Opening the page again requests the download exactly once: a second lookup finds no
        // further request.
        assertEquals(20004, nextDownloadRequest().getLongExtra("download_item_id", 0));
        assertNull(nextDownloadRequest());
    }

    @Test
    public void theDownloadServicePausesARunningDownloadAndQueuesOneForLater() {
        TimestampedItem running = new TimestampedItem();
        running.setWallpaperId(20002);
        // Stores 20002 with status 5 so that the pause action has a record to act on.
        app.getDownloadStore().setStatus(running, 5);
        ServiceController<CoreBaseActivity> service = Robolectric.buildService(CoreBaseActivity.class,
                new Intent("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_PAUSE").putExtra("download_item_id", 20002L))
                .create().startCommand(0, 1);
        // The pause action changes the record with that id to state 6.
        assertEquals(6, running.getState());

        // The same service instance receives a second command with start id 2, and the later
        // action stores 20001 with state 6.
        service.withIntent(new Intent("meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_LATER").putExtra("download_item_id", 20001L))
                .startCommand(0, 2);
        assertEquals(6, app.getDownloadStore().find(20001).getState());
    }

    @Test
    public void backFromAPreviewOpenedByTheNotificationGoesToTheMainScreen() {
        ActivityController<FancyActivity13> controller = Robolectric.buildActivity(FancyActivity13.class, previewOf(20003, 1)).setup();
        // Opened from a notification, the page starts nothing when it is set up.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.get().onBackPressed();
        Intent home = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BaseWallpaperActivity.class.getName(), home.getComponent().getClassName());
        // Back from a notification opening must start the main screen with With_Interstitial false
        // and EXTRA_FROM 1, and then finish.
        assertFalse(home.getBooleanExtra("With_Interstitial", true));
        assertEquals(1, home.getIntExtra("EXTRA_FROM", 0));
        assertTrue(controller.get().isFinishing());
    }
}
