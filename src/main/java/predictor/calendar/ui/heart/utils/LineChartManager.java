package predictor.calendar.ui.heart.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/**
 * Drives the live heart curve of a LineChart: one named line in one colour, a new point per
 * addEntry, scrolled so the newest points stay in view.
 */
public class LineChartManager {
	/** Points kept in view while the curve scrolls. */
	private static final int VISIBLE_POINTS = 50;

	private LineChart lineChart;
	private YAxis leftAxis;
	private LineData lineData;
	private LineDataSet lineDataSet;

	public LineChartManager(LineChart mLineChart, String name, int color) {
		this.lineChart = mLineChart;
		leftAxis = lineChart.getAxisLeft();
		initLineChart();
		initLineDataSet(name, color);
	}

	private void initLineChart() {
		lineChart.setDrawGridBackground(false);
		lineChart.setTouchEnabled(false);
		lineChart.setDescription("");
		lineChart.getLegend().setEnabled(false);
		lineChart.getAxisRight().setEnabled(false);
		XAxis xAxis = lineChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		xAxis.setEnabled(false);
		leftAxis.setDrawGridLines(false);
	}

	private void initLineDataSet(String name, int color) {
		lineDataSet = new LineDataSet(new ArrayList<Entry>(), name);
		lineDataSet.setColor(color);
		lineDataSet.setLineWidth(1.5f);
		lineDataSet.setCircleRadius(0f);
		lineDataSet.setDrawValues(false);
		lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		lineData = new LineData();
		lineData.addDataSet(lineDataSet);
		lineChart.setData(lineData);
		lineChart.invalidate();
	}

	/**
	 * Appends one value at the next x and scrolls to it.
	 */
	public void addEntry(int number) {
		Entry entry = new Entry(lineDataSet.getEntryCount(), number);
		lineData.addEntry(entry, 0);
		lineChart.notifyDataSetChanged();
		lineChart.setVisibleXRangeMaximum(VISIBLE_POINTS);
		lineChart.moveViewToX(Math.max(0, lineData.getEntryCount() - VISIBLE_POINTS));
		lineChart.invalidate();
	}

	/**
	 * Fixes the left axis to min..max with labelCount labels.
	 */
	public void setYAxis(float max, float min, int labelCount) {
		leftAxis.setAxisMaximum(max);
		leftAxis.setAxisMinimum(min);
		leftAxis.setLabelCount(labelCount, false);
		lineChart.invalidate();
	}

	/**
	 * Empties the chart, so a new curve starts from nothing.
	 */
	public void Clear() {
		lineChart.clear();
	}
}
