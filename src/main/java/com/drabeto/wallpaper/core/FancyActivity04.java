package com.drabeto.wallpaper.core;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drabeto.live.wallpaper.R;

/**
 * The charging page, opened by the charging monitor ("dsrf": 0 power or screen on, 1 screen off):
 * the battery level and temperature.
 */
public class FancyActivity04 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charging);
        ChargingMonitor monitor = ChargingMonitor.getInstance();
        ((TextView) findViewById(R.id.charging_level)).setText(getString(R.string.charging_level, monitor.getBatteryLevel()));
        ((TextView) findViewById(R.id.charging_temperature)).setText(getString(R.string.charging_temperature, monitor.temperature));
    }
}
