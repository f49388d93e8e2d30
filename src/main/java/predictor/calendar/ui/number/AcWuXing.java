/*
 * Shows the element detail for a number: the number, its score, an explanation text, a progress
 * view of element information and a pie chart splitting yang and yin counts. onCreate reads
 * number, date, evaluate and total_score from the Intent. initView then binds the views, and
 * loadData builds one NumberElement and feeds its results to each view. Scrolling fades the title
 * bar background in through setTitleAlpha, which skips repeated alphas by comparing against
 * alphaOld.
 */
package predictor.calendar.ui.number;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.myview.TitleBarView;
import predictor.myview.WuXingYinYangProgress;
import predictor.supernumber.NumberElement;
import predictor.util.DisplayUtil;

/***
 *  The detail info of the number's elements
 */
public class AcWuXing extends BaseActivity {
    private ImageView img_title_bg;
    private TitleBarView titleBarView;
    private ObservableScrollView scrollView;
    private TextView tv_number, tv_score, tv_wuxing_total_parsing;
    private WuXingYinYangProgress prg_baziwuxing_parsing, prg_numberwuxing_parsing;
    private PieChart piechart_yinyang;
    private ImageView shareButton;
    /**
     * -1 lies outside the 0..1 alpha range, so the initial setTitleAlpha(0) in onCreate is never
     * skipped.
     */
    private float alphaOld = -1;
    private ImageView img_effect;
    private String number;
    private Date birthday;
    private AlphaAnimation alphaAnimation;
    private String evaluate;
    private int total_score;

    private void initView() {
        img_title_bg = (ImageView) this.findViewById(R.id.img_title_bg);
        scrollView = (ObservableScrollView) this.findViewById(R.id.scrollview);
        tv_number = (TextView) this.findViewById(R.id.tv_number);
        tv_score = (TextView) this.findViewById(R.id.tv_score);
        tv_wuxing_total_parsing = (TextView) this.findViewById(R.id.tv_wuxing_total_parsing);
        prg_baziwuxing_parsing = (WuXingYinYangProgress) this.findViewById(R.id.prg_baziwuxing_parsing);
        prg_numberwuxing_parsing = (WuXingYinYangProgress) this.findViewById(R.id.prg_numberwuxing_parsing);
        piechart_yinyang = (PieChart) this.findViewById(R.id.piechart_yinyang);
        img_effect = (ImageView) this.findViewById(R.id.img_effect);
        // Places the header image 84dp below the top of the window by subtracting the status bar
        // height from the top margin.
        setMargins(img_effect, 0, DisplayUtil.dip2px(AcWuXing.this, 84) - DisplayUtil.getStatusHeight(AcWuXing.this), 0, 0);
    }

    private void loadData() {
        tv_number.setText(getString(R.string.number) + number);
        // A single NumberElement built from birthday and number supplies the element list, score,
        // explanation and yin/yang counts used below.
        NumberElement elementByPythagoras = new NumberElement(birthday, number, R.raw.number_element, AcWuXing.this);
        List<NumberElement.ElementInfo> numbers = elementByPythagoras.getElementList();
        int mark = elementByPythagoras.getCodesMark();
        tv_score.setText(mark + "");
        String desc = elementByPythagoras.getExplain();
        tv_wuxing_total_parsing.setText(desc);
        prg_baziwuxing_parsing.setElementInfo(numbers);
        prg_baziwuxing_parsing.setYangCount(elementByPythagoras.getYangCount());
        // Configures the pie chart as a plain pie with no hole, no description, no centre text and
        // no legend, with entry labels drawn on the slices.
        piechart_yinyang.setUsePercentValues(false);
        piechart_yinyang.setDrawHoleEnabled(false);
        piechart_yinyang.setDescription("");
        piechart_yinyang.setDrawEntryLabels(true);
        piechart_yinyang.setCenterText("");
        Legend l = piechart_yinyang.getLegend();
        piechart_yinyang.setHighlightPerTapEnabled(true);
        l.setEnabled(false);
        ArrayList<PieEntry> entries1 = new ArrayList<>();
        int countYinYang = elementByPythagoras.getYangCount() + elementByPythagoras.getYinCount();
        String yang = "";
        String yin = "";
        // A side with a zero count gets an empty label, so no text is drawn for a slice that has
        // no size.
        if (elementByPythagoras.getYangCount() != 0) {
            yang = "阳气";
        }
        if (elementByPythagoras.getYinCount() != 0) {
            yin = "阴气";
        }
        // Slice values are integer percentages of the yang plus yin total. For example, yang 2 and
        // yin 1 give 200 / 3 = 66 and 100 / 3 = 33.
        PieEntry pieEntry1 = new PieEntry(elementByPythagoras.getYangCount() * 100 / countYinYang, yang);
        entries1.add(pieEntry1);
        PieEntry pieEntry2 = new PieEntry(elementByPythagoras.getYinCount() * 100 / countYinYang, yin);
        entries1.add(pieEntry2);

        //PieDataSet extends DataSet
        PieDataSet dataSet1 = new PieDataSet(entries1, "");
        dataSet1.setSliceSpace(10.0f);
        dataSet1.setSelectionShift(10.0f);
        dataSet1.setDrawValues(false);
        // Colours are applied in entry order, so the first goes to the yang slice and the second
        // to the yin slice.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(0xff932e2e);
        colors.add(0xff003953);
        dataSet1.setColors(colors);
        //add data to chart
        PieData pieData = new PieData(dataSet1);
        pieData.setValueTextSize(16f);
        // invalidate redraws the chart with the data just set.
        piechart_yinyang.setData(pieData); //PieData extends ChartData
        piechart_yinyang.invalidate();
    }

    /**
     * Sets pixel margins only when the view's layout params are MarginLayoutParams; otherwise it
     * does nothing.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    // set title show alpha
    private void setTitleAlpha(final float alpha) {
        if (alpha == alphaOld) {
            return;
        }
        alphaOld = alpha;
        // Runs on the UI thread after pending layout. It replaces any earlier hold animation with
        // a zero-length one, and fill-after keeps the image at the new alpha.
        img_title_bg.post(new Runnable() {
            @Override
            public void run() {

                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }

                alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);//执行完之后保存动画最后的状态，不恢复初始状态
                img_title_bg.startAnimation(alphaAnimation);
                img_title_bg.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_wuxing);
        number = this.getIntent().getStringExtra("number");
        birthday = (Date) this.getIntent().getSerializableExtra("date");
        evaluate = this.getIntent().getStringExtra("evaluate");
        // Defaults to 0 when the launching Intent has no total_score extra.
        total_score = this.getIntent().getIntExtra("total_score", 0);
        initView();
        loadData();
        titleBarView = (TitleBarView) findViewById(R.id.tb_titleBarView);
        titleBarView.setTitle(R.drawable.nav_title_measure);
        shareButton = titleBarView.getShareButton();
        titleBarView.addRightButton(shareButton);
        img_title_bg.setVisibility(View.INVISIBLE);
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                int imgBgHeight = img_title_bg.getHeight();
                // Past the image height the bar is fully opaque.
                if (t > imgBgHeight) {//立即显示
                    setTitleAlpha(1);
                } else {//渐渐显示
                    // Alpha is scroll offset divided by image height, clamped to 0..1. For
                    // example, t = 30 with an image 120px tall gives 0.25.
                    float titleAlpha = t / (float) img_title_bg.getHeight();
                    if (titleAlpha < 0) {
                        titleAlpha = 0;
                    } else if (titleAlpha > 1.0f) {
                        titleAlpha = 1;
                    }
                    setTitleAlpha(titleAlpha);
                }
            }
        });
        setTitleAlpha(0);
    }
}
