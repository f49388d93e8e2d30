/*
 * Shows one reading of a birth chart as a ranking percentage on an animated pyramid, plus an
 * explanation text. onCreate reads the type, birthday and isFemale extras, wires a two-button
 * toggle between study and career, and calls update. update dispatches to one method per type.
 * Each of those methods derives a percentage from the birthday (from FateWeight for fate, from the
 * gong detail otherwise) and formats the matching entry of topStrings. It then hands everything to
 * setView, which fills the pyramid and explanation views.
 */
package predictor.calendar.bazi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.LZCalendar.Lunar;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.BaseActivity;
import predictor.fate.BigDataUtils;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.WeightFateResultInfo;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

public class AcBigAnalyze extends BaseActivity {
    /**
     * These codes are both the values of the "type" extra and indexes into topStrings, so their
     * order must match that array.
     */
    public static final int fate = 0;//命运
    public static final int money = 1;//财运
    public static final int love = 2;//婚恋
    public static final int study = 3;//学业
    public static final int career= 4;//事业
    public static final int children = 5;//子女
    public static final int house = 6;//居家

    /**
     * Each template has one %s that receives the percentage with a percent sign; for example, per
     * 85 on money gives 你的财运比全国85%的人要好.
     */
    private String[] topStrings=new String[]{
            "你的命运比全国%s的人要好",
            "你的财运比全国%s的人要好",
            "你的婚恋运势比全国%s的人要好",
            "你的学业比全国%s的人要好",
            "你的事业比全国%s的人要好",
            "你的子女发展潜力比全国%s的人要好",
            "你的房屋住宅比全国%s的人要好"
    };
    /**
     * Read from the intent and false by default. The chart methods pass its negation to FateWeight
     * and the flag itself to the explanation lookups.
     */
    private boolean isFemale;
    private PyramidView pyramidView;
    private TextView tv_explain;
    private Date birthday;
    private LinearLayout ll_select;

    /**
     * Layout and title bar are set up before the type check, so a missing type still inflates the
     * screen briefly before finish.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_big_analyze);
        windowInsetsCompat(findViewById(R.id.view_main));
        TitleBarView titleBarView=getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
        titleBarView.addRightButton(titleBarView.getShareButton());

        tv_explain = findViewById(R.id.tv_explain);
        ll_select=findViewById(R.id.ll_select);
        pyramidView = findViewById(R.id.pyramidView);
        // A missing type extra shows a toast and closes the screen before any reading is filled
        // in.
        int type = getIntent().getIntExtra("type", -1);
        if (type == -1) {
            Toast.makeText(this, "type == -1", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // birthday comes from a Serializable extra, and each chart method builds its Lunar (and
        // mostly XDate) values from it.
        birthday = (Date) getIntent().getSerializableExtra("birthday");
        isFemale = getIntent().getBooleanExtra("isFemale", false);
        // Tapping a toggle child re-enables both children, then disables the tapped one, so the
        // disabled child marks the current choice. Child 0 shows study and child 1 shows career.
        ll_select.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_select.getChildAt(0).setEnabled(true);
                ll_select.getChildAt(1).setEnabled(true);
                v.setEnabled(false);
                update(study);
            }
        });
        ll_select.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_select.getChildAt(0).setEnabled(true);
                ll_select.getChildAt(1).setEnabled(true);
                v.setEnabled(false);
                update(career);
            }
        });


        // The initial toggle state follows the same rule: the child for the opening type starts
        // disabled.
        if (type == career) {
            ll_select.getChildAt(0).setEnabled(true);
            ll_select.getChildAt(1).setEnabled(false);
        }
        if (type == study) {
            ll_select.getChildAt(0).setEnabled(false);
            ll_select.getChildAt(1).setEnabled(true);
        }
        // Only study and career share the toggle, so it is hidden for every other type.
        if (type == career || type == study) {
            ll_select.setVisibility(View.VISIBLE);
        } else {
            ll_select.setVisibility(View.GONE);
        }
        update(type);
    }

    /**
     * Runs the chart method for the code, locked on the activity itself. A code outside 0 to 6
     * matches no case and leaves the views unchanged.
     */
    private void update(int type) {
        synchronized (this) {
            switch (type) {
                case fate:
                    this.fate();
                    break;
                case study:
                    this.study();
                    break;
                case money:
                    this.money();
                    break;
                case love:
                    this.love();
                    break;
                case career:
                    this.career();
                    break;
                case children:
                    this.children();
                    break;
                case house:
                    this.house();
                    break;
            }
        }
    }

    /**
     * The percentage comes from the gong detail's ChildrenTop through getFriendlyTop. When no gong
     * detail is found for the lunar date, the method returns without touching the views.
     */
    private void children() {
        // The formatted birthday and gender are printed to standard output for each reading.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历：" + s.format(birthday) + ",isFemale：" + isFemale);
        boolean isMale = !isFemale;
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
        WeightFateResultInfo result = fateWeight.GetResult(isMale, R.raw.fate_weight_result_list, this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail infoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
        if (infoDetail == null) return;
        int per = BigDataUtils.getFriendlyTop(infoDetail.ChildrenTop);
        // The explanation is prefixed with two full-width spaces as a first-line indent.
        setView("子孙", per, String.format(topStrings[children], per + "%"), "　　" + BigDataUtils.getGongBigDataExplain(infoDetail.ChildrenTop, isFemale, R.raw.big_data_conclusion_children, this));
    }

    /**
     * Same steps as children, with CareerTop and the career conclusion resource.
     */
    private void career() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历：" + s.format(birthday) + ",isFemale：" + isFemale);
        boolean isMale = !isFemale;
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
        WeightFateResultInfo result = fateWeight.GetResult(isMale, R.raw.fate_weight_result_list, this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail infoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
        if (infoDetail == null) return;
        int per = BigDataUtils.getFriendlyTop(infoDetail.CareerTop);
        setView("事业", per, String.format(topStrings[career], per + "%"), "　　" + BigDataUtils.getGongBigDataExplain(infoDetail.CareerTop, isFemale, R.raw.big_data_conclusion_career, this));
    }

    /**
     * Unlike the others, the house reading derives both its percentage and its description from
     * MoneyTop through HouseUtils, and needs no FateWeight or gender.
     */
    private void house() {
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail infoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
        if (infoDetail == null) return;
        int per = HouseUtils.getTop(infoDetail.MoneyTop);
        setView("房屋住宅", per, String.format(topStrings[house], per + "%"), "　　" + HouseUtils.getTopDes(infoDetail.MoneyTop,R.raw.big_data_conclusion_house,this));
    }

    /**
     * Same steps as children, with LoveTop and the love conclusion resource.
     */
    private void love() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历：" + s.format(birthday) + ",isFemale：" + isFemale);
        boolean isMale = !isFemale;
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
        WeightFateResultInfo result = fateWeight.GetResult(isMale, R.raw.fate_weight_result_list, this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail infoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
        if (infoDetail == null) return;
        int per = BigDataUtils.getFriendlyTop(infoDetail.LoveTop);
        setView("婚姻爱情", per, String.format(topStrings[love], per + "%"), "　　" + BigDataUtils.getGongBigDataExplain(infoDetail.LoveTop, isFemale, R.raw.big_data_conclusion_love, this));
    }

    /**
     * Same steps as children, with MoneyTop and the money conclusion resource.
     */
    private void money() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历：" + s.format(birthday) + ",isFemale：" + isFemale);
        boolean isMale = !isFemale;
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
        WeightFateResultInfo result = fateWeight.GetResult(isMale, R.raw.fate_weight_result_list, this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail infoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
        if (infoDetail == null) return;
        int per = BigDataUtils.getFriendlyTop(infoDetail.MoneyTop);
        setView("财运", per, String.format(topStrings[money], per + "%"), "　　" + BigDataUtils.getGongBigDataExplain(infoDetail.MoneyTop, isFemale, R.raw.big_data_conclusion_money, this));
    }

    /**
     * The percentage and explanation use the FateWeight result's top rather than the gong detail,
     * so this reading is shown even when no gong detail is found. The explanation is looked up
     * with the raw top, while the headline uses the friendly value.
     */
    private void fate() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历：" + s.format(birthday) + ",isFemale：" + isFemale);
        //命运
        boolean isMale = !isFemale;
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
        WeightFateResultInfo result = fateWeight.GetResult(isMale, R.raw.fate_weight_result_list, this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail infoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
        int top = result.top;
        int per = BigDataUtils.getFriendlyTop(top);
        setView("命运", per, String.format(topStrings[fate], per + "%"), "　　" + BigDataUtils.getGongBigDataExplain(top, isFemale, R.raw.big_data_conclusion_fate, this));
    }

    /**
     * Same steps as children, with StudyTop and the study conclusion resource.
     */
    private void study() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历：" + s.format(birthday) + ",isFemale：" + isFemale);
        boolean isMale = !isFemale;
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
        WeightFateResultInfo result = fateWeight.GetResult(isMale, R.raw.fate_weight_result_list, this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail infoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
        if (infoDetail == null) return;
        int per = BigDataUtils.getFriendlyTop(infoDetail.StudyTop);
        setView("学业", per, String.format(topStrings[study], per + "%"), "　　" + BigDataUtils.getGongBigDataExplain(infoDetail.StudyTop, isFemale, R.raw.big_data_conclusion_study, this));
    }

    /**
     * Both texts go through MyUtil.TranslateChar before display. The bottom string is cleared, and
     * the number is set before startAnim so the animation runs with the new value.
     */
    private void setView(String name, int top, String topString, String explain) {
        pyramidView.setTopString(MyUtil.TranslateChar(topString, this));
        pyramidView.setBottomString("");
        pyramidView.setNum(top);
        pyramidView.startAnim();
        tv_explain.setText(MyUtil.TranslateChar(explain, this));
    }
}
