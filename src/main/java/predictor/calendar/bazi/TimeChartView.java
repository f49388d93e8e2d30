/*
 * Shows a person's yearly fortune as six line series on a LineChart. Each series has a checkbox
 * that toggles its visibility. setTimeChartView is the entry point: it stores the YearInfo list,
 * finds the inflated child views, wires the checkboxes, builds the chart, then applies the current
 * checkbox states. Every entry's x is its index in that list, and the axis formatter and tap
 * listener read the list back by that index. Tapping a point opens AcFateTimeResult for that year.
 */
package predictor.calendar.bazi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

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

import fate.power.LuckyLevelType;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.times.YearInfo;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class TimeChartView extends RelativeLayout {

    /**
     * These numbers, as strings, are the dataset labels that checkButton looks up. They must match
     * what initLineChart passes to getDataSets.
     */
    private final int CONCLUSION = 1, CHARACTER = 5, POSITION = 6, MONEY = 2, CAREER = 3, LOVE = 4;
    /**
     * Y-axis labels for levels 1 to 5; the left-axis formatter reads yVal[value - 1], so a y of 3
     * shows the third label.
     */
    private String[] yVal = { "差", "一般", "中", "吉", "大吉" };

    private LineChart lc_lineChart;
    private CheckBox cb_conclusion, cb_character, cb_position, cb_money, cb_career, cb_love;

    /**
     * Set by setTimeChartView and read by the x-axis formatter and tap listener by entry index.
     * Both assume the list still has every index the chart drew.
     */
    private List<YearInfo> data;
    private LineData lineData;
    /**
     * Holds the year whose point was last tapped, filled in onValueSelected.
     */
    private YearInfo selectInfo;
    /**
     * Last touch action seen by the chart's touch listener.
     */
    private int touchAction;

    public TimeChartView(Context context) {
        super(context);
        init();
    }

    public TimeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only inflates the layout here. Child views are looked up later in setTimeChartView.
        init();
    }

    private int ToInt(LuckyLevelType type) {
        // Maps a level to a y value of 1 to 5. A null type is treated as Lucky_5, so it plots at
        // 5. It returns 0 only if no case matches.
        if (type == null)
            type = LuckyLevelType.Lucky_5;
        switch (type) {
        case Lucky_1:
            return 1;
        case Lucky_2:
            return 2;
        case Lucky_3:
            return 3;
        case Lucky_4:
            return 4;
        case Lucky_5:
            return 5;
        }
        return 0;
    }

    private void checkButton() {
        // Before setTimeChartView has run, the chart is still null, so there is nothing to update.
        if (lc_lineChart == null)
            return;
        try {
            // Finds each series by its numeric label, ignoring case, and shows it only if its
            // checkbox is checked. If any lookup or call throws, the exception is printed and the
            // rest of the refresh is skipped.
            lineData.getDataSetByLabel("" + CONCLUSION, true).setVisible(cb_conclusion.isChecked());
            lineData.getDataSetByLabel("" + CHARACTER, true).setVisible(cb_character.isChecked());
            lineData.getDataSetByLabel("" + LOVE, true).setVisible(cb_love.isChecked());
            lineData.getDataSetByLabel("" + MONEY, true).setVisible(cb_money.isChecked());
            lineData.getDataSetByLabel("" + CAREER, true).setVisible(cb_career.isChecked());
            lineData.getDataSetByLabel("" + POSITION, true).setVisible(cb_position.isChecked());
            lc_lineChart.getData().notifyDataChanged(); // let the data know a
            // dataSet is changed    
            lc_lineChart.notifyDataSetChanged(); // let the chart know it's
            // data changed    
            lc_lineChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LineDataSet getDataSets(List<Entry> data, String name, int color) {
        LineDataSet set = new LineDataSet(data, name); // add entries to dataset 
        // All series use the left axis, the only one left enabled. The fill settings have no
        // visible effect while setDrawFilled is false.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setDrawFilled(false); // 填充区域
        set.setFillAlpha(15);// 填充区域的颜色的透明度
        set.setFillColor(color);
        set.setDrawCircleHole(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 曲线
        // 数字
        set.setValueTextColor(color);
        set.setValueTextSize(12f);
        set.setDrawValues(false);// 数值是否显示
        return set;
    }

    private void init() {
        // Attaches the layout to this view as its parent, which lets findViewById on this view
        // find the chart and checkboxes.
        inflate(getContext(), R.layout.time_chart_view, this);
    }

    private void initLineChart() {
        lc_lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                System.out.println("====onValueSelected");
                // Centers on the tapped point using the axis of the tapped series. The entry's x
                // is then cast back to a list index, so x 4 opens data.get(4) with a title built
                // from its year and age.
                lc_lineChart.centerViewToAnimated(e.getX(), e.getY(), lc_lineChart.getData()
                        .getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 300);
                int x = (int) e.getX();
                selectInfo = data.get(x);
                Intent intent = new Intent(getContext(), AcFateTimeResult.class);
                intent.putExtra("title", selectInfo.year + "年(" + selectInfo.age + "岁)" + "运势分析");
                intent.putExtra("yearDesInfo", selectInfo.desInfo);
                getContext().startActivity(intent);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        lc_lineChart.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchAction = MotionEvent.ACTION_DOWN;
                    System.out.println("====ACTION_DOWN");
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchAction = MotionEvent.ACTION_MOVE;
                    System.out.println("====ACTION_MOVE");
                    break;
                case MotionEvent.ACTION_UP:
                    touchAction = MotionEvent.ACTION_UP;
                    System.out.println("====ACTION_UP");
                    break;
                }
                // Returning false lets the chart still handle the touch itself.
                return false;
            }
        });
        lc_lineChart.setDescription(MyUtil.TranslateChar("一生运势走向图", getContext()));
        lc_lineChart.setDescriptionTextSize(12f);
        lc_lineChart.setNoDataText("没有数据");

        lc_lineChart.setTouchEnabled(true);// 设置是否可以触摸  
        lc_lineChart.setDragDecelerationFrictionCoef(0.9f);// 拖拽减速的摩擦系数  
        lc_lineChart.setDragEnabled(true);// 是否可以拖拽    
        lc_lineChart.setScaleEnabled(true);// 是否可以缩放  
        lc_lineChart.setDrawGridBackground(false);
        lc_lineChart.setHighlightPerDragEnabled(true);

        lc_lineChart.setPinchZoom(false);// 设置x轴和y轴能否同时缩放。默认是否    
        // setTimeChartView later sets the minimum scale to 1 after the data is in place, and that
        // later call is the one left in effect.
        lc_lineChart.setScaleMinima(5, 1f);
        lc_lineChart.setAutoScaleMinMaxEnabled(true);// 设置为true，则chart 会自己调整Y轴的最大小值来适合当前的x轴的数据

        lc_lineChart.setScaleYEnabled(false);// 是否可以缩放仅y轴  
        lc_lineChart.setBackgroundColor(Color.TRANSPARENT);// 设置背景  

        Legend mLegend = lc_lineChart.getLegend(); // 设置图例样式  
        mLegend.setForm(Legend.LegendForm.LINE);// 设置图例的形状    
        mLegend.setTextSize(12f);// 设置字体大小    
        mLegend.setTextColor(Color.WHITE); // 设置字体颜色  
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);// Legend位置   
        mLegend.setEnabled(false); // 隐藏Legend  

        XAxis mXAxis = lc_lineChart.getXAxis();
        mXAxis.setTextSize(12f);// 轴上字体大小
        mXAxis.setTextColor(Color.BLACK);// 轴上字体颜色
        mXAxis.enableGridDashedLine(10f, 10f, 0f);// 设置竖直网状线样式  

        mXAxis.setDrawGridLines(true);// 竖直网状线    
        mXAxis.setDrawAxisLine(true); // 坐标线    
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 位置    
        // Starting at 0 with granularity 1 keeps the axis on whole entry indices, which the
        // formatter below uses to index data.
        mXAxis.setAxisMinimum(0f);
        mXAxis.setGranularity(1f);// 强制保留整数
        mXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public int getDecimalDigits() {
                return 0;
            }

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Turns an axis index back into that year's age: value 2.0 shows data.get(2).age
                // plus the age suffix.
                return data.get((int) value).age + "岁";
            }
        });
        // 左侧    
        YAxis mLeftYAxis = lc_lineChart.getAxisLeft();
        // The left axis is the one all six series depend on. Its labels come from yVal through the
        // formatter below.
        mLeftYAxis.setTextSize(12f);// 轴上字体大小
        mLeftYAxis.setTextColor(Color.BLACK);// 轴上字体颜色
        mLeftYAxis.enableGridDashedLine(10f, 10f, 0f);// 设置横向网状线样式  

        mLeftYAxis.setDrawGridLines(true);// 横向网状线
        mLeftYAxis.setGranularityEnabled(true);
        mLeftYAxis.setDrawZeroLine(false);
        mLeftYAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public int getDecimalDigits() {
                return 0;
            }

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return yVal[(int) value - 1];
            }
        });

        // 右侧   
        YAxis mRightYAxis = lc_lineChart.getAxisRight();
        // Hidden, because no series is bound to the right axis.
        mRightYAxis.setEnabled(false);// 设置坐标不可见  

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        ArrayList<Entry> yVals4 = new ArrayList<Entry>();
        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        ArrayList<Entry> yVals6 = new ArrayList<Entry>();
        // Builds one entry per year for each of six series: the overall type and the love, career,
        // money, character and position levels. All six share the same x index.
        for (int i = 0; i < data.size(); i++) {
            /* y轴数据 */
            yVals1.add(new Entry(i, ToInt(data.get(i).type)));
            yVals2.add(new Entry(i, ToInt(data.get(i).desInfo.love.level)));
            yVals3.add(new Entry(i, ToInt(data.get(i).desInfo.career.level)));
            yVals4.add(new Entry(i, ToInt(data.get(i).desInfo.money.level)));
            yVals5.add(new Entry(i, ToInt(data.get(i).desInfo.character.level)));
            yVals6.add(new Entry(i, ToInt(data.get(i).desInfo.position.level)));
        }

        // create the data sets 
        List<ILineDataSet> set = new ArrayList<>();
        // Order here sets dataset indices 0 to 5, which onValueSelected resolves through
        // h.getDataSetIndex. Colors are opaque ARGB.
        set.add(getDataSets(yVals1, CONCLUSION + "", 0xFF2A890B));
        set.add(getDataSets(yVals2, LOVE + "", 0xFFED167B));
        set.add(getDataSets(yVals3, CAREER + "", 0xFF20A3F6));
        set.add(getDataSets(yVals4, MONEY + "", 0xFFED7C04));
        set.add(getDataSets(yVals5, CHARACTER + "", 0xFF5426DA));
        set.add(getDataSets(yVals6, POSITION + "", 0xFF993802));

        lineData = new LineData(set);
        lc_lineChart.setData(lineData); // set data  

        // Padding is given in dp and converted to pixels. The argument order is left 35, top 5,
        // right 15, bottom 25.
        lc_lineChart.setViewPortOffsets(DisplayUtil.dip2px(getContext(), 35f), DisplayUtil.dip2px(getContext(), 5f),
                DisplayUtil.dip2px(getContext(), 15f), DisplayUtil.dip2px(getContext(), 25f)); // 上下左右留出的空间
    }

    /**
     * The checkbox's parent must be a View: clicking anywhere on it forwards a click to the
     * checkbox. Any change of checked state re-runs checkButton to update series visibility.
     */
    private void setCheckBoxClick(final CheckBox checkBox) {
        ((View) checkBox.getParent()).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                checkBox.performClick();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkButton();
            }
        });
    }

    public void setTimeChartView(List<YearInfo> data) {
        this.data = data;

        // Views must be found before the listeners and initLineChart use them. initLineChart also
        // needs data set first, because it builds the entries from it.
        lc_lineChart = (LineChart) findViewById(R.id.lc_lineChart);
        cb_conclusion = (CheckBox) findViewById(R.id.cb_conclusion);
        cb_character = (CheckBox) findViewById(R.id.cb_character);
        cb_love = (CheckBox) findViewById(R.id.cb_love);
        cb_money = (CheckBox) findViewById(R.id.cb_money);
        cb_career = (CheckBox) findViewById(R.id.cb_career);
        cb_position = (CheckBox) findViewById(R.id.cb_position);
        setCheckBoxClick(cb_conclusion);
        setCheckBoxClick(cb_character);
        setCheckBoxClick(cb_love);
        setCheckBoxClick(cb_money);
        setCheckBoxClick(cb_career);
        setCheckBoxClick(cb_position);

        initLineChart();
        // Runs after lineData exists, so the initial checkbox states decide which series are
        // visible.
        checkButton();
        lc_lineChart.setScaleMinima(1f, 1f);
    }
}
