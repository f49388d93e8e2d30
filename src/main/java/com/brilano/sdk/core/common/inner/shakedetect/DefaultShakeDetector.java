/*
 * Detects a shake as a jump between consecutive readings: any axis changing by more than threshold
 * since the previous event triggers, subject to a cooldown of intervalMs since the last accepted
 * shake. A trigger reports the axis peaks and asks the callback, and only a true answer records
 * the shake time and clears the peaks and previous readings.
 */
package com.brilano.sdk.core.common.inner.shakedetect;

import android.hardware.SensorEvent;

public final class DefaultShakeDetector extends AbstractShakeDetector {


    public float lastX = 0;
    public float lastY = 0;
    public float lastZ = 0;

    public long lastShakeTime = 0;

    /**
     * The defaults of 10 and 5000 ms hold until applySettings runs. A threshold of 0 makes any
     * change trigger.
     */
    private int threshold = 10;
    private long intervalMs = 5000;

    ShakeCallback callback;

    @Override
    public final void setCallback(ShakeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void applySettings(ShakeSensorSetting settings) {
        threshold = settings.getShakeStrength();
        intervalMs = settings.getShakeTimeMs();
    }

    @Override
    public final boolean processEvent(SensorEvent sensorEvent) {
        // Without a callback, events are ignored entirely, so peaks are not tracked either.
        if (this.callback == null) {
            return false;
        }
        if (sensorEvent.values == null
                || sensorEvent.values.length < 3) {
            return false;
        }
        float x;
        float y;
        float z;

        // Readings are negated, but only differences and non-zero checks use them, so this does
        // not change which events trigger.
        x = -sensorEvent.values[0];
        y = -sensorEvent.values[1];
        z = -sensorEvent.values[2];
        updatePeaks(sensorEvent);
        String.format("handleSensorData lastx:%d,lasty:%d,lastz:%d", (int) x, (int) y, (int) z);
        boolean changetrigger = false;

        // A zero previous value skips that axis, so the first event after construction or a reset
        // only primes the stored values. Example with threshold 10: lastX -2 and x 9 give |11| >
        // 10, a trigger.
        if (lastX != 0 && Math.abs(x - lastX) > threshold) {
            changetrigger = true;
        } else if (lastY != 0 && Math.abs(y - lastY) > threshold) {
            changetrigger = true;
        } else if (lastZ != 0 && Math.abs(z - lastZ) > threshold) {
            changetrigger = true;
        }
        if (changetrigger) {
            long currentstamp = System.currentTimeMillis();
            long dtime = currentstamp - lastShakeTime;
            // lastShakeTime starts at 0, so the first trigger is measured against the epoch and
            // passes any ordinary interval.
            if (dtime > intervalMs) {
                // Peaks are reported before the callback answers, so a rejected shake is still
                // reported and its peaks keep accumulating.
                reportPeaks();
                if (this.callback.onShake()) {
                    lastShakeTime = currentstamp;
                    resetPeaks();
                    // Returning here skips storing the current reading. resetPeaks has just zeroed
                    // the previous values, so the next event only primes them.
                    return true;
                }
            }
        }
        lastX = x;
        lastY = y;
        lastZ = z;
        return false;
    }

    @Override
    protected final void resetPeaks() {
        super.resetPeaks();
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }
}
