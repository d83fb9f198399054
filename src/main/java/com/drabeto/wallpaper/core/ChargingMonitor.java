package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

/**
 * Tracks battery level, temperature and charging state from system broadcasts, and on power and
 * screen changes may start FancyActivity04. init must run first: it creates the single instance
 * and registers a ChargingReceiver for battery, power and screen actions, and getInstance throws
 * until then. onBatteryEvent updates the shared public fields and also forwards screen on and off
 * to TrafficMonitor.
 */
public class ChargingMonitor {
    /**
     * Degrees Celsius, starting at 31 until the first battery-changed broadcast replaces it.
     */
    public float temperature = 31;
    public int batteryLevel;
    public boolean charging;

    public static ChargingMonitor instance;
    public WallpaperApp service;

    public ChargingMonitor(WallpaperApp service) {
        this.service = service;
    }

    public static void init(WallpaperApp service) {
        // Later init calls are ignored while the static instance exists, so the receiver is
        // registered only once.
        if (instance == null) {
            instance = new ChargingMonitor(service);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
            intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            service.registerReceiver(new ChargingReceiver(), intentFilter);
        }
    }

    public static ChargingMonitor getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must be init ChargingManager first");
        }
        return instance;
    }

    public void onBatteryEvent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case Intent.ACTION_BATTERY_CHANGED:
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Truncated percentage. For example, level 57 of scale 100 gives 57, and level 1
                // of scale 3 gives 33.3, which becomes 33.
                batteryLevel = (int) (level / (float) scale * 100);

                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                // The extra is in tenths of a degree, so 312 becomes 31.2, and a missing extra
                // gives 0.
                this.temperature = temperature / 10.0f;
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                // A full battery counts as charging, so a phone left on the charger at 100% stays
                // charging.
                charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                break;
            case Intent.ACTION_POWER_CONNECTED:
                charging = true;
                launchChargingScreen(0);
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                charging = false;
                launchChargingScreen(0);
                break;
            case Intent.ACTION_SCREEN_ON:
                if (charging) {
                    launchChargingScreen(0);
                }
                TrafficMonitor.getInstance().onScreenOn();
                break;
            case Intent.ACTION_SCREEN_OFF:
                if (charging) {
                    // Screen off passes 1 and every other launch passes 0, and the activity
                    // receives the value as the extra "dsrf".
                    launchChargingScreen(1);
                }
                TrafficMonitor.getInstance().onScreenOff();
                break;
        }
    }

    /**
     * Starts FancyActivity04 in a new task only when the app is not compliant, the charging
     * placement is enabled and the hook reports itself installed. If any check fails, it returns
     * without notice.
     */
    public final void launchChargingScreen(int from) {
        if (WallpaperApp.getInstance().isCompliant()) {
            return;
        }
        boolean chargingSelectSwitch = AdPlacement.FUNCTION_CHARGING.getAd().getAd().isEnabled();
        if (!chargingSelectSwitch) return;
        boolean isInstalled = service.getCoreModule().getUnusedHook().isInstalled();
        if (isInstalled) {
            Intent i = new Intent(service, FancyActivity04.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("dsrf", from);
            service.startActivity(i);
        }
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }
}
