package com.drabeto.wallpaper.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the battery, power and screen broadcasts to the charging monitor.
 */
public class ChargingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ChargingMonitor.getInstance().onBatteryEvent(intent);
    }
}
