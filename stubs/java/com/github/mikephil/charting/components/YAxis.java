// Stand-in for MPAndroidChart's YAxis: a vertical axis (left or right) of a line chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;
    private boolean drawZeroLine;

    public YAxis(AxisDependency side) {
        this.side = side;
        this.granularityEnabled = false;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
