/*
 * Shows, for the current year and the next ten, which months suit a boy or a girl and which years
 * are highlighted for each, based on the birth dates passed in as extras. onCreate reads the dates
 * and builds the per-year month lists from the female date. It then computes each parent's
 * FateTimeInfo and the boy and girl years on a worker thread, behind a non-cancelable progress
 * dialog. A main-looper post hides the dialog, writes the summary sentence and inflates one table
 * row per year. Fields set on the worker thread are read only inside that posted block, after they
 * have been assigned.
 */
package predictor.calendar.ui.baby;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.baby.BabyUtils;
import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.fate.CalUtils;
import predictor.myview.TitleBarView;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.util.MyUtil;

public class AcBabyResult extends BaseActivity {
    /**
     * Inclusive range from the current year to the current year + 10, so 11 rows and 11 list
     * entries.
     */
    private int startYear;
    private int endYear;
    private Date female;
    private Date male;
    private ProgressDialog progressDialog;

    private LinearLayout ll_table_body;
    private TextView tv_content;

    /**
     * One entry per year at index year - startYear; both lists stay null when no female date was
     * passed, and every cell then shows the no-month text.
     */
    private List<List<Integer>> girlList = null;    //女孩列表
    private List<List<Integer>> boyList = null;     //男孩列表

    private FateTimeInfo maleTimeInfo = null;
    private FateTimeInfo femaleTimeInfo = null;
    private BabyUtils.BabyYearInfo babyYearInfo;
    private LinearLayout ll_main;

    /**
     * Age is measured against the female birth year only: with a female birth year of 1990 and
     * year 2030, current_age is 40 for both lists. Needs female non-null and startYear/endYear
     * already set.
     */
    private void InitMonthList() {
        int femaleyear = CalUtils.getYear(female);

        boyList = new ArrayList<List<Integer>>();
        girlList = new ArrayList<List<Integer>>();
        for (int year = startYear; year <= endYear; year++) {
            int current_age = year - femaleyear;
            boyList.add(BabyUtils.getMonths(year, current_age, true));
            girlList.add(BabyUtils.getMonths(year, current_age, false));
        }
    }

    /**
     * Maps month numbers 1..12 to Chinese numerals with a 月 suffix, joined by commas; e.g. [3, 5]
     * gives 三月,五月 once the trailing comma is cut. A null list gives the no-month string.
     */
    public String getDes(List<Integer> monthlist) {
        String[] months = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        if (monthlist != null) {
            String desc = "";
            for (int i = 0; i < monthlist.size(); i++) {
                desc += (months[monthlist.get(i) - 1] + "月,");
            }
            desc = desc.substring(0, desc.length() - 1);
            return desc;
        } else {
            return getString(R.string.baby_no_month);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_baby_result);
        windowInsetsCompat(findViewById(R.id.view_main));
        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_prediction);
        OnLineUtils util = OnLineUtils.getInstance(this);
        // The share button is added only when the online value for OpenShare equals true, ignoring
        // case.
        if (util.getValueByKey("OpenShare").equalsIgnoreCase("true")) {
            titleBarView.addRightButton(titleBarView.getShareButton());
        }

        startYear = CalUtils.getYear(new Date());
        endYear = startYear + 10;

        // Either date may be absent, because the input screen sends only the dates that were set.
        female = (Date) getIntent().getSerializableExtra("female");
        male = (Date) getIntent().getSerializableExtra("male");

        // The month lists depend on the female date; without it they stay null.
        if (female != null) {
            InitMonthList();
        }

        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        tv_content = (TextView) findViewById(R.id.tv_content);
        ll_table_body = (LinearLayout) findViewById(R.id.ll_table_body);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(MyUtil.TranslateChar("正在计算中……",this));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Content stays hidden until the posted UI block has filled it.
        ll_main.setVisibility(View.INVISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (male != null) {
                    // The second argument is false for the male date and true for the female one;
                    // a parent with no date keeps a null info, which is passed to getBoyGirlYears
                    // unchanged.
                    maleTimeInfo = TimeUtils.GetFateTimeInfo(male, false, -1, R.raw.fate_star_explain, R.raw.time_character, R.raw.time_money, R.raw.time_career,
                            R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love, AcBabyResult.this);
                }
                if (female != null) {
                    femaleTimeInfo = TimeUtils.GetFateTimeInfo(female, true, -1, R.raw.fate_star_explain, R.raw.time_character, R.raw.time_money, R.raw.time_career,
                            R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love, AcBabyResult.this);
                }

                babyYearInfo = BabyUtils.getBoyGirlYears(maleTimeInfo, femaleTimeInfo, startYear, endYear);

                // Views must be touched on the main thread, so rendering is posted to the main
                // looper.
                Handler handler = new Handler(Looper.getMainLooper());//显式指定主线程的Looper
                handler.post(new Runnable() {
                    @Override
                    public void run() {//主线程的操作
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ll_main.setVisibility(View.VISIBLE);

                        // Template choice: firstSex 0 with height 0 uses baby_content1 without
                        // formatting; firstSex 1 with height 0 forces count to 1; otherwise count
                        // is height. E.g. firstSex 1 and height 0 give months[0] and 男.
                        int firstSex = BabyUtils.getFirstBabyGender(male, female);
                        int height = BabyUtils.getChildren(male, female,R.raw.gong12,R.raw.gong12_baby_count,AcBabyResult.this);

                        int res = R.string.baby_content2;
                        String sex = (firstSex==1)?"男":"女";
                        int count = height;
                        if (firstSex==0 && height==0){
                            res =  R.string.baby_content1;
                        }else if (firstSex==1 && height==0){ //第一度生个男孩的作为一个孩子考虑
                            count = 1;
                        }

                        String content = null;
                        if (res==R.string.baby_content1){
                            content = getString(res);
                        }else {
                            String[] months = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
                            // count selects months[count - 1], so it must lie in 1..12 here.
                            content = String.format(getString(res),months[count-1],sex);
                        }
                        tv_content.setText(content);
                        // Cleared first so the table holds only this run's rows.
                        ll_table_body.removeAllViews();

                        for (int year = startYear; year <= endYear; year++) {
                            View view = LayoutInflater.from(AcBabyResult.this).inflate(R.layout.baby_result_table_body_item, null);
                            TextView tv_year = view.findViewById(R.id.tv_year);
                            TextView tv_boy = (TextView) view.findViewById(R.id.tv_boy);
                            TextView tv_gril = (TextView) view.findViewById(R.id.tv_gril);

                            String title = "";
                            // The row label shows each present parent's age in that year, e.g. a
                            // male born in 1988 gives 男:42 in 2030; a space separates the two when
                            // both are present.
                            if (male != null) {
                                title += ("男:" + (year - CalUtils.getYear(male)));
                            }
                            if (female != null) {
                                title += ((male != null ? " " : "") + "女:" + (year - CalUtils.getYear(female)));
                            }
                            tv_year.setText(String.valueOf(year)+"年\n"+title);

                            if (boyList != null) {
                                tv_boy.setText(getDes(boyList.get(year - startYear)));
                            } else {
                                tv_boy.setText(getDes(null));
                            }

                            if (girlList != null) {
                                tv_gril.setText(getDes(girlList.get(year - startYear)));
                            } else {
                                tv_gril.setText(getDes(null));
                            }

                            // The default background alternates by year parity. A boy year
                            // switches both the background and text colors, and a girl year,
                            // checked second, overrides a year that is in both sets.
                            int year_bg_color = (year % 2 == 0) ? 0xFFE3E3E3 : 0xFFF5F5F5;
                            int month_color = 0xFF000000;
                            if (babyYearInfo.boyYears.contains(year)) {
                                year_bg_color = 0xFF5391CA;
                                month_color = 0xFFFFFFFF;
                            }
                            if (babyYearInfo.girlYears.contains(year)) {
                                year_bg_color = 0xFFEC5050;
                                month_color = 0xFFFFFFFF;
                            }

                            // All three cells get the same colors so the row reads as one band.
                            tv_year.setBackgroundColor(year_bg_color);
                            tv_boy.setBackgroundColor(year_bg_color);
                            tv_gril.setBackgroundColor(year_bg_color);

                            tv_year.setTextColor(month_color);
                            tv_gril.setTextColor(month_color);
                            tv_boy.setTextColor(month_color);

                            //末尾添加View view
                            ll_table_body.addView(view);
                        }
                    }
                });
            }
        }).start();
    }
}
