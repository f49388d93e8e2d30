/*
 * Shows a list of YearInfo years as an MPAndroidChart line chart with six luck series, and lets
 * the user show or hide each series with checkboxes and open a detail screen by tapping a point.
 * setTimeChartView must be called first: it looks up the child views, registers the checkbox
 * listeners, builds the chart and its data, and then applies the current checkbox states. Each
 * series is labelled with a numeric string, and checkButton uses that label to find the series
 * again. Each entry's x value is an index into the data list, and the axis formatter and the tap
 * handler both rely on that.
 */
package com.example.mylibrary.bazi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.example.mylibrary.util.DisplayUtil;
import com.example.mylibrary.util.MyUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.predictor.mylibrary.R;

import fate.power.LuckyLevelType;
import predictor.calendar.bazi.AcFateTimeResult;

import java.util.ArrayList;
import java.util.List;

import predictor.times.YearInfo;

public class TimeChartView extends RelativeLayout {
	private List<YearInfo> data;
	private LineChart lc_lineChart;
	/**
	 * The YearInfo of the most recently tapped chart point, set in onValueSelected.
	 */
	private YearInfo selectInfo;
	private int touchAction;
	private CheckBox cb_conclusion;
	private CheckBox cb_character;
	private CheckBox cb_love;
	private CheckBox cb_money;
	private CheckBox cb_career;
	private CheckBox cb_position;
	/**
	 * These numbers become the data-set labels as strings (for example, the love series is
	 * labelled "4"), and checkButton finds each set by that label, so the values must stay
	 * distinct.
	 */
	private final int CONCLUSION=1;
	private final int CHARACTER=5;
	private final int POSITION=6;
	private final int MONEY=2;
	private final int CAREER=3;
	private final int LOVE=4;
	/**
	 * Y-axis names for the levels 1 to 5 that ToInt produces; the formatter reads index value-1,
	 * so level 1 shows "差" and level 5 shows "大吉".
	 */
	private String[] yVal=new String[]{"差","一般","中","吉","大吉"};
	private LineData lineData;
	public TimeChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public TimeChartView(Context context) {
		super(context);
		init();
	}
	
	/**
	 * Only inflates the layout; the child views are looked up later, in setTimeChartView.
	 */
	private void init(){
		inflate(getContext(), R.layout.time_chart_view,this);
	}
	/**
	 * The order matters: initLineChart reads data and the looked-up chart view, and checkButton
	 * needs the lineData that initLineChart creates.
	 */
	public void setTimeChartView(List<YearInfo> data){
		this.data=data;
		lc_lineChart=(LineChart) findViewById(R.id.lc_lineChart);
		cb_conclusion=(CheckBox) findViewById(R.id.cb_conclusion);
		cb_character=(CheckBox) findViewById(R.id.cb_character);
		cb_love=(CheckBox) findViewById(R.id.cb_love);
		cb_money=(CheckBox) findViewById(R.id.cb_money);
		cb_career=(CheckBox) findViewById(R.id.cb_career);
		cb_position=(CheckBox) findViewById(R.id.cb_position);
		setCheckBoxClick(cb_conclusion);
		setCheckBoxClick(cb_character);
		setCheckBoxClick(cb_love);
		setCheckBoxClick(cb_money);
		setCheckBoxClick(cb_career);
		setCheckBoxClick(cb_position);
		
		initLineChart();
		checkButton();
		// Replaces the 5-by-1 minimum scale set in initLineChart with 1-by-1.
		lc_lineChart.setScaleMinima(1.f, 1.f);//这个轴向缩放范围重置
	}
	/**
	 * Clicking the checkbox's parent view is forwarded to performClick, which toggles the box and
	 * fires the checked-change listener.
	 */
	private void setCheckBoxClick(final CheckBox checkBox){
		((View)checkBox.getParent()).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				checkBox.performClick();
			}
		});
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Re-applies all six boxes, not only the one that changed.
				checkButton();
			}
		});
	}
	
	/**
	 * Returns early until setTimeChartView has found the chart view. Both the data and the chart
	 * are notified, so bounds are recalculated before the redraw; any exception is printed and
	 * then ignored.
	 */
	private void checkButton(){
		if(lc_lineChart==null)return;
		try{
			lineData.getDataSetByLabel(CONCLUSION+"", true).setVisible(cb_conclusion.isChecked());
			lineData.getDataSetByLabel(CHARACTER+"", true).setVisible(cb_character.isChecked());
			lineData.getDataSetByLabel(LOVE+"", true).setVisible(cb_love.isChecked());
			lineData.getDataSetByLabel(MONEY+"", true).setVisible(cb_money.isChecked());
			lineData.getDataSetByLabel(CAREER+"", true).setVisible(cb_career.isChecked());
			lineData.getDataSetByLabel(POSITION+"", true).setVisible(cb_position.isChecked());
			lc_lineChart.getData().notifyDataChanged();
			lc_lineChart.notifyDataSetChanged();
			lc_lineChart.invalidate();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	private void initLineChart() {
		lc_lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
			
			@Override
			public void onValueSelected(Entry entry, Highlight highlight) {
				System.out.println("====onValueSelected");
				// Pans the chart over 300 ms to centre it on the tapped point, using the axis of
				// the tapped data set.
				lc_lineChart.centerViewToAnimated(entry.getX(), entry.getY(), lc_lineChart.getData().getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency(), 300);
				// Each entry's x value is its position in data (see the loop below), so a point at
				// x=3 selects data.get(3).
				int index=(int) entry.getX();
				selectInfo=data.get(index);
				// Opens AcFateTimeResult, passing a title built from the year and age and the
				// year's desInfo.
				Intent intent=new Intent(getContext(),AcFateTimeResult.class);
				intent.putExtra("title", selectInfo.year+"年("+ selectInfo.age +"岁)运势分析");
				intent.putExtra("yearDesInfo", selectInfo.desInfo);
				getContext().startActivity(intent);
			}
			@Override
			public void onNothingSelected() {
			}
		});
		lc_lineChart.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Stores the latest action in touchAction; returning false lets the chart still
				// handle the gesture.
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:// 手指离开
					touchAction = MotionEvent.ACTION_UP;
					System.out.println("====ACTION_UP");
					break;
				case MotionEvent.ACTION_DOWN:// 手指按下
					touchAction = MotionEvent.ACTION_DOWN;
					System.out.println("====ACTION_DOWN");
					break;
				case MotionEvent.ACTION_MOVE:// 手指移动
					touchAction = MotionEvent.ACTION_MOVE;
					System.out.println("====ACTION_MOVE");
					break;
				default:
					break;
				}
				return false;
			}
		});
		lc_lineChart.setDescription(MyUtil.TranslateChar("一生运势走向图", getContext()));
		lc_lineChart.setDescriptionTextSize(12);
		lc_lineChart.setNoDataText("没有数据");
		lc_lineChart.setTouchEnabled(true);
		lc_lineChart.setDragDecelerationFrictionCoef(0.9f);
		// enable scaling and dragging
		lc_lineChart.setDragEnabled(true);
		lc_lineChart.setScaleEnabled(true);
		lc_lineChart.setDrawGridBackground(false);
		lc_lineChart.setHighlightPerDragEnabled(true);
		// if disabled, scaling can be done on x- and y-axis separately
		lc_lineChart.setPinchZoom(false);
		// Minimum x zoom of 5; setTimeChartView later replaces it with 1.
		lc_lineChart.setScaleMinima(5.f, 1.f);//X轴缩放最小范围
		// With y scaling disabled, auto-scaling recomputes the y range from the entries currently
		// visible.
		lc_lineChart.setAutoScaleMinMaxEnabled(true);
		lc_lineChart.setScaleYEnabled(false);
		lc_lineChart.setBackgroundColor(Color.TRANSPARENT);
		Legend l = lc_lineChart.getLegend();

		// modify the legend ...
		l.setForm(Legend.LegendForm.LINE);
		l.setTextSize(12f);
		l.setTextColor(Color.WHITE);
		l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
		l.setEnabled(false);
		// XAxis : x横坐标
		XAxis xAxis = lc_lineChart.getXAxis();
		xAxis.setTextSize(12f);
		xAxis.setTextColor(Color.BLACK);
		xAxis.enableGridDashedLine(10f, 10f, 0f);
		xAxis.setDrawGridLines(true);
		xAxis.setDrawAxisLine(true);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setAxisMinimum(0f);
		xAxis.setGranularity(1f);//区域间数值
		xAxis.setValueFormatter(new IAxisValueFormatter() {//x各区域值
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// The axis value is an entry index, so the label is that year's age; for example,
				// age 30 shows as "30岁".
				return String.valueOf(data.get((int) value).age) + "岁";
			}

			@Override
			public int getDecimalDigits() {
				return 0;
			}
		});

		YAxis leftAxis = lc_lineChart.getAxisLeft();
		leftAxis.setTextSize(12f);
		leftAxis.setTextColor(Color.BLACK);
		leftAxis.enableGridDashedLine(10f, 10f, 0f);
		leftAxis.setDrawGridLines(true);
		leftAxis.setGranularityEnabled(true);
		leftAxis.setDrawZeroLine(false);
		//y各区域值
		leftAxis.setValueFormatter(new IAxisValueFormatter() {
			
			@Override
			public int getDecimalDigits() {
				return 0;
			}
			
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				return yVal[(int) value-1];
			}
		});
		lc_lineChart.getAxisRight().setEnabled(false);
	    
		ArrayList<Entry> values1 = new ArrayList<Entry>();
		ArrayList<Entry> values2 = new ArrayList<Entry>();
		ArrayList<Entry> values3 = new ArrayList<Entry>();
		ArrayList<Entry> values4 = new ArrayList<Entry>();
		ArrayList<Entry> values5 = new ArrayList<Entry>();
		ArrayList<Entry> values6 = new ArrayList<Entry>();
		
		// Adds one entry per year to each series at x=i, with a y value from ToInt. The conclusion
		// series uses the year's type, and the others use the desInfo levels.
		for(int i=0;i<data.size();i++){
			values1.add(new Entry(i, ToInt(data.get(i).type)));
			values2.add(new Entry(i, ToInt(data.get(i).desInfo.love.level)));
			values3.add(new Entry(i, ToInt(data.get(i).desInfo.career.level)));
			values4.add(new Entry(i, ToInt(data.get(i).desInfo.money.level)));
			values5.add(new Entry(i, ToInt(data.get(i).desInfo.character.level)));
			values6.add(new Entry(i, ToInt(data.get(i).desInfo.position.level)));
		}

		// create a dataset and give it a type

		List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
		// Each value list must be paired with the label of the same category, or the checkboxes
		// would toggle the wrong line.
		dataSets.add(getDataSets(values1, CONCLUSION+"", 0xff2a890b));
		dataSets.add(getDataSets(values2, LOVE+"", 0xffed167b));
		dataSets.add(getDataSets(values3, CAREER+"", 0xff20a3f6));
		dataSets.add(getDataSets(values4, MONEY+"", 0xffed7c04));
		dataSets.add(getDataSets(values5, CHARACTER+"", 0xff5426da));
		dataSets.add(getDataSets(values6, POSITION+"", 0xff993802));
		lineData = new LineData(dataSets);

		// set data
		lc_lineChart.setData(lineData);
		// Sets fixed left, top, right and bottom viewport offsets computed by DisplayUtil.dip2px
		// from 35, 5, 15 and 25.
		lc_lineChart.setViewPortOffsets(DisplayUtil.dip2px(getContext(), 35),DisplayUtil.dip2px(getContext(), 5),
				DisplayUtil.dip2px(getContext(), 15),DisplayUtil.dip2px(getContext(), 25));
	}
	/**
	 * Builds a smoothed cubic line on the left axis in one colour, with value labels hidden; the
	 * fill alpha and colour take effect only if filling is turned on.
	 */
	private LineDataSet getDataSets(List<Entry> values, String label,
			int color) {
		// create a dataset and give it a type
		LineDataSet set1 = new LineDataSet(values, label);
		set1.setAxisDependency(YAxis.AxisDependency.LEFT);
		set1.setColor(color);
		set1.setCircleColor(color);
		set1.setLineWidth(2f);
		set1.setCircleRadius(3f);
		set1.setDrawFilled(false);
		set1.setFillAlpha(15);
		set1.setFillColor(color);
		set1.setDrawCircleHole(false);
		set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		set1.setValueTextColor(color);
		set1.setValueTextSize(12f);
		set1.setDrawValues(false);
		return set1;
	}
	/**
	 * Maps Lucky_1 to Lucky_5 to 1 to 5; a null level is treated as Lucky_5 and gives 5, and any
	 * other constant leaves 0.
	 */
	private int ToInt(LuckyLevelType levelType){
		int y=0;
		if(levelType==null) levelType=LuckyLevelType.Lucky_5;
		switch (levelType) {
		case Lucky_1:
			y=1;
			break;
		case Lucky_2:
			y=2;
			break;
		case Lucky_3:
			y=3;
			break;
		case Lucky_4:
			y=4;
			break;
		case Lucky_5:
			y=5;
			break;
		default:
			break;
		}
		return y;
	}
}
