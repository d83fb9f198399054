/*
 * Checks ad slots once the main screen has loaded a served wallpaper config. It covers the ad
 * items placed inside the three tab lists, the load-state cycle of a list ad scene, the preview
 * interstitial's show-and-reload path, and an unlock whose reward slot has no ad info. mainScreen
 * writes a config into a temporary folder, serves it from a local ConfigServer and points the
 * "server_url" preference at it. It then idles the main looper and waits on TaskRunner.EXECUTOR so
 * the lists are filled before any assertion runs.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.MultiItemAdapter;
import com.drabeto.wallpaper.server.ConfigServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one JSON entry, for example entry(31000, "sub", "3d") gives
     * {"wallpaperId":31000,"type":"sub","mode":"3d"}.
     */
    private static String entry(int id, String type, String mode) {
        return "{\"wallpaperId\":" + id + ",\"type\":\"" + type + "\",\"mode\":\"" + mode + "\"}";
    }

    /**
     * The main screen over a config of 8 sub, 5 free and 14 double wallpapers, its lists filled.
     */
    private BaseWallpaperActivity mainScreen() throws Exception {
        // 27 entries in all: ids 31000 to 31007 are sub/3d, ids 32000 to 32004 are free/3d and ids
        // 33000 to 33013 are free/double, written as one JSON array.
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            entries.add(entry(31000 + i, "sub", "3d"));
        }
        for (int i = 0; i < 5; i++) {
            entries.add(entry(32000 + i, "free", "3d"));
        }
        for (int i = 0; i < 14; i++) {
            entries.add(entry(33000 + i, "free", "double"));
        }
        File data = folder.newFolder("many");
        Files.write(new File(data, "efc7d3e1_theme").toPath(),
                ("[" + String.join(",", entries) + "]").getBytes(StandardCharsets.UTF_8));
        ConfigServer server = new ConfigServer(data, 0).start();
        WallpaperApp app = WallpaperApp.getAppInstance();
        app.getSharedPreferences("app_prefs", 0).edit().putString("server_url", server.getBaseUrl()).commit();
        SharedPrefs.getInstance().putLong("LAST_WALLPAPER_LIST_SHUFFLE", System.currentTimeMillis());
        BaseWallpaperActivity activity = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        // Six rounds of idling the main looper and then waiting for an empty task on
        // TaskRunner.EXECUTOR give background loading and its main-thread callbacks time to run. A
        // wait longer than 20 seconds throws a TimeoutException and fails the test.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TaskRunner.EXECUTOR.submit(() -> { }).get(20, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        return activity;
    }

    /**
     * Returns the indexes of ItemAdBean entries, for example [wallpaper, wallpaper, ad, wallpaper]
     * gives [2].
     */
    private static List<Integer> adPositions(List<WallpaperBean> items) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ItemAdBean) {
                positions.add(i);
            }
        }
        return positions;
    }

    @Test
    public void listsCarryTheirAdItemsAndTheItemsStateMachineAsksForARefresh() throws Exception {
        MainFragment view = mainScreen().presenter.view;
        // The first tab has its ad item at index 6, the second at index 3 and the third at indexes
        // 2 and 8.
        assertEquals(List.of(6), adPositions(view.firstTabFragment.adapter.getData()));
        assertEquals(List.of(3), adPositions(view.secondTabFragment.adapter.getData()));
        assertEquals(List.of(2, 8), adPositions(view.thirdTabFragment.adapter.getData()));

        CommonSceneAd scene = (CommonSceneAd) AdPlacement.WALLPAPER_LIST_2.getAd();
        assertTrue(scene.isLoaded());
        MultiItemAdapter adapter = (MultiItemAdapter) view.firstTabFragment.adapter;
        // Binding the ad row (view type 2 at position 6) puts one ad view into gc and moves the
        // already loaded scene to UPDATE.
        BaseViewHolder holder = adapter.createViewHolder(view.firstTabFragment.recyclerView, 2);
        adapter.bindViewHolder(holder, 6);
        assertEquals(1, ((ViewGroup) holder.getView(R.id.gc)).getChildCount());
        assertEquals(CommonSceneAd.LoadState.UPDATE, scene.getLoadState());
        View first = ((ViewGroup) holder.getView(R.id.gc)).getChildAt(0);
        // Clearing lastLoadTime and releasing the loader lets the next bind start a second load,
        // which leaves the scene UPDATED. The bind after that returns it to UPDATE, and gc now
        // holds a different child object.
        scene.lastLoadTime = 0;
        scene.loader.release();
        adapter.bindViewHolder(holder, 6);
        assertEquals(2, scene.loadCount);
        assertEquals(CommonSceneAd.LoadState.UPDATED, scene.getLoadState());
        adapter.bindViewHolder(holder, 6);
        assertEquals(CommonSceneAd.LoadState.UPDATE, scene.getLoadState());
        assertTrue(first != ((ViewGroup) holder.getView(R.id.gc)).getChildAt(0));
    }

    @Test
    public void thePreviewInterstitialShowsWhenLoadedAndReloadsWhenTheMainScreenReturns() throws Exception {
        BaseWallpaperActivity main = mainScreen();
        // The preview slot is already loaded once the main screen is ready.
        PreviewAdSlot slot = (PreviewAdSlot) AdPlacement.PREVIEW_WALLPAPER.getAd();
        assertTrue(slot.isLoaded());
        List<Integer> seen = new ArrayList<>();
        WallpaperApp.getAppInstance().addListener(new android.os.Handler(Looper.getMainLooper(), msg -> seen.add(msg.what)));

        // Opening the preview with EXTRA_FROM 1 leaves the slot loaded. Opening it from the list
        // without that extra leaves the slot unloaded after the looper idles, and
        // msg_ad_preview_wallpaper_close reaches the app's listeners.
        Intent fromNotification = new Intent(main, FancyActivity13.class).putExtra("EXTRA_KEY_WALLPAPER", 31000L)
                .putExtra("EXTRA_FROM", 1);
        Robolectric.buildActivity(FancyActivity13.class, fromNotification).create();
        assertTrue(slot.isLoaded());

        Intent fromList = new Intent(main, FancyActivity13.class).putExtra("EXTRA_KEY_WALLPAPER", 31000L);
        Robolectric.buildActivity(FancyActivity13.class, fromList).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(slot.isLoaded());
        assertTrue(seen.contains(MessageCodes.msg_ad_preview_wallpaper_close));

        // Calling the presenter's onResume loads the slot again.
        main.presenter.onResume();
        assertTrue(slot.isLoaded());
    }

    @Test
    public void aRewardSlotThatFailsToLoadLeavesTheUnlockButtonUsable() throws Exception {
        BaseWallpaperActivity main = mainScreen();
        // With the UNLOCK_WALLPAPER ad info removed and the wallpaper marked "pro" and locked,
        // clicking qj and advancing the main looper by 11 seconds shows the h1 toast and keeps the
        // lock.
        AdPlacement.UNLOCK_WALLPAPER.getConfig().adInfo = null;
        Intent intent = new Intent(main, FancyActivity13.class).putExtra("EXTRA_KEY_WALLPAPER", 31000L);
        FancyActivity13 preview = Robolectric.buildActivity(FancyActivity13.class, intent).setup().get();
        WallpaperBean wallpaper = preview.presenter.getWallpaper();
        wallpaper.setType("pro");
        wallpaper.setLock(true);
        preview.findViewById(R.id.qj).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        assertEquals(preview.getString(R.string.h1), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(wallpaper.isLock());

        // Restoring an AdInfo for the slot key lets the same button unlock the wallpaper once the
        // looper idles, so the earlier failure did not disable the button.
        AdPlacement.UNLOCK_WALLPAPER.getConfig().adInfo = new AdInfo(AdPlacement.UNLOCK_WALLPAPER.getKey());
        preview.findViewById(R.id.qj).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wallpaper.isLock());
    }
}
