// Stand-in for MPAndroidChart's ComponentBase: what axes and legend share (shown or not, text size and colour).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSizeSp = 10f;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        this.textSizeSp = Math.max(6f, Math.min(24f, size));
    }

    public float getTextSize() {
        return textSizeSp;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
