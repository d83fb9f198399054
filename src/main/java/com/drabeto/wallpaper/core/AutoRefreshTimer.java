/*
 * Wraps the rotation-vector sensor: start registers for updates and stop unregisters. Each reading
 * is turned into a rotation matrix and then into three orientation angles, which are passed to the
 * listener. The rotation and angle arrays are reused across readings.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * While started, reads the device's rotation the given number of times a second and hands its
 * listener the orientation angles (azimuth, pitch, roll, in radians).
 */
public class AutoRefreshTimer implements SensorEventListener {

    public interface RefreshListener {
        void onOrientationChanged(float[] eulerAngles);
    }

    public final SensorManager sensorManager;
    public final RefreshListener listener;
    public final int samplingPeriodUs;
    public final float[] rotation = new float[9];
    public final float[] angles = new float[3];

    public AutoRefreshTimer(Context context, RefreshListener listener, int timesPerSecond) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
        // Converts times per second to microseconds, so 20 times a second gives 50000.
        // timesPerSecond must be above zero; 0 throws ArithmeticException.
        this.samplingPeriodUs = 1000000 / timesPerSecond;
    }

    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Devices without a rotation-vector sensor get no callbacks and no error.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, samplingPeriodUs);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, angles);
        // Hands out a copy because angles is overwritten on the next reading.
        listener.onOrientationChanged(angles.clone());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
