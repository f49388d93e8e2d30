// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie, with the gap between them and how far a selected one moves out.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpaceDp;
    private float selectionShiftDp = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        this.sliceSpaceDp = Math.max(0f, Math.min(20f, spaceDp));
    }

    public float getSliceSpace() {
        return sliceSpaceDp;
    }

    public void setSelectionShift(float shiftDp) {
        this.selectionShiftDp = shiftDp;
    }

    public float getSelectionShift() {
        return selectionShiftDp;
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : values) {
            sum += Math.abs(e.getY());
        }
        return sum;
    }
}
