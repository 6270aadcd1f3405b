package com.example.fangxinya.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that counts shakes. A shake is a reading above 2.7 g; shakes closer than
 * 500 ms count once, and a pause of 3 s starts the count again at 1. Every counted shake calls
 * onShake with the running count.
 */
public class ShakeDetector implements SensorEventListener {
    private static final float THRESHOLD_GRAVITY = 2.7f;
    private static final long SLOP_MS = 500;
    private static final long RESET_MS = 3000;
    private OnShakeListener listener;
    private long shakeTime;
    private int shakeCount;

    public interface OnShakeListener {
        void onShake(int count);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener == null) return;
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce <= THRESHOLD_GRAVITY) return;
        long now = System.currentTimeMillis();
        if (shakeTime + SLOP_MS > now) return;
        if (shakeTime + RESET_MS < now) shakeCount = 0;
        shakeTime = now;
        shakeCount++;
        listener.onShake(shakeCount);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
