/*
 * Robolectric tests of how the main screen's three wallpaper tabs are filled. They cover loading
 * the theme config from a local ConfigServer, WallpaperListHelper.prepareWallpapers splitting and
 * ordering beans into the repository's three lists, the four-hour shuffle interval, and the item
 * views bound for each bean type. They also cover empty, broken and unanswered configs, opening a
 * preview on tap, and WallpaperPresenter.onResume restoring stored layer paths. Each test gets a
 * server over sample-data from setUp, which tearDown stops, while serve starts a second server
 * over a config written to a temporary folder and repoints the app to it. start builds
 * BaseWallpaperActivity and pumps the main looper and TaskRunner's executor until the load has
 * settled, and most checks then read the tab fragments' adapters.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListsTest {
    /**
     * A new folder for each test, deleted afterwards; serve writes its config files here so tests
     * do not touch sample-data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ConfigServer server;
    private WallpaperApp app;

    @Before
    public void setUp() throws Exception {
        app = WallpaperApp.getAppInstance();
        // Started before each test so start() loads sample-data unless a test repoints the app
        // with serve or pointAt.
        server = new ConfigServer(new File("sample-data"), 0).start();
        pointAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * commit() writes synchronously, so the URL is stored before the next activity reads it; each
     * call replaces the previous server_url.
     */
    private void pointAt(ConfigServer target) {
        app.getSharedPreferences("app_prefs", 0).edit().putString("server_url", target.getBaseUrl()).commit();
    }

    /**
     * Starts the main screen and runs its looper until the config's background work is done:
     * each round waits for the tasks queued so far, then hands their results to the main thread.
     */
    private BaseWallpaperActivity start() throws Exception {
        BaseWallpaperActivity activity = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TaskRunner.EXECUTOR.submit(() -> { }).get(20, TimeUnit.SECONDS);
        }
        // A last idle delivers to the main thread whatever the final round's background tasks
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Keeps the list's order, so assertEquals on the result checks order as well as content.
     */
    private static List<Long> ids(List<WallpaperBean> list) {
        List<Long> ids = new ArrayList<>();
        for (WallpaperBean bean : list) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /**
     * Sets only id, type, mode and block, writing the fields directly; every other field of the
     * bean keeps its default.
     */
    private static WallpaperBean bean(long id, String type, String mode, boolean block) {
        WallpaperBean bean = new WallpaperBean();
        bean.id = id;
        bean.type = type;
        bean.mode = mode;
        bean.block = block;
        return bean;
    }

    @Test
    public void firstStartFillsTheThreeTabsFromTheServersConfig() throws Exception {
        BaseWallpaperActivity activity = start();
        // The config is fetched from this path, the same file name serve writes into its folders.
        assertTrue(server.requests.contains("/efc7d3e1_theme"));
        MainFragment view = activity.presenter.view;
        // The first tab must hold exactly two beans, while the other tabs are checked with
        // containsAll and may hold more, such as 20006 on the second tab.
        assertEquals(2, view.firstTabFragment.adapter.getData().size());
        assertTrue(ids(view.firstTabFragment.adapter.getData()).containsAll(List.of(20001L, 20002L)));
        assertTrue(ids(view.secondTabFragment.adapter.getData()).containsAll(List.of(20003L, 20004L, 20005L)));
        assertTrue("the gift joins tab 1", ids(view.secondTabFragment.adapter.getData()).contains(20006L));
        assertTrue(ids(view.thirdTabFragment.adapter.getData()).containsAll(List.of(20007L, 20008L, 20009L)));
        // Preview images load in the background, so the test polls up to 100 times with 50 ms
        // sleeps, about 5 seconds, idling the main looper each time, before asserting that the
        // request reached the server.
        for (int i = 0; i < 100 && !server.requests.contains("/images/20003.png"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("preview images come from the server", server.requests.contains("/images/20003.png"));

        // Clearing the repository's third list and then sending event 0 to the view must leave the
        // third tab's adapter empty and showing its empty view.
        app.getWallpaperPresenter().getRepository().getThirdList().clear();
        view.onEvent(0, null);
        assertTrue(view.thirdTabFragment.adapter.getData().isEmpty());
        assertTrue(view.thirdTabFragment.adapter.isShowingEmptyView());
    }

    @Test
    public void sortingPutsTheGiftSecondAndLeavesBlockedOnesOut() {
        // Seven beans: free 3d beans 1 and 2, gift 3, sub 4, blocked free 5, double 6 and blocked
        // double 7.
        List<WallpaperBean> all = new ArrayList<>(List.of(bean(1, "free", "3d", false), bean(2, "free", "3d", false),
                bean(3, "gift", "3d", false), bean(4, "sub", "3d", false), bean(5, "free", "3d", true),
                bean(6, "free", "double", false), bean(7, "free", "double", true)));
        // A shuffle time of now keeps prepareWallpapers from shuffling, so exact orders can be
        // asserted.
        SharedPrefs.getInstance().putLong("LAST_WALLPAPER_LIST_SHUFFLE", System.currentTimeMillis());
        app.getCoreModule().blockingEnabled = true;
        // With blocking on, the second list must be 1, 3, 2 with the gift at index 1; sub 4 goes
        // to the first list and double 6 to the third, while blocked 5 and 7 appear nowhere, and
        // the call returns true.
        assertTrue(WallpaperListHelper.prepareWallpapers(app, all));
        UserInfo info = app.getWallpaperPresenter().getRepository();
        assertEquals(List.of(1L, 3L, 2L), ids(info.getSecondList()));
        assertEquals(List.of(4L), ids(info.getFirstList()));
        assertEquals(List.of(6L), ids(info.getThirdList()));

        // Mutates the shared FUNCTION_GIFT config, which is set back to true further down; with
        // the gift and blocking both off, 3 drops out and 5 and 7 return, giving a second list of
        // 1, 2, 5 and a third of 6, 7.
        AdPlacement.FUNCTION_GIFT.getConfig().getContent().enabled = false;
        app.getCoreModule().blockingEnabled = false;
        WallpaperListHelper.prepareWallpapers(app, all);
        assertEquals(List.of(1L, 2L, 5L), ids(info.getSecondList()));
        assertEquals(List.of(6L, 7L), ids(info.getThirdList()));
        // An empty input list makes prepareWallpapers return false.
        assertFalse(WallpaperListHelper.prepareWallpapers(app, new ArrayList<>()));

        AdPlacement.FUNCTION_GIFT.getConfig().getContent().enabled = true;
        // A gift bean alone still lands in the second list, as its only item.
        WallpaperListHelper.prepareWallpapers(app, new ArrayList<>(List.of(bean(3, "gift", "3d", false))));
        assertEquals(List.of(3L), ids(info.getSecondList()));
    }

    @Test
    public void listsAreShuffledAtMostEveryFourHours() {
        // Forty beans: a shuffle keeps the exact order with a chance of only 1 in 40!, so an
        // unchanged order shows that no shuffle happened.
        List<WallpaperBean> all = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            all.add(bean(i, "free", "3d", false));
        }
        // Three hours ago is inside the four-hour interval, so the order must stay as given and
        // the stored time must not be rewritten.
        long recent = System.currentTimeMillis() - 3 * 3600000L;
        SharedPrefs.getInstance().putLong("LAST_WALLPAPER_LIST_SHUFFLE", recent);
        WallpaperListHelper.prepareWallpapers(app, all);
        assertEquals(ids(all), ids(app.getWallpaperPresenter().getRepository().getSecondList()));
        assertEquals(recent, SharedPrefs.getInstance().getLong("LAST_WALLPAPER_LIST_SHUFFLE", 0));

        // Five hours ago is outside the interval; the stored time must then exceed recent plus one
        // hour, i.e. now minus two hours, which a rewrite to the current time passes and the old
        // value of now minus five hours does not.
        SharedPrefs.getInstance().putLong("LAST_WALLPAPER_LIST_SHUFFLE", System.currentTimeMillis() - 5 * 3600000L);
        WallpaperListHelper.prepareWallpapers(app, all);
        assertTrue(SharedPrefs.getInstance().getLong("LAST_WALLPAPER_LIST_SHUFFLE", 0) > recent + 3600000L);
    }

    /**
     * Creates a holder for the item's own type, then inserts the item into the adapter's data
     * before binding, since binding reads the item at that position from the data; after the data
     * is cleared, positions must be filled in order from 0.
     */
    private BaseViewHolder bind(WallpaperListFragment tab, WallpaperBean item, int position) {
        RecyclerView list = tab.recyclerView;
        BaseViewHolder holder = tab.adapter.createViewHolder(list, item.getItemType());
        tab.adapter.getData().add(position, item);
        tab.adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void itemViewsShowLockGiftCountdownSubBadgeAndDownloadState() throws Exception {
        BaseWallpaperActivity activity = start();
        WallpaperListFragment tab = activity.presenter.view.firstTabFragment;
        // Cleared so positions 0 to 3 hold exactly the beans bound below, each checked only
        // through the visibility or drawable of views fetched by id.
        tab.adapter.getData().clear();

        BaseViewHolder pro = bind(tab, bean(30001, "pro", "3d", false), 0);
        assertEquals(View.VISIBLE, pro.getView(R.id.h5).getVisibility());
        assertEquals(View.INVISIBLE, pro.getView(R.id.dt).getVisibility());

        BaseViewHolder gift = bind(tab, bean(30002, "gift", "3d", false), 1);
        assertEquals(View.VISIBLE, gift.getView(R.id.dd).getVisibility());
        assertEquals(View.VISIBLE, gift.getView(R.id.md).getVisibility());

        BaseViewHolder sub = bind(tab, bean(30003, "sub", "3d", false), 2);
        assertEquals(View.VISIBLE, sub.getView(R.id.od).getVisibility());
        ImageView icon = sub.getView(R.id.dt);
        assertEquals(R.drawable.fr, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Rebinding the same holder with a free bean must hide the view shown for the sub bean, so
        // binding resets it rather than keeping the previous item's state.
        tab.adapter.getData().set(2, bean(30005, "free", "3d", false));
        tab.adapter.bindViewHolder(sub, 2);
        assertEquals(View.INVISIBLE, sub.getView(R.id.od).getVisibility());

        // A download task with state 4 is stored under id 30004 and the bean is marked
        // hasDownload; the bound icon must then be created from the drawable resource ft.
        DownloadTask done = new DownloadTask();
        done.state = 4;
        app.getDownloadStore().tasks.put(30004L, done);
        WallpaperBean downloaded = bean(30004, "free", "3d", false);
        downloaded.hasDownload = true;
        ImageView doneIcon = bind(tab, downloaded, 3).getView(R.id.dt);
        assertEquals(R.drawable.ft, shadowOf(doneIcon.getDrawable()).getCreatedFromResId());
    }

    /**
     * A server whose config is the given text, and the app pointed at it.
     */
    private ConfigServer serve(String name, String config) throws Exception {
        // Writes the config under the same file name the app fetches, in a fresh folder per name,
        // then starts a server on that folder and points the app at it.
        File data = folder.newFolder(name);
        Files.write(new File(data, "efc7d3e1_theme").toPath(), config.getBytes(StandardCharsets.UTF_8));
        ConfigServer other = new ConfigServer(data, 0).start();
        pointAt(other);
        return other;
    }

    @Test
    public void anEmptyConfigShowsTheEmptyView() throws Exception {
        // [] is valid JSON with no entries, unlike the broken config further down.
        ConfigServer empty = serve("empty", "[]");
        BaseWallpaperActivity activity = start();
        // Stopped right after start() because the load has finished by then; the setUp server is
        // still stopped by tearDown.
        empty.stop();
        assertTrue(activity.presenter.view.secondTabFragment.adapter.isShowingEmptyView());
        // One row, because the adapter counts the empty view as a single item while its data is
        // empty.
        assertEquals(1, activity.presenter.view.secondTabFragment.adapter.getItemCount());
    }

    @Test
    public void aBrokenConfigOrASilentServerLeavesTheListsAsTheyWere() throws Exception {
        // Baseline from a normal sample-data load; later starts must end with the same ids in the
        // third tab.
        List<Long> before = ids(start().presenter.view.thirdTabFragment.adapter.getData());
        ConfigServer broken = serve("broken", "{not json");
        BaseWallpaperActivity second = start();
        broken.stop();
        assertEquals(before, ids(second.presenter.view.thirdTabFragment.adapter.getData()));
        // The syncer's HTTP task must report state 1 after the unparsable config.
        assertEquals(1, app.getWallpaperPresenter().getSyncer().getHttpTask().getState());

        // The broken server is already stopped, so its URL gets no answer; the lists must still
        // match the baseline.
        pointAt(broken);
        BaseWallpaperActivity third = start();
        assertEquals(before, ids(third.presenter.view.thirdTabFragment.adapter.getData()));
    }

    @Test
    public void tappingAWallpaperOpensItsPreview() throws Exception {
        BaseWallpaperActivity activity = start();
        WallpaperListFragment2 tab = activity.presenter.view.secondTabFragment;
        WallpaperBean first = tab.adapter.getItem(0);
        // Clicking position 0 of the second tab must start the preview for a result with request
        // code 1001, passing the bean's id, tab index 1, position 0 and 0 under EXTRA_FROM.
        tab.onItemClick(tab.adapter, null, 0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(FancyActivity13.class.getName(), intent.getComponent().getClassName());
        assertEquals(1001, started.requestCode);
        assertEquals(first.getId(), intent.getLongExtra("EXTRA_KEY_WALLPAPER", 0));
        assertEquals(1, intent.getIntExtra("EXTRA_KEY_TAB_INDEX", -1));
        assertEquals(0, intent.getIntExtra("EXTRA_KEY_POSITION", -1));
        assertEquals(0, intent.getIntExtra("EXTRA_FROM", -1));

        // The earlier intent was already taken by getNextStartedActivityForResult, so null here
        // means that clicking the ad item now at position 0 started nothing.
        tab.adapter.getData().add(0, new ItemAdBean(2, AdPlacement.WALLPAPER_LIST_1.getPlacementId()));
        tab.onItemClick(tab.adapter, null, 0);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void syncOnResumeRestoresStoredPathsAndClearsThemOnANewVersion() {
        WallpaperPresenter module = app.getWallpaperPresenter();
        WallpaperSettings settings = module.getSettings();
        // Stored settings are version 1, wallpaper 20003 and two layer paths; the handler records
        // each message's what so the change message can be checked.
        settings.setVersion(1);
        settings.setWallpaperId(20003);
        settings.setPaths(new ArrayList<>(List.of("/a/layer1.png", "/a/layer2.png")));
        List<Integer> seen = new ArrayList<>();
        app.addListener(new android.os.Handler(Looper.getMainLooper(), msg -> seen.add(msg.what)));
        module.onResume();
        // The idle lets posted messages reach the handler before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("/a/layer1.png", "/a/layer2.png"), module.getRepository().resources.paths);
        assertTrue(seen.contains(Messages.msg_wallpaper_change));

        // A config version of 2 differs from the stored 1; resources are nulled first so the final
        // null check shows onResume did not restore them, and the paths are emptied and the
        // version set to 2 with no idle, so this happens within onResume itself.
        app.getConfig().wallpaperVersion = 2;
        module.getRepository().setResources(null);
        module.onResume();
        assertTrue(settings.getPaths().isEmpty());
        assertEquals(2, settings.getVersion());
        assertEquals(null, module.getRepository().resources);
    }
}
