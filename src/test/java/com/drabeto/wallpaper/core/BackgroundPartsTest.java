/*
 * Exercises the app's background parts under Robolectric. These are the charging monitor's
 * broadcast handling, BackgroundService's startup notification, the command service forwarding to
 * providers, the installed-app scanner and traffic task, and time-tick and close-dialog broadcasts
 * reaching the main screen. broadcast sends an intent, idles the main looper so registered
 * receivers run, and returns the next activity the shadow application recorded, or null when none
 * was started.
 */
package com.drabeto.wallpaper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.BackgroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {
    private WallpaperApp app;

    @Before
    public void setUp() {
        app = WallpaperApp.getAppInstance();
    }

    private Intent broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void powerAndScreenEventsOpenTheChargingPageWhenItsSwitchIsOn() {
        // The static instance is cleared before init so the test starts from a fresh monitor.
        ChargingMonitor.instance = null;
        ChargingMonitor.init(app);
        // Power connected starts FancyActivity04 with "dsrf" 0. Later, screen off starts it with 1
        // and screen on starts it with 0 again.
        Intent page = broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(FancyActivity04.class.getName(), page.getComponent().getClassName());
        assertEquals(0, page.getIntExtra("dsrf", -1));

        // Level 45 on scale 50 is read as 90 percent (45 * 100 / 50). The temperature 315, given
        // in tenths of a degree, is read as 31.5. The built charging page then shows "90%".
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        ChargingMonitor monitor = ChargingMonitor.getInstance();
        assertEquals(90, monitor.getBatteryLevel());
        assertEquals(31.5f, monitor.temperature, 0.001f);
        assertEquals(1, broadcast(new Intent(Intent.ACTION_SCREEN_OFF)).getIntExtra("dsrf", -1));
        assertEquals(0, broadcast(new Intent(Intent.ACTION_SCREEN_ON)).getIntExtra("dsrf", -1));
        FancyActivity04 shown = Robolectric.buildActivity(FancyActivity04.class, page).setup().get();
        assertEquals("90%", ((TextView) shown.findViewById(R.id.charging_level)).getText().toString());

        // Power connected starts nothing while app.compliant is true, and nothing either once
        // FUNCTION_CHARGING's content is off. After a disconnect, charging is false and screen on
        // starts nothing.
        app.compliant = true;
        assertNull(broadcast(new Intent(Intent.ACTION_POWER_CONNECTED)));
        app.compliant = false;
        AdPlacement.FUNCTION_CHARGING.getConfig().getContent().enabled = false;
        assertNull(broadcast(new Intent(Intent.ACTION_POWER_CONNECTED)));
        broadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertFalse(monitor.charging);
        assertNull(broadcast(new Intent(Intent.ACTION_SCREEN_ON)));
    }

    @Test
    public void theBackgroundServiceShowsTheStartupNotification() {
        // The app's startup has already queued BackgroundService. Creating it posts notification
        // 9666, whose tap intent targets FancyActivity and whose delete intent is a broadcast with
        // the action checked below.
        assertEquals(BackgroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(BackgroundService.class).create();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(9666);
        assertEquals(R.layout.cl, notification.contentView.getLayoutId());
        View content = notification.contentView.apply(app, null);
        assertEquals(app.getString(R.string.jx), ((TextView) content.findViewById(R.id.l1)).getText().toString());
        assertEquals(app.getString(R.string.jw), ((TextView) content.findViewById(R.id.kx)).getText().toString());
        assertEquals(FancyActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(notification.deleteIntent).isBroadcast());
        assertEquals("ACTION_CLE2AN_NOTIFIC2ATION_DEL3ETE", shadowOf(notification.deleteIntent).getSavedIntent().getAction());
    }

    @Test
    public void theListenerServiceHandsCommandsWithAnActionToItsListenersAndEndsThem() {
        List<String> calls = new ArrayList<>();
        // Replaces the app's providers with one that returns a recording LifecycleCallback.
        app.getProviders().clear();
        app.getProviders().add(() -> new LifecycleCallback() {
            @Override
            public void onCommand(Intent intent, int startId) {
                calls.add(intent.getAction() + "#" + startId);
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        // Start 3 carries "some.action" and is recorded. Start 4 uses an intent with no action and
        // is not passed on. destroy then produces a single "finish".
        ServiceController<CoreBaseActivity> service = Robolectric.buildService(CoreBaseActivity.class,
                new Intent("some.action")).create().startCommand(0, 3);
        service.withIntent(new Intent()).startCommand(0, 4);
        service.destroy();
        assertEquals(List.of("some.action#3", "finish"), calls);
    }

    /**
     * Registers a package with the shadow package manager. Its sourceDir points at a path that
     * does not exist, and FLAG_SYSTEM is set only when system is true.
     */
    private void install(String name, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = true;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        info.applicationInfo.sourceDir = "/nonexistent/" + name + ".apk";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void theScannerListsInstalledAppsByLabelAndTheTrafficTaskRefillsTheMonitor() {
        // "Aaa system" would come first by label but is absent from the result, so system apps are
        // excluded. The two user apps come back as Alpha then Zeta, not in the order they were
        // installed.
        install("com.example.zeta", "Zeta", false);
        install("com.example.alpha", "Alpha", false);
        install("com.example.system", "Aaa system", true);
        List<String> labels = new ArrayList<>();
        for (AppInfo info : AppScanner.getInstalledApps(app)) {
            labels.add(info.getLabel());
        }
        assertEquals(List.of("Alpha", "Zeta"), labels);

        // The monitor is seeded with one traffic value and one app entry. After the task runs,
        // apps holds one entry per running process, traffic holds one value per app, and no app is
        // selected.
        TrafficMonitor monitor = TrafficMonitor.getInstance();
        monitor.traffic.add(7L);
        monitor.apps.add(new ListItem("stale", 1, 1));
        new TrafficStatsTask(monitor).run();
        assertEquals(AppScanner.getRunningProcesses(app).size(), monitor.apps.size());
        assertEquals(monitor.apps.size(), monitor.traffic.size());
        for (ListItem item : monitor.apps) {
            assertFalse(item.isSelected());
        }
    }

    @Test
    public void timeTickAndCloseDialogBroadcastsReachTheMainScreen() {
        BaseWallpaperActivity main = Robolectric.buildActivity(BaseWallpaperActivity.class).setup().get();
        // Sets BADGE_DAY to day 1 and marks the gift badge as seen. The time tick then sets
        // BADGE_DAY to today's day number, the current milliseconds divided by 86,400,000.
        SharedPrefs.getInstance().putLong("BADGE_DAY", 1);
        SharedPrefs.getInstance().putBoolean("BADGE_SEEN_" + RewardType.GIFT.getLabel(), true);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(System.currentTimeMillis() / 86400000L, SharedPrefs.getInstance().getLong("BADGE_DAY", 0));

        // A close-dialogs broadcast with reason "globalactions" leaves locked false, while reason
        // "homekey" sets it to true.
        app.locked = false;
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.locked);
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.locked);
        main.finish();
    }
}
