/*
 * Robolectric tests for screens outside the wallpaper lists. They cover a wheel screen whose
 * remaining plays refill after a day of tracked runtime, and the TryWallpaperFragment dialog that
 * appears once the main list has loaded from a local ConfigServer. They also cover a debug menu
 * whose first three list items change the channel, runtime and coins, an exit page that finishes
 * by itself, and several activity shells checked for their view type and their handling of new
 * intents. State is reached through the WallpaperApp instance taken in setUp and through static
 * holders such as RuntimeTracker, SharedPrefs and ChannelManager. Time is moved by setting the
 * tracked runtime or by idling the main looper rather than by waiting.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.server.ConfigServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private WallpaperApp app;

    @Before
    public void setUp() {
        app = WallpaperApp.getAppInstance();
    }

    /**
     * Reads a view's text by id; if the id is not in the activity's layout, findViewById gives
     * null and the getText call throws NullPointerException, failing the test there.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theWheelShowsTheDaysChancesWhichComeBackTheNextDay() {
        // Coins are set before the screen is built so that its first render shows them; 5 coins
        // are expected to appear as the text X5 below.
        app.getNetwork().setCoins(5);
        FancyActivity07 wheel = Robolectric.buildActivity(FancyActivity07.class).setup().get();
        assertEquals("10/10", text(wheel, R.id.ra));
        assertEquals("X5", text(wheel, R.id.r_));
        assertEquals(app.getString(R.string.mb), ((TitleBarView) wheel.presenter.view.titleBar).titleText.getText().toString());
        // A play count of 0 leaves no plays, which the next assertion confirms before any time
        // passes.
        app.getNetwork().setPlayCount(0);
        assertFalse(app.getNetwork().hasRemainingPlays());

        // Moves the tracked runtime forward by 86,400,000 ms, i.e. 24 hours, instead of sleeping;
        // with a day passed the remaining plays read 10 again.
        RuntimeTracker.setRuntime(RuntimeTracker.getRuntime() + 86400000L);
        assertEquals(10, app.getNetwork().getRemainingPlays());
        // Three further days (259,200,000 ms) still give 10 plays, not 40, so missed days do not
        // add up; using them all then leaves none, just as after a single day.
        RuntimeTracker.setRuntime(RuntimeTracker.getRuntime() + 3 * 86400000L);
        assertEquals(10, app.getNetwork().getRemainingPlays());
        app.getNetwork().setPlayCount(0);
        assertFalse("one refill a day, however long the user was away", app.getNetwork().hasRemainingPlays());

        // A fresh instance is built to check the title bar's back image: clicking it must make the
        // activity finish.
        FancyActivity07 again = Robolectric.buildActivity(FancyActivity07.class).setup().get();
        again.presenter.view.titleBar.backImage.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theTryWallpaperDialogShowsAfterTheFirstListLoadUnlessThePolicyDisablesIt() throws Exception {
        // Serves the files in sample-data; writing its base URL under server_url in app_prefs with
        // commit(), which stores it synchronously, makes the activity built next fetch its config
        // from this server.
        ConfigServer server = new ConfigServer(new File("sample-data"), 0).start();
        app.getSharedPreferences("app_prefs", 0).edit().putString("server_url", server.getBaseUrl()).commit();
        try {
            BaseWallpaperActivity main = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
            // Six rounds of idling the main looper and waiting on an empty executor task let the
            // config load pass between the main thread and TaskRunner's executor several times;
            // the 20-second timeout turns a stuck task into a TimeoutException instead of a hung
            // test.
            for (int i = 0; i < 6; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                TaskRunner.EXECUTOR.submit(() -> { }).get(20, TimeUnit.SECONDS);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag("TryWallpaperFragment"));

            // With KEY_TRY_SHOWN set to true, event 8 sent to the view must not add a second
            // dialog: exactly one TryWallpaperFragment is expected afterwards.
            SharedPrefs.getInstance().putBoolean(WallpaperPolicy.KEY_TRY_SHOWN, true);
            main.presenter.view.onEvent(8, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TryWallpaperFragment).count());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running into
            // later tests.
            server.stop();
        }
    }

    @Test
    public void theDebugMenuChangesTheChannelTheRuntimeAndTheCoins() {
        DebugMenuActivity menu = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.h9);
        // Coins and runtime are read before any click so the later checks can be relative to them.
        int coins = app.getNetwork().getCoins();
        long runtime = RuntimeTracker.getRuntime();

        ((EditText) menu.findViewById(R.id.dv)).setText("");
        list.performItemClick(null, 0, 0);
        assertEquals("default", ChannelManager.getInstance().getChannel());
        ((EditText) menu.findViewById(R.id.dv)).setText("store2");
        list.performItemClick(null, 0, 0);
        assertEquals("store2", ChannelManager.getInstance().getChannel());

        // Item 1 must move the tracked runtime forward by at least 12 hours (43,200,000 ms); the
        // check uses >= rather than ==, so a larger step also passes.
        list.performItemClick(null, 1, 1);
        assertTrue(RuntimeTracker.getRuntime() >= runtime + 12 * 3600000L);
        // Item 2 must add exactly 100 coins to the count read before the clicks.
        list.performItemClick(null, 2, 2);
        assertEquals(coins + 100, app.getNetwork().getCoins());
    }

    @Test
    public void theExitDelayPageSwallowsTouchesAndClosesAfterHalfASecond() {
        ExitDelayActivity page = Robolectric.buildActivity(ExitDelayActivity.class).setup().get();
        // Event times come from SystemClock.uptimeMillis, the clock Robolectric advances when the
        // main looper is idled.
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at (1, 1) must return false from dispatchTouchEvent.
        assertFalse(page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // After 400 ms the page is still open and after another 100 ms it is finishing, which puts
        // its delay above 400 ms and at most 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS);
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachShellStartsWithItsViewAndHandsNewIntentsToItsPresenter() {
        // The controller is kept so newIntent can be delivered; the only check is that getIntent
        // then returns the very same Intent object, so the shell must store the intent it
        // receives.
        ActivityController<ContentActivity> content = Robolectric.buildActivity(ContentActivity.class).setup();
        assertTrue(content.get().presenter.view instanceof ContentView);
        Intent next = new Intent("next");
        content.newIntent(next);
        assertSame(next, content.get().getIntent());

        ActivityController<PresenterActivity> presenter = Robolectric.buildActivity(PresenterActivity.class).setup();
        assertTrue(presenter.get().presenter.view instanceof ViewState);
        presenter.newIntent(next);
        assertSame(next, presenter.get().getIntent());

        // These two are checked only for the type of their presenter's view, so no controller is
        // kept.
        assertTrue(Robolectric.buildActivity(DualTypeProvider.class).setup().get().presenter.view instanceof DualTypeView);
        assertTrue(Robolectric.buildActivity(LayerFactory.class).setup().get().presenter.view instanceof LayerFragment);
    }
}
