/*
 * Shows a person's fortune readings for the seven days starting on the date taken at creation, for
 * a stored member or, when none exist, a built-in demo member. update picks the member, uses
 * cached readings or computes them on a background task, then refills dailyLuckInfos and
 * daysStrings and calls updateSelectDate, updateView and updateLineChart in that order, since the
 * view reads both lists by curDay and the chart reads the labels. Eight attribute series share one
 * line chart whose visibility follows checkboxes saved in preferences, beside a circle or bar
 * summary of the selected day. Members are added or edited in screens started for result, and data
 * reloads on their return or on a login change. For non-VIP users a native ad and a banner ad are
 * requested at creation and released in onDestroy.
 */
package predictor.calendar.ui.dailyluck;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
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
import com.brilano.sdk.banner.api.ATBannerExListener;
import com.brilano.sdk.banner.api.ATBannerView;
import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.ATShowConfig;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeAdView;
import com.brilano.sdk.nativead.api.ATNativeDislikeListener;
import com.brilano.sdk.nativead.api.ATNativeEventExListener;
import com.brilano.sdk.nativead.api.ATNativeNetworkListener;
import com.brilano.sdk.nativead.api.ATNativePrepareExInfo;
import com.brilano.sdk.nativead.api.ATNativeView;
import com.brilano.sdk.nativead.api.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dailyluck.DailyLuckData.DailyLuckInfo;
import predictor.calendar.ui.dailyluck.DailyLuckData.Member;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.vip.VipStatusLoader;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.fadingactionbar.OnScrollChangedCallback;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView2;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;
import predictor.util.ad.SelfRenderViewUtil;

/**
 * Lifecycle order: onCreate builds the views and shows placeholder content, onResume triggers the
 * first data load through update, and finish cancels any pending background load.
 */
public class AcDailyLuck extends BaseActivity {

    private static final String TAG = AcDailyLuck.class.getSimpleName();
    /**
     * One request code is shared by the settings screen and the add and edit member screens.
     * onActivityResult reloads when any of them returns RESULT_OK, reading an optional memberID
     * extra.
     */
    public static final int requestCode_dailyluck_addedit = 100;
    private FrameLayout adview_container;

    /**
     * One constant per chart series, holding its line colour, display label and point list. name()
     * is the data-set label, the key into each DailyLuckInfo.gradeMap and the preference key for
     * the series checkbox, so renaming a constant changes all three.
     */
    public enum attribute {
        conclusion(0xFF4CAF50, "综合"),
        money(0xFF009688, "财运"),
        study(0xFF448AFF, "学业"),
        career(0xFF8B90E4, "事业"),
        love(0xFF9C27B0, "桃花"),
        sex(0xFFE91E63, "情欲"),
        safe(0xFFFF5722, "安全"),
        health(0xFFFF9800, "健康");
        public int color;
        public String text;
        /**
         * Enum constants exist once per process, so this list is shared by every instance of the
         * screen. updateLineChart clears and refills it, and the chart's data sets are built over
         * it.
         */
        public List<Entry> entries = new ArrayList<>();

        attribute(int color, String text) {
            this.color = color;
            this.text = text;
        }
    }

    /**
     * isFirstLoad and isLogin make onResume reload on the first resume, and after that only when
     * the login state differs from the one seen at the last load.
     */
    private boolean isFirstLoad = true;
    private boolean isLogin;

    /**
     * Index of the selected day, 0 for the first. It indexes both daysStrings and dailyLuckInfos,
     * so it must stay below dayLength and below the number of loaded readings.
     */
    private int curDay;
    /**
     * Base date, set once in onCreate and not refreshed on resume. All day labels and readings are
     * computed from it.
     */
    private Date date;
    /**
     * Number of days that are loaded, labelled and plotted.
     */
    public final static int dayLength = 7;
    /**
     * True when no member is stored and the demo member and default data are shown. updateView
     * then shows the blur overlay, whose button leads to adding a member.
     */
    private boolean isNotUser;
    /**
     * Id of the member to show. If it is null or empty, update falls back to the id saved by
     * setSelectMember(Context, String); an id that matches no member leaves the first stored
     * member selected.
     */
    private String memberID;
    private Button btn_blur;
    private LinearLayout ll_blur;
    private CheckBox cb_conclusion, cb_money, cb_study, cb_career, cb_love, cb_sex, cb_safe, cb_health;
    private LineData lineData;
    private LineChart lc_lineChart;
    private Member member;
    private ImageView iv_head;
    /**
     * The latest background computation, kept so finish can cancel it.
     */
    private AsyncTask<Void, Void, List<DailyLuckInfo>> asyncTask;
    private TextView tv_constellation, tv_luck_num, tv_luck_color, tv_direction, tv_luck_clothes, tv_analyze, tv_username;
    private TextView tv_select_day;
    private LinearLayout ll_select_day, ll_select_member, ll_setting_member;
    /**
     * Readings for the shown member, one per day from the base date. The same list object is kept
     * and refilled in place.
     */
    private List<DailyLuckInfo> dailyLuckInfos = new ArrayList<>();
    /**
     * Day labels built by updateSelectDate. The day picker, the title text and the chart's X-axis
     * formatter all read this list.
     */
    private List<String> daysStrings = new ArrayList<>();
    private DailyLuckCircleView dailyLuckCircleView;
    private DailyLuckLineView dailyLuckLineView;
    private CheckBox cb_progress;
    private TextView tv_progress_type;
    private ObservableScrollView sv_main;
    /**
     * Web address opened through AcWeb.open when the container of the spinning image is clicked.
     */
    private String PDD_URL = "https://mobile.yangkeduo.com/duo_roulette.html?pid=YOUR_PID&cpsSign=YOUR_CPS_SIGN&duoduo_type=2&launch_wx=1";

    /**
     * mATNative is the loader created by loadAd. mNativeAd is the ad currently shown; it is
     * destroyed when replaced or in onDestroy.
     */
    private ATNative mATNative;
    private ATNativeView mATNativeView;
    private NativeAd mNativeAd;
    private View mSelfRenderView;
    private ATBannerView mBannerView;

    /**
     * Builds a new show configuration, with a fixed scenario id and custom extra, each time showAd
     * asks for an available native ad.
     */
    private ATShowConfig getATShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("native_ad_show_1");
        builder.showCustomExt("native_ad_show_custom_ext");
        return builder.build();
    }

    private void initTitle() {
        TitleBarView2 title = findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(R.string.card_daily_luck);
        title.setbtnLeftOnclick(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        int img_setting_margin = DisplayUtil.dip2px(this, 15);
        title.addRightBtn(R.drawable.ic_settings_w,
                new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Sets RESULT_OK so whatever started this screen receives an OK result,
                        // then opens the notification settings screen for result.
                        setResult(RESULT_OK);
                        Intent i = new Intent();
                        i.setClass(AcDailyLuck.this, AcDailyLuckNotificationSetting.class);
                        startActivityForResult(i, requestCode_dailyluck_addedit);
                    }
                }, img_setting_margin, img_setting_margin);
    }

    /**
     * Returns the label for the day at offset day from the base date. Offsets 0 to 2 get fixed
     * words for today, tomorrow and the day after; larger offsets get a day-of-month label.
     */
    private String getDataString(int day) {
        String string;
        switch (day) {
            case 0:
                string = "今天";
                break;
            case 1:
                string = "明天";
                break;
            case 2:
                string = "后天";
                break;
            default:

                // The month is prefixed only when adding day lands in a different month from the
                // base date. For example, base date 29 January with day 3 gives 1 February, so the
                // label is "2月1日"; base date 10 January with day 3 gives "13日".
                if (date != null) {
                    Calendar time = Calendar.getInstance();
                    time.setTime(date);
                    int y = time.get(Calendar.MONTH) + 1;
                    time.add(Calendar.DATE, day);
                    int month = time.get(Calendar.MONTH) + 1;
                    int date = time.get(Calendar.DATE);
                    string = (month == y ? "" : month + "月") + date + "日";
                } else {
                    // Without a base date the label is empty.
                    string = "";
                }
                break;
        }
        return string;
    }

    /**
     * Looks up all views, wires the scroll, day-picker, avatar and member-picker listeners,
     * configures the chart, and restores the series checkboxes from preferences. It is called once
     * from onCreate, before any data is loaded.
     */
    private void initView() {
        adview_container = findViewById(R.id.adview_container);
        mATNativeView = findViewById(R.id.native_ad_view);
        mSelfRenderView = findViewById(R.id.native_selfrender_view);
        tv_select_day = findViewById(R.id.tv_select_day);
        ll_select_day = findViewById(R.id.ll_select_day);
        ll_select_member = findViewById(R.id.ll_select_member);
        iv_head = findViewById(R.id.iv_head);
        tv_username = findViewById(R.id.tv_username);
        cb_progress = findViewById(R.id.cb_progress);
        tv_progress_type = findViewById(R.id.tv_progress_type);
        dailyLuckCircleView = findViewById(R.id.dailyLuckCircleView);
        dailyLuckLineView = findViewById(R.id.dailyLuckLineView);
        ll_blur = findViewById(R.id.ll_blur);
        btn_blur = findViewById(R.id.btn_blur);
        tv_constellation = findViewById(R.id.tv_constellation);
        tv_luck_num = findViewById(R.id.tv_luck_num);
        tv_luck_color = findViewById(R.id.tv_luck_color);
        tv_direction = findViewById(R.id.tv_direction);
        tv_luck_clothes = findViewById(R.id.tv_luck_clothes);
        tv_analyze = findViewById(R.id.tv_analyze);
        lc_lineChart = findViewById(R.id.lc_lineChart);
        cb_conclusion = findViewById(R.id.cb_conclusion);
        cb_money = findViewById(R.id.cb_money);
        cb_study = findViewById(R.id.cb_study);
        cb_career = findViewById(R.id.cb_career);
        cb_love = findViewById(R.id.cb_love);
        cb_sex = findViewById(R.id.cb_sex);
        cb_safe = findViewById(R.id.cb_safe);
        cb_health = findViewById(R.id.cb_health);

        sv_main = findViewById(R.id.sv_main);

        // Runs the chart's Y animation once, the first time the chart's top is above the bottom of
        // the display. Every scroll also hides the circle view's animation view.
        sv_main.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            // Per-listener flag that keeps the chart animation from replaying on later scrolls.
            private boolean isAnim = true;

            @Override
            public void onScroll(int l, int t) {
                if (isAnim) {
                    int[] location = {0, 0};
                    lc_lineChart.getLocationOnScreen(location);
                    if (location[1] < DisplayUtil.getDisplaySize(AcDailyLuck.this).height) {
                        isAnim = false;
                        lc_lineChart.animateY(600, Easing.EasingOption.EaseInOutQuart);
                    }
                }
                if (dailyLuckCircleView != null) {
                    dailyLuckCircleView.hideAnimView();
                }
            }
        });

        // The popup lists the seven day labels, colours the current day red and sits just below
        // the day text. Picking another day redraws only the day-specific views, because the chart
        // already shows the whole week.
        ll_select_day.setOnClickListener(new OnClickListener() {
            private ListViewPopupWindow selectDatePopupWindow;

            @Override
            public void onClick(View view) {
                // If no labels are loaded yet, the click does nothing.
                if (daysStrings != null && daysStrings.size() > 0) {
                    // A popup still open from an earlier click is dismissed before a new one is
                    // built.
                    if (selectDatePopupWindow != null) {
                        selectDatePopupWindow.dismiss();
                    }
                    selectDatePopupWindow = new ListViewPopupWindow(AcDailyLuck.this);
                    selectDatePopupWindow.setData(daysStrings);
                    selectDatePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Choosing the day already shown does nothing.
                            if (curDay != i) {
                                curDay = i;
                                updateView();
                            }
                        }
                    });
                    int[] location = {0, 0};
                    tv_select_day.getLocationOnScreen(location);
                    SparseArray<ListViewPopupWindow.StyleInfo> styleInfo = new SparseArray<>();
                    styleInfo.put(curDay, new ListViewPopupWindow.StyleInfo(getResources().getColor(R.color.red_txt)));
                    selectDatePopupWindow.setStyleInfo(styleInfo);
                    // location[1] plus the height puts the popup's top at the bottom edge of the
                    // day text, in screen coordinates.
                    selectDatePopupWindow.showAtLocation(view, Gravity.TOP + Gravity.LEFT, 0, location[1] + tv_select_day.getHeight());
                }
            }
        });

        // A member with a non-empty id is passed to the add-member screen for editing; otherwise
        // that screen opens empty to add a member. In both cases the result comes back through
        // onActivityResult.
        iv_head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (member != null && member.id != null && !member.id.equals("")) {
                    intent = new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class);
                    intent.putExtra("member", member);
                    startActivityForResult(intent, requestCode_dailyluck_addedit);
                } else {
                    intent = new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class);
                    startActivityForResult(intent, requestCode_dailyluck_addedit);
                }
            }
        });

        initChart();

        // The overall series is checked on every start, whatever was saved for it. The other seven
        // series restore their saved state, which defaults to unchecked.
        cb_conclusion.setChecked(true);
        cb_money.setChecked(getSelectExponent(this, attribute.money.name()));
        cb_study.setChecked(getSelectExponent(this, attribute.study.name()));
        cb_career.setChecked(getSelectExponent(this, attribute.career.name()));
        cb_love.setChecked(getSelectExponent(this, attribute.love.name()));
        cb_sex.setChecked(getSelectExponent(this, attribute.sex.name()));
        cb_safe.setChecked(getSelectExponent(this, attribute.safe.name()));
        cb_health.setChecked(getSelectExponent(this, attribute.health.name()));

        // Listeners are attached after the checked states are restored, so restoring does not
        // trigger updateCheckBox or rewrite preferences.
        setParentClick(cb_conclusion);
        setParentClick(cb_money);
        setParentClick(cb_study);
        setParentClick(cb_career);
        setParentClick(cb_love);
        setParentClick(cb_sex);
        setParentClick(cb_safe);
        setParentClick(cb_health);
        // On each click the stored members are read fresh and listed by name, with a translated
        // add entry appended at the end.
        ll_select_member.setOnClickListener(new OnClickListener() {
            private ListViewPopupWindow selectMemberPopupWindow;

            @Override
            public void onClick(View view) {
                if (selectMemberPopupWindow != null) {
                    selectMemberPopupWindow.dismiss();
                }
                selectMemberPopupWindow = new ListViewPopupWindow(AcDailyLuck.this);
                final List<Member> members = DailyLuckData.getMemberAll(AcDailyLuck.this);
                final List<String> names = new ArrayList<>();
                for (Member m : members) {
                    names.add(m.name);
                }
                names.add(MyUtil.TranslateChar("添加", AcDailyLuck.this));
                selectMemberPopupWindow.setData(names);
                selectMemberPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The last position is the add entry. Any other position maps to the
                        // member at the same index, because names was built from members in order
                        // before the add entry was appended.
                        if (i == names.size() - 1) {
                            Intent intent = new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class);
                            startActivityForResult(intent, requestCode_dailyluck_addedit);
                        } else {
                            // Switching member resets the day to the first, saves the choice and
                            // reloads through update.
                            curDay = 0;
                            memberID = members.get(i).id;
                            setSelectMember(AcDailyLuck.this, members.get(i).id);
                            update();
                        }
                    }
                });
                int[] location = {0, 0};
                ll_select_member.getLocationOnScreen(location);
                selectMemberPopupWindow.showAtLocation(view, Gravity.TOP + Gravity.LEFT, 0, location[1] + ll_select_member.getHeight());
            }
        });
    }

    /**
     * Configures the line chart once: no description, touch off, dashed grid lines on both axes, X
     * labels taken from daysStrings, left Y labels in percent, and the right axis and legend
     * hidden.
     */
    private void initChart() {
        // Centres the view on a selected point with a 500 ms animation, using the axis of the data
        // set that point belongs to.
        lc_lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.i("Entry selected", e.toString());
                lc_lineChart.centerViewToAnimated(e.getX(), e.getY(), lc_lineChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
            }

            @Override
            public void onNothingSelected() {
                Log.i("Nothing selected", "Nothing selected.");
            }
        });
        // no description text
        lc_lineChart.setDescription("");
        lc_lineChart.setNoDataText("没有数据");

        // With touch disabled, the user's gestures do not drive the drag, scale and pinch settings
        // below or the selection listener.
        lc_lineChart.setTouchEnabled(false);


        // enable scaling and dragging
        lc_lineChart.setDragDecelerationFrictionCoef(0.9f);
        lc_lineChart.setDragEnabled(true);
        lc_lineChart.setScaleEnabled(true);
        lc_lineChart.setDrawGridBackground(false);
        lc_lineChart.setHighlightPerDragEnabled(true);

        lc_lineChart.setPinchZoom(true);
        lc_lineChart.setBackgroundColor(Color.TRANSPARENT);

        Legend l = lc_lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setEnabled(false);

        XAxis xl = lc_lineChart.getXAxis();
        xl.setTextSize(12f);
        xl.setTextColor(Color.BLACK);
        xl.enableGridDashedLine(10f, 10f, 0f);
        xl.setDrawGridLines(true);
        xl.setDrawAxisLine(true);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting at 0 with granularity 1 keeps the axis on whole day indexes, which the
        // formatter turns into labels.
        xl.setAxisMinimum(0f);
        xl.setGranularity(1f);
        xl.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an X value to its day label; for example, 0 gives the first entry of
                // daysStrings. A value outside the list, or no labels yet, gives an empty label
                // through the caught exception.
                try {
                    return daysStrings.get((int) value);
                } catch (Exception e) {
                    return "";
                }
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
        leftAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates to a whole number and appends a percent sign, so 72.6 shows as "72%".
                return (int) value + "%";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        // Pixel offsets for the plot area, converted from 40, 5, 25 and 20 dp for left, top, right
        // and bottom. They leave room for the left Y labels and the bottom X labels.
        lc_lineChart.setViewPortOffsets(DisplayUtil.dip2px(this, 40), DisplayUtil.dip2px(this, 5), DisplayUtil.dip2px(this, 25), DisplayUtil.dip2px(this, 20));

        YAxis rightAxis = lc_lineChart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * Makes the checkbox's parent view toggle the box. Each toggle, whether from the box or its
     * parent, runs updateCheckBox.
     */
    private void setParentClick(final CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateCheckBox();
            }
        });
        ((View) checkBox.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.toggle();
            }
        });
    }

    /**
     * Replaces null, empty or whitespace-only text with "无", then passes the result through
     * MyUtil.TranslateChar.
     */
    private String toString(String s) {
        return MyUtil.TranslateChar((s == null || s.trim().equals("")) ? "无" : s, this);
    }

    /**
     * Shows or hides each of the eight series in lineData to match its checkbox and saves every
     * checkbox state, then has the chart recompute and redraw. It returns early before the first
     * chart load, so no preference is written until data exists.
     */
    private void updateCheckBox() {
        if (lineData == null) {
            return;
        }
        try {
            // Each data set is found by its label, the enum name, ignoring case. Each series has
            // its own try, so a missing data set skips only that series.
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.conclusion.name(), true);
            dataSet.setVisible(cb_conclusion.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.conclusion.name(), cb_conclusion.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.money.name(), true);
            dataSet.setVisible(cb_money.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.money.name(), cb_money.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.study.name(), true);
            dataSet.setVisible(cb_study.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.study.name(), cb_study.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.career.name(), true);
            dataSet.setVisible(cb_career.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.career.name(), cb_career.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.love.name(), true);
            dataSet.setVisible(cb_love.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.love.name(), cb_love.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.sex.name(), true);
            dataSet.setVisible(cb_sex.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.sex.name(), cb_sex.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.safe.name(), true);
            dataSet.setVisible(cb_safe.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.safe.name(), cb_safe.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ILineDataSet dataSet = lineData.getDataSetByLabel(attribute.health.name(), true);
            dataSet.setVisible(cb_health.isChecked());
            setSelectExponent(AcDailyLuck.this, attribute.health.name(), cb_health.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // notifyDataChanged recomputes the data bounds after the visibility changes;
        // notifyDataSetChanged and invalidate then make the chart lay out and draw again.
        lc_lineChart.getData().notifyDataChanged();
        lc_lineChart.notifyDataSetChanged();
        lc_lineChart.invalidate();
    }

    /**
     * Rebuilds the chart data from dailyLuckInfos: point i of each series is day i's grade for
     * that attribute, read from gradeMap under the enum name. With no readings the chart keeps its
     * previous data.
     */
    private void updateLineChart() {
        if (dailyLuckInfos == null || dailyLuckInfos.size() <= 0) {
            return;
        }
        // The lists must be cleared first because they live on the shared enum constants and would
        // otherwise keep earlier points.
        for (attribute attr : attribute.values()) {
            attr.entries.clear();
        }
        for (int i = 0; i < dailyLuckInfos.size(); i++) {
            float x = i;
            for (attribute attr : attribute.values()) {
                // For example, with seven readings each series gets points at x 0 to 6, and each Y
                // value is the grade stored under that series' name, such as "money".
                attr.entries.add(new Entry(x, dailyLuckInfos.get(i).gradeMap.get(attr.name())));
            }
        }
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        for (attribute attr : attribute.values()) {
            LineDataSet set = new LineDataSet(attr.entries, attr.name());
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColor(attr.color);
            set.setCircleColor(attr.color);
            set.setLineWidth(2f);
            set.setCircleRadius(3f);
            set.setDrawFilled(true);
            set.setFillAlpha(15);
            set.setFillColor(attr.color);
            set.setDrawCircleHole(false);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setValueTextColor(attr.color);
            set.setValueTextSize(12f);
            // Point values are not drawn; the value text colour and size set above apply only if
            // drawing is turned on.
            set.setDrawValues(false);
            lineDataSets.add(set);
        }
        // A new LineData replaces the old one, and updateCheckBox then applies the saved
        // visibility to the new data sets.
        lineData = new LineData(lineDataSets);
        lc_lineChart.setData(lineData);
        updateCheckBox();
    }

    /**
     * Whether to show the member-setting hint row. It defaults to true when nothing is saved.
     */
    public static boolean getSettingMemberAlert(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingMemberAlert", MODE_PRIVATE);
        return sharedPreferences.getBoolean("settingMemberAlert", true);
    }

    public static void setSettingMemberAlert(Context context, boolean isShowAlert) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingMemberAlert", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("settingMemberAlert", isShowAlert);
        editor.commit();
    }

    /**
     * True means the circle view is shown, false the bar view. It defaults to the circle.
     */
    public static boolean getShowType(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckShowType", MODE_PRIVATE);
        return sharedPreferences.getBoolean("isCircle", true);
    }

    public static void setShowType(Context context, boolean isCircle) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckShowType", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isCircle", isCircle);
        editor.commit();
    }

    /**
     * Saved checked state of a series, keyed by its enum name. A series with nothing saved
     * defaults to unchecked.
     */
    public static boolean getSelectExponent(Context context, String exponentName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectExponent", MODE_PRIVATE);
        return sharedPreferences.getBoolean(exponentName, false);
    }

    public static void setSelectExponent(Context context, String exponentName, boolean isSelect) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectExponent", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(exponentName, isSelect);
        editor.commit();
    }

    /**
     * Saved id of the chosen member, or empty when none has been saved.
     */
    public static String getSelectMember(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectMember", MODE_PRIVATE);
        return sharedPreferences.getString("selectMember", "");
    }

    public static void setSelectMember(Context context, String memberID) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dailyLuckSelectMember", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("selectMember", memberID);
        editor.commit();
    }

    /**
     * Refreshes the avatar, name, blur overlay, day title, summary view and text fields for the
     * day at curDay. It needs daysStrings to have an entry at curDay, which updateSelectDate
     * provides. With no readings every text field shows "无".
     */
    private void updateView() {
        try {
            // A member whose gender is 1, or no member at all, gets the male icon. The chosen icon
            // also stands in while a remote portrait loads.
            int res = member != null && member.gender != 1 ? R.drawable.ic_user_woman : R.drawable.ic_user_man;
            iv_head.setImageResource(res);
            if (member != null && member.portraitUrl != null && !member.portraitUrl.equals("")) {
                // A portrait starting with http is loaded through ImageUtil; anything else is
                // treated as a local file path and decoded directly.
                if (member.portraitUrl.startsWith("http")) {
                    ImageUtil.displayImage(member.portraitUrl, iv_head, res);
                } else {
                    iv_head.setImageBitmap(BitmapFactory.decodeFile(member.portraitUrl));
                }
            }
        } catch (Exception e) {
            // Image failures are only logged, so the rest of the view still updates.
            e.printStackTrace();
        }
        tv_username.setText(member == null ? MyUtil.TranslateChar("每日运势示范", this) : member.name);
        // The overlay's button opens the add-member screen. Its listener is set again on each
        // call, replacing the previous one.
        if (isNotUser) {
            ll_blur.setVisibility(View.VISIBLE);
            btn_blur.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AcDailyLuck.this, AcDailyLuckAddMember.class);
                    startActivityForResult(intent, requestCode_dailyluck_addedit);
                }
            });
        } else {
            ll_blur.setVisibility(View.GONE);
        }
        // For example, curDay 1 gives a title built from the second day label.
        tv_select_day.setText(MyUtil.TranslateChar(String.format("每日运势(%s)", daysStrings.get(curDay)), this));
        cb_progress.setChecked(getShowType(this));
        setProgressCheck();
        ((View) cb_progress.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_progress.performClick();
            }
        });
        cb_progress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setShowType(AcDailyLuck.this, cb_progress.isChecked());
                setProgressCheck();
            }
        });

        // When readings exist, the list must hold more than curDay entries.
        DailyLuckInfo info = null;
        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
            info = dailyLuckInfos.get(curDay);
        }

        dailyLuckCircleView.updateCircleProgress(info);
        dailyLuckLineView.updateLineProgress(info);
        tv_constellation.setText(toString(info == null ? "无" : info.lover));
        tv_luck_num.setText(toString(String.valueOf(info == null ? "无" : info.number)));
        tv_direction.setText(toString(info == null ? "无" : info.location));
        tv_luck_color.setText(toString(info == null ? "无" : info.color));
        // Two full-width spaces indent the first line of the paragraph text.
        tv_luck_clothes.setText("　　" + toString(info == null ? "无" : info.clothes));
        tv_analyze.setText("　　" + toString(info == null || info.explain == null || info.explain.equals("") ? "无" : info.explain));
    }

    /**
     * When checked, shows the circle view, otherwise the bar view, and restarts the animation of
     * the view shown. The toggle text names the other style.
     */
    private void setProgressCheck() {
        if (cb_progress.isChecked()) {
            dailyLuckCircleView.setVisibility(View.VISIBLE);
            dailyLuckLineView.setVisibility(View.GONE);
            dailyLuckCircleView.refreshAnim();
            tv_progress_type.setText(MyUtil.TranslateChar("切换条形图", this));
        } else {
            dailyLuckCircleView.setVisibility(View.GONE);
            dailyLuckLineView.setVisibility(View.VISIBLE);
            dailyLuckLineView.refreshAnim();
            tv_progress_type.setText(MyUtil.TranslateChar("切换圆环图", this));
        }
    }

    /**
     * Rebuilds the dayLength labels in place, so the day picker, the title and the X-axis
     * formatter all see the new list. It is called before updateView, which reads the label at
     * curDay.
     */
    private void updateSelectDate() {
        daysStrings.clear();
        for (int i = 0; i < dayLength; i++) {
            daysStrings.add(getDataString(i));
        }
    }

    /**
     * 判定是否需要更新
     */
    private void update() {
        // The member chosen is the first stored one, replaced by the one whose id matches
        // memberID. An empty memberID falls back to the saved choice, and if no id matches, the
        // first member stays.
        List<Member> members = DailyLuckData.getMemberAll(this);
        if (members != null && members.size() > 0) {
            isNotUser = false;
            member = members.get(0);
            if (memberID == null || memberID.equals("")) {
                memberID = getSelectMember(this);
            }
            for (Member m : members) {
                if (m.id.equals(memberID)) {
                    member = m;
                }
            }
            List<DailyLuckInfo> cacheDailyLuckInfos = member.getCacheDailyLuckData(this, date, dayLength);
            // Readings are recomputed when the cache is missing, holds fewer than dayLength days,
            // or its last day has an empty explain text. Otherwise the cache is used at once, with
            // no dialog.
            if (cacheDailyLuckInfos == null || cacheDailyLuckInfos.size() <= 0 || cacheDailyLuckInfos.size() < dayLength || TextUtils.isEmpty(cacheDailyLuckInfos.get(cacheDailyLuckInfos.size() - 1).explain)) {
                // Computes the readings off the main thread behind a progress dialog that cannot
                // be cancelled; its text says the calculation needs no network access.
                asyncTask = new AsyncTask<Void, Void, List<DailyLuckInfo>>() {
                    private ProgressDialog progressDialog;

                    @Override
                    protected List<DailyLuckInfo> doInBackground(Void... voids) {
                        return member.getDailyLuckInfo(AcDailyLuck.this, date, dayLength);
                    }

                    @Override
                    protected void onPostExecute(List<DailyLuckInfo> dailyLuckInfos) {
                        super.onPostExecute(dailyLuckInfos);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A null or empty result only closes the dialog, leaving the previous
                        // readings, labels and chart in place.
                        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
                            AcDailyLuck.this.dailyLuckInfos.clear();
                            AcDailyLuck.this.dailyLuckInfos.addAll(dailyLuckInfos);
                            updateSelectDate();
                            updateView();
                            updateLineChart();
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        progressDialog = ProgressDialog.show(AcDailyLuck.this, "", MyUtil.TranslateChar("正在计算您最近七天运势走向，无须联网，请稍等……", AcDailyLuck.this));
                        progressDialog.setCancelable(false);
                    }
                };
                // Each run gets a new cached thread pool rather than AsyncTask's default serial
                // executor.
                asyncTask.executeOnExecutor(Executors.newCachedThreadPool());
            } else {
                dailyLuckInfos.clear();
                dailyLuckInfos.addAll(cacheDailyLuckInfos);
                updateSelectDate();
                updateView();
                updateLineChart();
            }
        } else {
            // With no stored members, the demo member and default readings are shown, and
            // isNotUser turns on the overlay.
            isNotUser = true;
            member = DailyLuckData.getDefaultMember();
            dailyLuckInfos.clear();
            dailyLuckInfos.addAll(DailyLuckData.getDefaultData(this));
            updateSelectDate();
            updateView();
            updateLineChart();
        }
    }

    /**
     * Besides finishing, cancels a pending computation, clears the chart values and calls
     * DailyLuckWidget.update with this context.
     */
    public void finish() {
        super.finish();
        if (asyncTask != null) {
            // cancel(true) also interrupts the worker if it is running, and AsyncTask then skips
            // onPostExecute.
            asyncTask.cancel(true);
        }
        try {
            // A failure while clearing is ignored so the widget update below still runs.
            lc_lineChart.clearValues();
        } catch (Exception e) {
        }

        DailyLuckWidget.update(this);
    }

    /**
     * An OK result from the add, edit or settings screen triggers a reload. A non-empty memberID
     * extra first selects that member.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCode_dailyluck_addedit && resultCode == RESULT_OK) {
            if (data != null) {
                String memberID = data.getStringExtra("memberID");
                if (memberID != null && !memberID.equals("")) {
                    this.memberID = memberID;
                }
            }
            update();
        }
    }

    /**
     * date must be set before updateSelectDate builds the labels that updateView reads. updateView
     * runs here with no member or readings, so it shows placeholders until onResume calls update.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_daily_luck);
        windowInsetsCompat(findViewById(R.id.view_main));
        try {
            // Creates a Predictor folder in the app-specific external files directory if it is
            // missing. Any failure, including a null directory, is only logged.
            File sdcardDir = new File(AcApp.getInstance().getExternalFilesDir(null).getPath() + "/Predictor");
            if (!sdcardDir.exists()) {
                sdcardDir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        date = new Date();
        initTitle();
        initView();
        updateSelectDate();
        updateView();
        ll_setting_member = findViewById(R.id.ll_setting_member);
        // The hint row is shown while the saved flag is true. Clicking it flips the flag and hides
        // the row.
        ll_setting_member.setVisibility(getSettingMemberAlert(this) ? View.VISIBLE : View.GONE);
        ll_setting_member.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSettingMemberAlert(AcDailyLuck.this, !getSettingMemberAlert(AcDailyLuck.this));
                ll_setting_member.setVisibility(View.GONE);
            }
        });

        setPDDData();

        // Ads are requested only for users who are not VIP.
        if (!VipStatusLoader.instance().isVip()) {
            loadGoogleAdAdd();
            loadAdBannerView();
        }
    }

    /**
     * The image container starts hidden, while the image inside it spins without end about its
     * centre, one turn every 1.8 s.
     */
    private void setPDDData() {
        ImageView pdd_gif = findViewById(R.id.pdd_gif);
        FrameLayout pdd_img = findViewById(R.id.pdd_img);
        pdd_img.setVisibility(View.GONE);
        Animation anim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        anim.setDuration(1800);
        pdd_gif.startAnimation(anim);

        pdd_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AcWeb.open(AcDailyLuck.this, PDD_URL);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent with a non-empty memberID switches to that member through
        // setSelectMember(String). Unlike the static two-argument method, that does not save the
        // choice.
        String memberID = intent.getStringExtra("memberID");
        if (memberID != null && !memberID.equals("")) {
            setSelectMember(memberID);
        }
    }


    private void setSelectMember(String memberID) {
        // Selects the member in memory only, then does a full reload.
        this.memberID = memberID;
        update();
    }

    public void onResume() {
        super.onResume();
        // Reloads on the first resume and whenever the login state has changed since the last
        // load.
        if (isFirstLoad || isLogin != UserLocal.IsLogin(this)) {
            isFirstLoad = false;
            isLogin = UserLocal.IsLogin(this);
            update();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad and the banner before the activity is torn down, and clears the
        // fields.
        if (mNativeAd != null) {
            mNativeAd.destory();
            mNativeAd = null;
        }
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
        super.onDestroy();
    }


    /**
     * 真正加载广告，设置回调
     */
    private void loadAdBannerView() {


        // Banner width is the screen width minus 32 dp, in pixels. For example, a 1080 px screen
        // at density 3 gives 1080 - 96 = 984 px.
        int width = DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(this, 32f);

        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId("YOUR_BANNER_PLACEMENT_ID");
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));


        // Every callback only logs.
        mBannerView.setBannerAdListener(new ATBannerExListener() {

            @Override
            public void onBannerLoaded() {
                Log.i(TAG, "onBannerLoaded");

            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.i(TAG, "onBannerFailed: " + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.i(TAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.i(TAG, "onBannerShow:" + entity.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.i(TAG, "onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.i(TAG, "onBannerAutoRefreshed:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.i(TAG, "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess) {
                Log.i(TAG, "onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                Log.i(TAG, "onDownloadConfirm:" + adInfo.toString() + " networkConfirmInfo:" + atNetworkConfirmInfo);

            }
        });

        // The request starts before the view is attached. The container gives the banner full
        // width and the container's own layout height.
        mBannerView.loadAd();
        if (adview_container != null) {
            adview_container.addView(mBannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adview_container.getLayoutParams().height));
        }
    }

    /**
     * Creates the native loader, passes the width and height in its local extras and starts a
     * request. showAd runs once right away, to use an ad already available or hide the view, and
     * again when the load callback fires.
     */
    private void loadAd(int w, int h) {

        mATNative = new ATNative(this, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(TAG, "onNativeAdLoaded");
                showAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.i(TAG, "onNativeAdLoadFail, " + adError.getFullErrorInfo());
            }
        });


        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", w);
        localExtra.put("key_height", h);
        mATNative.setLocalExtra(localExtra);
        mATNative.makeAdRequest();

        showAd();
    }

    /**
     * Sizes the native ad at 4:3 from the screen width minus 32 dp; for example, w of 984 px gives
     * h = 984 * 3 / 4 = 738 px.
     */
    private void loadGoogleAdAdd() {
        int w = DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(this, 32f);
        int h = (int) ((float) w * 3 / 4f);
        Log.i(TAG, "loadGoogleAdAdd:" + w);
        Log.i(TAG, "loadGoogleAdAdd:" + h);
        loadAd(w, h);
    }

    /**
     * Takes an available native ad if there is one, destroys the ad it replaces, attaches logging
     * listeners and renders it into mATNativeView. With no ad available, the view is hidden.
     */
    private void showAd() {
        NativeAd tempNativeAd = mATNative.getNativeAd(getATShowConfig());

        if (tempNativeAd != null) {
            if (mNativeAd != null) {
                mNativeAd.destory();
            }
            mNativeAd = tempNativeAd;
            mNativeAd.setNativeEventListener(new ATNativeEventExListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdImpressed:\n" + entity.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdClicked:\n" + entity.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView nativeAdView) {
                    Log.i(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView nativeAdView) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView nativeAdView, int progress) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                }

                @Override
                public void onDeeplinkCallback(ATNativeAdView nativeAdView, ATAdInfo adInfo, boolean isSuccess) {
                    Log.i(TAG, "onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);
                }
            });

            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdCloseButtonClick");
                }
            });



            // Old content is removed before the new ad is rendered into the container.
            mATNativeView.removeAllViews();
            mATNativeView.setVisibility(View.VISIBLE);

            ATNativePrepareExInfo nativePrepareExInfo = null;
            try {
                nativePrepareExInfo = new ATNativePrepareExInfo();
                // Express ads render themselves into the container. Otherwise the ad's material is
                // first bound to the self-render layout, which fills nativePrepareExInfo, and that
                // layout is rendered.
                if (mNativeAd.isNativeExpress()) {
                    mNativeAd.renderAdContainer(mATNativeView, null);
                } else {
                    SelfRenderViewUtil.bindSelfRenderView(this, mNativeAd.getAdMaterial(), mSelfRenderView, nativePrepareExInfo);
                    mNativeAd.renderAdContainer(mATNativeView, mSelfRenderView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // prepare runs even if rendering threw, with whatever nativePrepareExInfo holds at
            // that point.
            mNativeAd.prepare(mATNativeView, nativePrepareExInfo);

        } else {
            Log.i(TAG, "else");
            mATNativeView.setVisibility(View.GONE);
        }
    }
}
