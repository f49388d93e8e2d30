// Stand-in for MPAndroidChart's LineDataSet: a data set drawn as a straight or curved line, with circles and an optional fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadiusDp = 4f;
    private boolean drawCircleHole = true;
    private float lineWidthDp = 1f;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /**
     * The radius is stored exactly as given, in dp, whereas MPAndroidChart ignores a radius below
     * 1 and stores pixels.
     */
    public void setCircleRadius(float radius) {
        this.circleRadiusDp = radius;
    }

    public float getCircleRadius() {
        return circleRadiusDp;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    /**
     * This clamps the width as MPAndroidChart does but keeps it in dp, where the library stores
     * pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidthDp = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }
}
