/*
 * Holds the shake parameters read from an AdStatus: the detection way, an integer strength, a list
 * of strengths, a detection duration and a time in milliseconds. ShakeListener uses the way and
 * the list to choose a detector, and DefaultShakeDetector takes the strength and time as its
 * threshold and cooldown.
 */
package com.brilano.sdk.core.common.inner.shakedetect;

import com.brilano.sdk.core.common.model.AdStatus;

import java.util.List;

public final class ShakeSensorSetting {
    private int shakeWay = 0;
    private int shakeStrength = 0;
    List<Double> shakeStrengthList;
    long shakeDetectDurationTime = 0;
    private long shakeTimeMs = 0;

    /**
     * The primitive fields are read once here, so later changes to those AdStatus values are not
     * seen by this object.
     */
    public ShakeSensorSetting(AdStatus commerceStatus1) {
        this.shakeWay = commerceStatus1.getShakeWay();
        this.shakeStrength = commerceStatus1.getShakeStrength();
        this.shakeStrengthList = commerceStatus1.getShakeStrengthList();
        this.shakeDetectDurationTime = commerceStatus1.getShakeDetectDurationTime();
        this.shakeTimeMs = commerceStatus1.getShakeTimeMs();
    }

    private long getShakeDetectDurationTime() {
        return this.shakeDetectDurationTime;
    }


    public final int getShakeWay() {
        return this.shakeWay;
    }

    public final int getShakeStrength() {
        return this.shakeStrength;
    }

    public final List<Double> getShakeStrengthList() {
        return this.shakeStrengthList;
    }

    public final long getShakeTimeMs() {
        return this.shakeTimeMs;
    }

    @Override
    public final String toString() {
        // Prints every field, including the duration that has no public getter.
        return "ShakeSensorSetting{shakeWay=" + this.shakeWay + ", shakeStrength=" + this.shakeStrength + ", shakeStrengthList=" + this.shakeStrengthList + ", shakeDetectDurationTime=" + this.shakeDetectDurationTime + ", shakeTimeMs=" + this.shakeTimeMs + "}";
    }
}
