/*
 * Shows a person's year-by-year fate timeline, either as a list or as a curve chart. Header
 * pickers choose the year numbering, the view mode and a filter for strong years. onCreate reads
 * the lunar date, the gender and an optional stopYear from the intent, builds the views and
 * dialogs, then calls loadData to compute a FateTimeInfo on a worker thread. The computed years
 * are copied into allData, optionally cut at stopYear, and setListType filters allData into data.
 * The adapter and the row click handler both read data. Tapping a row opens AcFateTimeResult with
 * that year's YearDesInfo.
 */
package predictor.calendar.bazi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import fate.power.LuckyLevelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.SpinnerDialog;
import predictor.myview.TitleBarView;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearDesInfo;
import predictor.times.YearInfo;
import predictor.util.MyUtil;

/**
 * 命运时间轴列表界面
 */
public class AcFateTimeList extends BaseActivity {
    // 视图
    private LinearLayout ll_date, ll_view, ll_type;
    private TextView tv_date_text, tv_view_text, tv_type_text;
    private ListView lv_list;
    private TimeChartView cv_timeChart;

    // 变量
    private Date lunar;
    /**
     * Read from the intent with a default of true when the extra is absent.
     */
    private boolean isMale;
    /**
     * allData holds every computed year after the stopYear cut, and data holds the filtered subset
     * on screen. Both are created in onCreate before initView, because initView hands data to the
     * adapter.
     */
    private List<YearInfo> allData, data; // 列表需要显示的数据
    private TimeListAdapter adapter;
    private SpinnerDialog dateSpinnerDialog, viewSpinnerDialog, typeSpinnerDialog; // 年份显示方式、列表显示方式、事业/财运/婚恋
    private List<SpinnerDialog.Item> dateSpinnerItems, viewSpinnerItems, typeSpinnerItems; // 弹窗选项数据
    /**
     * -1 is the intent default and means no cut and no sample dialog. Any other value keeps only
     * years up to and including it.
     */
    private int stopYear; // 示例画面到此年份结束

    /**
     * One listener is shared by the three header bars; it checks the view id to decide which
     * picker to open.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();

            if (id == R.id.ll_date) {
                dateSpinnerDialog.show();
            } else if (id == R.id.ll_view) {
                viewSpinnerDialog.show();
            } else if (id == R.id.ll_type) {
                typeSpinnerDialog.show();
            }
        }
    };

    /**
     * 年份显示方式弹窗
     */
    private void initDateSpinner() {
        dateSpinnerItems = new ArrayList<>();
        dateSpinnerItems.add(new SpinnerDialog.Item("公元纪年", true));
        dateSpinnerItems.add(new SpinnerDialog.Item("民国纪年"));

        dateSpinnerDialog = new SpinnerDialog(this);
        dateSpinnerDialog.setData(dateSpinnerItems);
        dateSpinnerDialog.setIsShowImage(false); // 隐藏图标

        dateSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Shows the chosen label in the header, passed through MyUtil.TranslateChar like
                // every other label on this screen.
                tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(position).text, AcFateTimeList.this));

                // Position 0 selects Gregorian years and position 1 selects Republic-era years.
                // The adapter keeps the flag, and the redraw below applies it to every row.
                if (position == 0) { // 公元年份
                    adapter.setIsTaiwanYear(false);
                } else if (position == 1) { // 民国纪年
                    adapter.setIsTaiwanYear(true);
                }

                adapter.notifyDataSetChanged(); // 刷新列表
            }
        });

        // Starts the header on the first item, which is the one created with the true flag.
        tv_date_text.setText(MyUtil.TranslateChar(dateSpinnerItems.get(0).text, this)); // 默认选项
    }

    /**
     * 年份类型筛选弹窗
     */
    private void initTypeSpinner() {
        typeSpinnerItems = new ArrayList<>();
        typeSpinnerItems.add(new SpinnerDialog.Item("显示全部年份", true));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_love, "只显示婚恋较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_cause, "只显示事业较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_shengqian, "只显示升迁较旺年份"));
        typeSpinnerItems.add(new SpinnerDialog.Item(R.drawable.bazi_ic_question_money, "只显示财运较旺年份"));

        typeSpinnerDialog = new SpinnerDialog(this);
        typeSpinnerDialog.setIsShowImage(true); // 显示图标
        typeSpinnerDialog.setData(typeSpinnerItems);

        typeSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removes "只" and "显示" so the header stays short. For example, "只显示婚恋较旺年份" becomes
                // "婚恋较旺年份" and "显示全部年份" becomes "全部年份".
                tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(position).text.replace("只", "").replace("显示", ""), AcFateTimeList.this));

                // Picker order does not match the setListType codes. The mapping is 0→5 (all), 1→3
                // (love), 2→2 (career), 3→1 (position) and 4→4 (money).
                if (position == 0) { // 显示全部年份
                    setListType(5);
                } else if (position == 1) {// 显示婚恋较旺年份
                    setListType(3);
                } else if (position == 2) {// 显示事业较旺年份
                    setListType(2);
                } else if (position == 3) {// 显示升迁较旺年份
                    setListType(1);
                } else if (position == 4) {// 显示财运较旺年份
                    setListType(4);
                }

                adapter.notifyDataSetChanged();
            }
        });

        tv_type_text.setText(MyUtil.TranslateChar(typeSpinnerItems.get(0).text.replace("只", "").replace("显示", ""), this));
    }

    /**
     * 视图初始化
     */
    private void initView() {
        // 控件
        cv_timeChart = (TimeChartView) findViewById(R.id.cv_timeChart);
        // The chart starts hidden and the list visible, which matches the view picker's default
        // "列表显示" item.
        cv_timeChart.setVisibility(View.GONE);
        tv_date_text = (TextView) findViewById(R.id.tv_date_text);
        tv_view_text = (TextView) findViewById(R.id.tv_view_text);
        tv_type_text = (TextView) findViewById(R.id.tv_type_text);
        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);

        // 事件
        ll_date.setOnClickListener(onClickListener);
        ll_view.setOnClickListener(onClickListener);
        ll_type.setOnClickListener(onClickListener);

        // 初始化弹窗
        initDateSpinner();
        initViewSpinner();
        initTypeSpinner();

        // 列表
        lv_list = (ListView) findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE); // 默认显示时间轴列表
        // data is still empty here and is filled in place by setListType once loading finishes. It
        // is never reassigned, so the adapter and the click handler keep reading the same list.
        adapter = new TimeListAdapter(this, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered data list, not allData. For a year of 2024 at age
                // 30, the title becomes "2024年(30岁)运势分析".
                Intent intent = new Intent(AcFateTimeList.this, AcFateTimeResult.class);
                intent.putExtra("title", data.get(position).year + "年(" + data.get(position).age + "岁)运势分析");
                // AcFateTimeResult reads this back with getSerializableExtra under the same key.
                intent.putExtra("yearDesInfo", data.get(position).desInfo);
                startActivity(intent);
            }
        });
    }

    /**
     * 列表显示方式弹窗
     */
    private void initViewSpinner() {
        viewSpinnerItems = new ArrayList<>();
        viewSpinnerItems.add(new SpinnerDialog.Item("列表显示", true));
        viewSpinnerItems.add(new SpinnerDialog.Item("曲线显示"));

        viewSpinnerDialog = new SpinnerDialog(this);
        viewSpinnerDialog.setData(viewSpinnerItems);
        viewSpinnerDialog.setIsShowImage(false); // 隐藏图标

        viewSpinnerDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(position).text, AcFateTimeList.this));

                // Each choice makes exactly one of the list or the chart visible.
                if (position == 0) { // 列表显示
                    lv_list.setVisibility(View.VISIBLE);
                    cv_timeChart.setVisibility(View.GONE);
                } else if (position == 1) {
                    lv_list.setVisibility(View.GONE);
                    cv_timeChart.setVisibility(View.VISIBLE);
                }
            }
        });

        tv_view_text.setText(MyUtil.TranslateChar(viewSpinnerItems.get(0).text, this)); // 默认选项
    }

    /**
     * Starts the background calculation and, in sample mode (stopYear not -1), shows an
     * explanation dialog at the same time.
     */
    private void loadData() {
        new AsyncTask<Void, Void, FateTimeInfo>() {
            private ProgressDialog progressDialog;

            @Override
            protected FateTimeInfo doInBackground(Void... voids) {
                // Runs off the main thread. It passes the negation of isMale, a fixed -1, and the
                // raw resource ids of the text tables the calculation reads.
                return TimeUtils.GetFateTimeInfo(lunar, !isMale, -1,
                        R.raw.fate_star_explain, R.raw.time_character, R.raw.time_money,
                        R.raw.time_career, R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love, AcFateTimeList.this);
            }

            @Override
            protected void onPreExecute() {
                // The progress dialog cannot be cancelled, so it blocks the screen until
                // onPostExecute dismisses it.
                progressDialog = new ProgressDialog(AcFateTimeList.this);
                progressDialog.setMessage(MyUtil.TranslateChar("正在计算中……", AcFateTimeList.this));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected void onPostExecute(FateTimeInfo fateTimeInfo) {
                super.onPostExecute(fateTimeInfo);

                progressDialog.dismiss();

                // With stopYear 2030 and computed years 2029, 2030 and 2031, only 2029 and 2030
                // are kept.
                if (stopYear == -1) {
                    allData.addAll(Arrays.asList(fateTimeInfo.yearInfo));
                } else {
                    for (int i = 0; i < fateTimeInfo.yearInfo.length; i++) {
                        if (fateTimeInfo.yearInfo[i].year <= stopYear) {
                            allData.add(fateTimeInfo.yearInfo[i]);
                        }
                    }
                }

                // Shows all years first. The chart is given the unfiltered allData, so the type
                // filter never changes the curve.
                setListType(5);
                cv_timeChart.setTimeChartView(allData);
            }
        }.execute();

        // This runs right after execute returns, so the sample dialog appears while the
        // calculation is still running.
        if (stopYear != -1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(MyUtil.TranslateChar("示例", this));
            builder.setMessage(getString(R.string.fate_list_sample_introduce));
            builder.setPositiveButton(MyUtil.TranslateChar("确定", this), null);
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_time_list);
        windowInsetsCompat(findViewById(R.id.view_main));

        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
        titleBarView.addRightButton(titleBarView.getShareButton()); // 添加分享按钮

        lunar = (Date) getIntent().getSerializableExtra("lunar");
        isMale = getIntent().getBooleanExtra("isMale", true);
        stopYear = getIntent().getIntExtra("stopYear", -1);
        // Both lists must exist before initView passes data to the adapter and before loadData
        // fills allData.
        allData = new ArrayList<>();
        data = new ArrayList<>();

        initView();
        loadData();
    }

    /**
     * Clears data, then refills it from allData. For codes 1 to 4 it keeps only the years whose
     * level for that aspect is Lucky_4 or Lucky_5, and code 5 copies every year. Any other code
     * leaves data empty. The adapter is then told to redraw.
     */
    public void setListType(int type/*1仕途2事业3婚恋4财运5全部*/) {
        data.clear();

        if (type == 5) {
            data.addAll(allData);
        } else {
            for (int i = 0; i < allData.size(); i++) {
                YearDesInfo desInfo = allData.get(i).desInfo;

                if (type == 4) {
                    if (desInfo.money.level == LuckyLevelType.Lucky_4 || desInfo.money.level == LuckyLevelType.Lucky_5) {
                        data.add(allData.get(i));
                    }
                } else if (type == 1) {
                    if (desInfo.position.level == LuckyLevelType.Lucky_4 || desInfo.position.level == LuckyLevelType.Lucky_5) {
                        data.add(allData.get(i));
                    }
                } else if (type == 2) {
                    if (desInfo.career.level == LuckyLevelType.Lucky_4 || desInfo.career.level == LuckyLevelType.Lucky_5) {
                        data.add(allData.get(i));
                    }
                } else if (type == 3) {
                    if (desInfo.love.level == LuckyLevelType.Lucky_4 || desInfo.love.level == LuckyLevelType.Lucky_5) {
                        data.add(allData.get(i));
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }
}
