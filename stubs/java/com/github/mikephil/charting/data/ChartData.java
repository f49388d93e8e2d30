// Stand-in for MPAndroidChart's ChartData: the data sets of a chart and their common value text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;
    private float yMin;
    private float yMax;
    private float xMin;
    private float xMax;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** The first data set with this label (case ignored if asked), or null. */
    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T set : dataSets) {
            String l = set.getLabel();
            if (ignorecase ? label.equalsIgnoreCase(l) : label.equals(l)) {
                return set;
            }
        }
        return null;
    }

    public int getIndexOfDataSet(T dataSet) {
        return dataSets.indexOf(dataSet);
    }

    /**
     * A null set is added as is here; MPAndroidChart returns without adding it.
     */
    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
        notifyDataChanged();
    }

    /** Recomputes the value ranges after entries or data sets changed. */
    public void notifyDataChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /**
     * A null formatter is passed on to every set here, whereas MPAndroidChart leaves the sets
     * unchanged when given null.
     */
    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }
}
