/*
 * Sensor listener whose two callbacks do nothing, so every reading and accuracy change it receives
 * is discarded.
 */
package com.drabeto.wallpaper.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class NoOpSensorListener implements SensorEventListener {
    // Throwing away values received from sensor.
    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
