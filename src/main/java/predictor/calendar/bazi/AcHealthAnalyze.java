/*
 * Shows a health analysis for a birthday as a two-slice pie chart with a text explanation beneath
 * it. onCreate takes the birthday extra, finds the chart and text view, and styles the chart with
 * initPieChart. setIllInfo then asks IllUtils for the illness info and the top description and
 * passes the slices to setData. One slice is the named illness share illInfo.top, and the other is
 * its remainder to 100.
 */
package predictor.calendar.bazi;

import android.os.Bundle;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

/**
 * 健康分析（饼状图显示）
 */
public class AcHealthAnalyze extends BaseActivity {
    private PieChart pc_health;
    private TextView tv_explain;
    private Date birthday;

    private void initPieChart() {
        pc_health.setDescription("");
        pc_health.setExtraOffsets(0.f, 0.f, 0.f, 0.f);

        pc_health.setDrawHoleEnabled(true);
        pc_health.setHoleColor(0x00FFFFFF);
        pc_health.setHoleRadius(35f);
        pc_health.setDragDecelerationFrictionCoef(0.95f);
        pc_health.setCenterTextColor(0xFFCE3D3A);
        pc_health.setCenterTextSize(14f);

        // Draws a white ring at radius 38 with alpha 110, just outside the hole of radius 35.
        pc_health.setTransparentCircleColor(getResources().getColor(android.R.color.white));
        pc_health.setTransparentCircleAlpha(110);
        pc_health.setTransparentCircleRadius(38f);

        pc_health.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        pc_health.setDrawCenterText(true);
        pc_health.setNoDataText("没有数据");
        pc_health.setUsePercentValues(true);
        pc_health.setRotationAngle(60f);
        pc_health.setRotationEnabled(true);
        pc_health.setHighlightPerTapEnabled(true);

        Legend l = pc_health.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setFormSize(12f);
        l.setXEntrySpace(2f);
        l.setYEntrySpace(2f);
        l.setWordWrapEnabled(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setTextColor(getResources().getColor(android.R.color.black));
        l.setForm(Legend.LegendForm.SQUARE);
        // The legend is disabled, so the legend settings above have no visible effect unless it is
        // turned back on.
        l.setEnabled(false);

        pc_health.invalidate();
    }

    private void setData(List<PieEntry> pieEntryList, String detail) {
        pc_health.setCenterText("");
        PieDataSet dataSet = new PieDataSet(pieEntryList, "");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);

        // 设置饼图颜色
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(0xFF00B0FF);
        colors.add(0xFFE14441);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Prints each entry's raw Y value followed by "%", not the percentage the chart computes.
        // The two values always sum to 100, so they read as percentages: a top of 35 gives the
        // labels "65.0%" and "35.0%".
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return entry.getY() + "%";
            }
        });
        data.setValueTextSize(14f);
        data.setValueTextColor(getResources().getColor(android.R.color.black));
        pc_health.setData(data);

        pc_health.setEntryLabelTextSize(14f);
        pc_health.setEntryLabelColor(getResources().getColor(android.R.color.black));

        pc_health.invalidate();
        // Sweeps the slices in over 1400 ms with an ease-in-out curve.
        pc_health.animateX(1400, Easing.EasingOption.EaseInOutQuad);
    }

    private void setIllInfo(Date birthday) {
        ParseIllList.IllInfo illInfo = IllUtils.getIllInfo(birthday, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, this);
        // Here the indent is added after translating the description, whereas the slice labels
        // below are translated as whole strings.
        tv_explain.setText("　　" + MyUtil.TranslateChar(IllUtils.getTopDes(birthday, R.raw.ill_list, this), this));

        List<PieEntry> pieEntryList = new ArrayList<>();
        String detail = MyUtil.TranslateChar(illInfo.detail + "疾病", this);
        String other = MyUtil.TranslateChar("其他疾病", this);

        // The "other" slice is 100 minus top, so a top of 35 gives slices of 65 and 35. The order
        // of these two adds decides which colour each slice gets in setData.
        pieEntryList.add(new PieEntry((float) (100.0 - illInfo.top), other, other));
        pieEntryList.add(new PieEntry((float) illInfo.top, detail, detail));

        setData(pieEntryList, illInfo.detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_health_analyze);

        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_bazisuanming);
        titleBar.addRightButton(titleBar.getShareButton());

        birthday = (Date) getIntent().getSerializableExtra("birthday");
        pc_health = (PieChart) findViewById(R.id.pc_health);
        tv_explain = (TextView) findViewById(R.id.tv_explain);

        // Styling must run before setIllInfo sets the data. Both calls need pc_health and
        // tv_explain to be looked up first.
        initPieChart();
        setIllInfo(birthday);
    }
}
