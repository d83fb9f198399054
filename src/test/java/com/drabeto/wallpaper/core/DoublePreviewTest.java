/*
 * Robolectric tests for the FancyActivity19 preview page when it is opened with tab index 2, run
 * against a local ConfigServer that serves the sample-data folder. setUp starts that server,
 * writes its URL into the app preferences, builds BaseWallpaperActivity and settles it. Each test
 * then opens a preview and feeds the recorded download request to CoreBaseActivity by hand, so the
 * two image files exist before anything is checked. settle alternates the main looper and
 * TaskRunner.EXECUTOR so that work handed between the two threads finishes. The tests check which
 * image reaches the lock and home wallpapers, saving through the storage permission bridge, and
 * the reward-ad unlock.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.server.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoublePreviewTest {
    /**
     * A new server is started for every test and stopped in tearDown, and its base URL goes into
     * the preferences before any activity is built.
     */
    private ConfigServer server;
    private WallpaperApp app;
    private BaseWallpaperActivity main;

    @Before
    public void setUp() throws Exception {
        app = WallpaperApp.getAppInstance();
        server = new ConfigServer(new File("sample-data"), 0).start();
        // commit() writes synchronously, so the activity built on the next line already reads this
        // server's URL.
        app.getSharedPreferences("app_prefs", 0).edit().putString("server_url", server.getBaseUrl()).commit();
        main = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        // Lets the main screen finish its initial loading before a test opens a preview from its
        // data.
        settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each round drains the main looper, then blocks on an empty task submitted to
     * TaskRunner.EXECUTOR, failing after 20 seconds, so background work gets a chance to post
     * back. The last idle runs whatever the final round posted. Eight rounds cover chains of
     * several hand-offs between the threads.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TaskRunner.EXECUTOR.submit(() -> { }).get(20, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FancyActivity19 open(long id) {
        // Wallpaper id from the caller, tab index 2, position 0 and EXTRA_FROM 0, which are the
        // same extras the list tab supplies.
        Intent intent = new Intent(app, FancyActivity19.class).putExtra("EXTRA_KEY_WALLPAPER", id)
                .putExtra("EXTRA_KEY_TAB_INDEX", 2).putExtra("EXTRA_KEY_POSITION", 0).putExtra("EXTRA_FROM", 0);
        return Robolectric.buildActivity(FancyActivity19.class, intent).setup().get();
    }

    /**
     * Opens the preview and lets the download service fetch the two images.
     */
    private FancyActivity19 downloaded(long id) throws Exception {
        FancyActivity19 preview = open(id);
        runDownloadService();
        return preview;
    }

    private void runDownloadService() throws Exception {
        // Under Robolectric a started service is only recorded, so the test builds
        // CoreBaseActivity as a service with the recorded intent and delivers it through
        // startCommand.
        Robolectric.buildService(CoreBaseActivity.class, nextDownloadRequest()).create().startCommand(0, 1);
        settle();
    }

    private static int colorOf(File file) {
        // The top-left pixel is the fingerprint that tells the two downloaded images apart in the
        // wallpaper checks.
        return BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0);
    }

    /**
     * Polls the shadow WallpaperManager up to 100 times, settling and sleeping 50 ms between
     * polls, until the bitmap for the given flag has the expected top-left color. After the last
     * poll it returns whatever bitmap is there, so the caller's assertEquals reports the wrong
     * color instead of a timeout.
     */
    private Bitmap waitForWallpaper(int which, int color) throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(app);
        for (int i = 0; i < 100; i++) {
            Bitmap bitmap = shadowOf(manager).getBitmap(which);
            if (bitmap != null && bitmap.getPixel(0, 0) == color) {
                return bitmap;
            }
            settle();
            Thread.sleep(50);
        }
        return shadowOf(manager).getBitmap(which);
    }

    /**
     * The next download the app asked the download service for (the app also starts its
     * background service).
     */
    private Intent nextDownloadRequest() {
        // Each call consumes intents from the shadow's started-service queue and skips any whose
        // action is not the download request. It returns null once the queue runs out without a
        // match.
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !"meme.lp.ACTION_SERVICE_VIDEO_DOWNLOAD_REQUEST".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedService();
        }
        return intent;
    }

    @Test
    public void setWallpaperPutsOneImageOnTheLockScreenAndTheOtherOnTheHomeScreen() throws Exception {
        FancyActivity19 preview = downloaded(20007);
        File[] files = preview.presenter.getWallpaperFiles();
        // Both halves of the pair must be on disk before clicking pw can set them.
        assertTrue(files[0].exists() && files[1].exists());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.g1).getVisibility());

        preview.findViewById(R.id.pw).performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.go).getVisibility());
        assertTrue(preview.presenter.isCurrentWallpaperFlag());
        // files[1] must reach FLAG_LOCK and files[0] FLAG_SYSTEM, and each wait polls for its own
        // color so it does not depend on which flag is written first.
        assertEquals(colorOf(files[1]), waitForWallpaper(WallpaperManager.FLAG_LOCK, colorOf(files[1])).getPixel(0, 0));
        assertEquals(colorOf(files[0]), waitForWallpaper(WallpaperManager.FLAG_SYSTEM, colorOf(files[0])).getPixel(0, 0));

        WallpaperPreviewFragment view = preview.presenter.view;
        // startAnimation on a paused set must resume it: after the second call the set runs and is
        // no longer paused.
        view.startAnimation();
        view.pauseAnimation();
        assertTrue(view.animatorSet.isPaused());
        view.startAnimation();
        assertTrue(view.animatorSet.isRunning() && !view.animatorSet.isPaused());
    }

    @Test
    public void theSwitchSwapsTheScreensAndSetsThemAgainWhenCurrent() throws Exception {
        FancyActivity19 preview = downloaded(20008);
        File[] files = preview.presenter.getWallpaperFiles();
        preview.findViewById(R.id.pw).performClick();
        // Waits until the first placement is done, so the swap that follows starts from a known
        // state.
        waitForWallpaper(WallpaperManager.FLAG_LOCK, colorOf(files[1]));

        // Because 20008 is the current wallpaper, clicking g1 both records the swap in the swap
        // store and sets the images again with the screens exchanged: files[0] on the lock screen
        // and files[1] on the home screen.
        preview.findViewById(R.id.g1).performClick();
        assertTrue(app.getSwapStore().isSwapped(20008));
        assertEquals(colorOf(files[0]), waitForWallpaper(WallpaperManager.FLAG_LOCK, colorOf(files[0])).getPixel(0, 0));
        assertEquals(colorOf(files[1]), waitForWallpaper(WallpaperManager.FLAG_SYSTEM, colorOf(files[1])).getPixel(0, 0));
    }

    /**
     * Below API 24 the page saves the images instead: the storage permission goes through the
     * permission bridge, whose page the user answers.
     */
    private void answerStoragePermission(FancyActivity19 preview, boolean grant) throws Exception {
        // The bind intent uses the action from PermissionHelper.getAction. The shadow maps it to
        // the binder of a freshly created PermissionBridgeService, so the bind succeeds without a
        // system service.
        Intent bind = new Intent(PermissionHelper.getAction(app, null)).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, PermissionBridgeService.class),
                Robolectric.buildService(PermissionBridgeService.class).create().get().onBind(bind));
        preview.presenter.view.requestStoragePermissionAndSave(preview.presenter.getWallpaperFiles());
        Intent page = null;
        // Polls up to 100 times, 20 ms apart, for the started activity aimed at
        // PermissionBridgeActivity. Other started activities are consumed and passed over.
        for (int i = 0; i < 100 && (page == null || page.getComponent() == null
                || !page.getComponent().getClassName().equals(PermissionBridgeActivity.class.getName())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            page = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(page);
        PermissionBridgeActivity bridge = Robolectric.buildActivity(PermissionBridgeActivity.class, page).create().get();
        // The test answers exactly the permissions that the bridge page asked the system for.
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        if (grant) {
            shadowOf(app).grantPermissions(asked);
        }
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Request code 1 and one identical answer for each of the two entries.
        bridge.onRequestPermissionsResult(1, asked, new int[]{result, result});
        settle();
    }

    @Test
    public void savingToTheGalleryWaitsForTheStoragePermission() throws Exception {
        FancyActivity19 preview = downloaded(20007);
        answerStoragePermission(preview, true);
        // After a grant, both images are inserted, so two MediaStore insert statements appear, the
        // first one at the external images URI, along with the kk toast.
        assertEquals(preview.getString(R.string.kk), ShadowToast.getTextOfLatestToast());
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        assertEquals(2, resolver.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

        // Revokes the permissions granted by the first round, so that the second request reaches
        // the bridge page again and can be denied.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerStoragePermission(preview, false);
        assertEquals(preview.getString(R.string.kj), ShadowToast.getTextOfLatestToast());
        // A denial shows kj and inserts nothing: the count stays at the two inserts from the
        // grant.
        assertEquals(2, resolver.getInsertStatements().size());
    }

    @Test
    public void theRewardAdUnlocksALockedWallpaperAndAnUnknownOneClosesThePage() throws Exception {
        DoubleTabFragment tab = main.presenter.view.thirdTabFragment;
        // Clicks the list item whose data is wallpaper 20009, found by its index in the third
        // tab's adapter.
        tab.onItemClick(tab.adapter, null, tab.adapter.getData().indexOf(app.getWallpaperPresenter().getRepository().findWallpaper(20009)));
        FancyActivity19 preview = Robolectric.buildActivity(FancyActivity19.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        runDownloadService();
        assertTrue(preview.presenter.getWallpaper().isLock());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.gf).getVisibility());
        // touch dispatches real down and up events instead of calling performClick.
        LivePreviewTest.touch(preview.findViewById(R.id.qj));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ge).getVisibility());
        assertFalse(preview.presenter.getWallpaper().isLock());
        assertEquals(View.GONE, preview.findViewById(R.id.gf).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.pw).getVisibility());

        // An id with no wallpaper behind it finishes the page as soon as it is set up.
        assertTrue(open(99999).isFinishing());
    }
}
