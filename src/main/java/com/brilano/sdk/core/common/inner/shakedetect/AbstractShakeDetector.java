/*
 * Base for shake detectors that keeps, per axis, the largest absolute reading seen since the last
 * reset and can send those three peaks to the SensorReporter singleton. Subclasses call
 * updatePeaks on each event, reportPeaks when a shake is detected and resetPeaks to start a new
 * window.
 */
package com.brilano.sdk.core.common.inner.shakedetect;

import android.hardware.SensorEvent;

import com.brilano.sdk.core.sensor.SensorReporter;

public abstract class AbstractShakeDetector implements ShakeEventProcessor {
    private float peakX = 0;
    private float peakY = 0;
    private float peakZ = 0;

    public AbstractShakeDetector() {
    }

    protected final int indexX = 0;
    protected final int indexY = 1;
    protected final int indexZ = 2;

    private float[] getPeaks() {
        try {
            return new float[]{peakX, peakY, peakZ};
        } catch (Throwable e) {
        }
        return null;
    }

    protected void resetPeaks() {
        peakX = 0;
        peakY = 0;
        peakZ = 0;
    }

    protected final void updatePeaks(SensorEvent event) {
        try {
            // Example: values (-12, 3, 9) with all peaks at 0 set them to 12, 3 and 9. A null
            // array or one with fewer than three values throws inside the try and is swallowed,
            // leaving any earlier axes already updated.
            final float[] values = event.values;
            if (Math.abs(values[0]) > peakX) {
                peakX = Math.abs(values[0]);
            }
            if (Math.abs(values[1]) > peakY) {
                peakY = Math.abs(values[1]);
            }
            if (Math.abs(values[2]) > peakZ) {
                peakZ = Math.abs(values[2]);
            }
        } catch (Throwable e) {
        }
    }

    protected final void reportPeaks() {
        // getPeaks builds a fresh array, so later updates do not change what was reported.
        SensorReporter.getInstance().reportShakePeaks(getPeaks());
    }

}
