/*
 * Bridges Android sensor callbacks to a shake detector. configure builds settings from an
 * AdStatus, picks the detector and wires its callback to the subclass's isShake, after which
 * onSensorChanged hands each event to that detector. Events that arrive before configure are
 * dropped because detector is still null, and calling configure again replaces the detector along
 * with its state.
 */
package com.brilano.sdk.core.common.inner.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.brilano.sdk.core.common.inner.shakedetect.DefaultShakeDetector;
import com.brilano.sdk.core.common.inner.shakedetect.PeakShakeDetector;
import com.brilano.sdk.core.common.inner.shakedetect.ShakeCallback;
import com.brilano.sdk.core.common.inner.shakedetect.ShakeEventProcessor;
import com.brilano.sdk.core.common.inner.shakedetect.ShakeSensorSetting;
import com.brilano.sdk.core.common.model.AdStatus;

public abstract class ShakeListener implements SensorEventListener {
    ShakeEventProcessor detector;
    final String tag = "ShakeEventListenerImpl";

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (detector != null) {
            detector.processEvent(event);
        }
    }

    /**
     * The detector calls this when motion passes its test. Returning true tells it to accept the
     * shake (DefaultShakeDetector then starts its cooldown and clears its peaks), and false lets
     * detection go on.
     */
    public abstract boolean isShake();


    public final void configure(AdStatus adStatus) {
        ShakeSensorSetting setting = new ShakeSensorSetting(adStatus);
        // The peak detector is used only for shake way 1 with a non-empty strength list. Any other
        // way, or a null or empty list, falls back to the default detector.
        if (setting.getShakeWay() == 1 &&
                setting.getShakeStrengthList() != null && setting.getShakeStrengthList().size() > 0) {
            detector = new PeakShakeDetector();
        } else {
            detector = new DefaultShakeDetector();
        }
        setting.toString();
        detector.getClass().getSimpleName();
        detector.applySettings(new ShakeSensorSetting(adStatus));
        detector.setCallback(new ShakeCallback() {
            @Override
            public final boolean onShake() {
                return ShakeListener.this.isShake();
            }
        });
    }
}
