/*
 * Shows one chosen day in full: its almanac header, score and scoring marks, and its twelve hours
 * with their own marks, all built from an ElectionalData passed in the launching intent. onCreate
 * reads that record, derives the day's marks, its SuperDay, the people list and the per-hour
 * scores, then finds the views, sets up the title and fills the page, in that order, because each
 * step reads fields that the earlier steps set. Static accessors and call helpers let the nested
 * listener classes reach the activity's fields and methods. The bottom bar saves or removes the
 * day, shares it, or opens the almanac. The query button reopens the query screen, and the hour
 * area stays blurred until a video ad is closed.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.AlmanacGate;

import eightbitlab.com.blurview.BlurView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.DecodeHelper;
import predictor.calendar.YellowBlack;
import predictor.calendar.data.ElectionalCollect;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.adapter.QueryDateTimeSelectAdapter;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewHelper;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseCommonHour;
import predictor.chooseday.ChooseMarryDate;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;
import predictor.util.AdvertisementUtils;
import predictor.util.MyUtil;

/**
 * One chosen day: its almanac head, the marks it was chosen by, and its twelve hours with their
 * marks. From here the day is saved, shared, opened in the almanac, or its query shown again.
 */
public class AcLuckDayResult extends BaseActivity {

    /**
     * Filled once by the static initializer below and handed out only through getEncodedStrings.
     */
    private static final short[] ENCODED;

    static {
        // Runs before the table is assigned, once per class initialization, since static
        // initializers run only when the class is first used.
        StringUtils.prepare(165);
        ENCODED = new short[]{505, 387, 455, 505, 449, 465, 384, 411, 461, 385, 449, 461, 387, 411, 461, 461, 396, 388,
                425, 425, 425, 425, 24484, 413, 413, 26328, 1529, 1509, 1509, 1505, 1506, 1451, 1470, 1470, 1509, 1471,
                1532, 1524, 1470, 1532, 1534, 1525, 1523, 1512, 1533, 1528, 1508, 2899, 2899, 2895, 2829, 2819, 2837,
                2837, 2905, 2901, 2901, 2904, 2837, 2895, 2895, 2905, 2901, 2902, 2822, 25700, -31587, 22635, 437, 504,
                437, 497, 431, 505, 501, 502, 499, 495, 495, 419, 22193, 21675, 25819, 1365, 1357, 1365, 1303, 1280,
                1280, 25318, 967, 900, 967, 977, 900, 900, 27995, 1778, 2044, 2831, 2837, 2901, 2885, 2836, 2816, 2816,
                2896, 2825, 339, 24334, 346, 346, 1124, 1082, 1077, 1059, 1061, 1120, 1077, 1069, 24627, 1819, 1819,
                1508, 1511, 1441, 1533, 1511, 1447, 25789, 1829, 1910, 1889, 1913, 1851, 1830, 21713, 1509, 3202, 26033,
                25777, 21187, 3059, 3059, 3049, 2995, 2985, 3056, 2976, 3056, 3056, 3049, 3056, 2976, 3063, 2979, 3057,
                2995, 3049, 2995, 26621, 26365, 25607, 1399, 1386, 1390, 1389, 1384, 1338, 20564, 943, 939, 940, 936,
                950, 937, 1004, 929, 1004, 943, 938, 1004, 939, 950, 940, 1004, 1023, 950, 1018, 1023, 1004, 950, 928,
                943, 27033, -30368, 28351, 24112, 1366, 1366, 1366, 1368, 1301, 1368, 1301, 1296, 1359, 1363, 1365,
                1286, 1365, 1368, 1284, 1301, 1363, 1284, 1359, 1283, 1366, 1359, 1359, 1365, 21565, 27235, 25309,
                -32220, 629, 613, 610, 559, 562, 629, 629, 629, 625, 559, 609, 559, 567, 562, 611, 563, 566, 629, 568,
                629, 569, 566, 567, 568, 566, 568, 565, 559, 559, 566, 559, 629, 560, 629, 614, 560, 611, 559, 569, 629,
                568, 566, 565, 566, 613, 565, 564, 565, 629, 567, 614, 610, 559, 559, 569, 560, 629, 560, 565, 611, 629,
                565, 559, 629, 559, 565, 629, 566, 629, 564, 567, 563, 559, 614, 569, 564, 564, 629, 562, 569, 629, 564,
                568, 565, 610, 563, 613, 566, 559, 568, 559, 565, 559, 559, 560, 629, 559, 629, 569, 565, 613, 560, 564,
                614, 560, 561, 559, 568, 565, 613, 566, 559, 564, 629, 629, 612, 559, 563, 614, 629, 565, 567, 614, 562,
                561, 613, 610, 559, 610, 566, 629, 613, 568, 559, 566, 560, 566, 629, 566, 614, 562, 559, 559, 565,
                25465, 28152, 20794, 23572, -2287, 23036, 20794, 18070, 32411, 23538, -26604, 27380, 25465, 28152,
                -30778, -32687, -2287, 27573, -29875, 18274, 32053, 25465, 28152, 14367, 963, 984, 927, 981, 963, 985,
                990, 963, 989, 921, 905, 911, 910, 921, 991, 906, 980, 909, 905, 921, 921, 921, 963, 911, 963, 921, 986,
                906, 963, 985, 980, 985, 985, 986, 921, 986, 984, 984, 980, 986, 905, 921, 906, 988, 906, 986, 905, 963,
                921, 988, 990, 963, 986, 921, 921, 905, 988, 984, 921, 963, 985, 910, 985, 921, 989, 980, 981, 905, 963,
                921, 910, 984, 988, 985, 909, 986, 986, 963, 921, 921, 981, 988, 963, 989, 981, 985, 985, 985, 905, 963,
                963, 986, 984, 986, 991, 963, 988, 910, 984, 921, 910, 963, 904, 988, 921, 986, 985, 988, 921, 981, 986,
                981, 985, 921, 988, 963, 905, 991, 986, 963, 980, 963, 988, 963, 921, 984, 991, 988, 906, 980, 981, 963,
                921, 986, 963, 980, 981, 905, 963, 905, 984, 989, 981, 980, 921, 981, 987, 985, 984, 911, 980, 963, 985,
                988, 987, 921, 988, 963, 921, 990, 963, 963, 911, 963, 921, 990, 921, 988, 984, 921, 905, 921, 963, 985,
                27880, 25193, 21381, -1920, 21603, 18793, 20644, 27880, 25193, -26747, 25957, 22486, 18828, 18711,
                -27071, -29171, 28936, 18695, 26441, -1920, 18580, 22212, 25636, -31524, -26747, 25957, 27880, 25193,
                14222, 27699, 25266, -31432, 24106, -1957, 21688, 18866, 20607, 27699, 25266, -26786, 26046, 22285,
                18775, 18892, 18778, 24952, 24189, -26982, -28970, 29139, 18908, 26514, -1957, 18775, -31365, 25855,
                -31737, 14165, 520, 580, 582, 586, 520, 594, 530, 532, 529, 582, 530, 594, 23873, 23990, 2637, 2639,
                2627, 2664, 2627, 2624, 2629, 2633, 2626, 2624, 2648, 2648, 2637, 2633, 529, 536, 529, 535, 512, 541,
                539, 538, 533, 536, 560, 533, 512, 533, 648, 702, 698, 693, 691, 1364, 1369, 1360, 1349, 1375, 3101,
                3073, 3078, 3099, 3098, 3100, 1084, 1083, 1085, 1062, 1057, 1064};
    }

    /**
     * Everyone the query was made for: the querier or the couple, the parents and the companions.
     * Their hours of clash count against an hour.
     */
    private void people() {
        // A fresh list on each call, so calling it again replaces the old people instead of adding
        // to them.
        people = new ArrayList<Date>();
        // Fixed order: the querier, then the man and the woman, then his father and mother, then
        // hers. A single-person query usually fills only the first slot.
        Date[] dates = {electionalData.baziDate, electionalData.baziMan, electionalData.baziWoman, electionalData.baziManFather,
                electionalData.baziManMother, electionalData.baziWomanFather, electionalData.baziWomanMother};
        for (Date date : dates) {
            // Unset births are skipped. A wedding query with both partners, no parents and one
            // companion in peoples yields a list of three dates, partners first. Equal dates are
            // not merged.
            if (date != null) {
                people.add(date);
            }
        }
        // Companions are appended after the seven fixed slots, keeping their own order.
        if (electionalData.peoples != null) {
            people.addAll(electionalData.peoples);
        }
    }

    private BlurView blurView;

    {
        // Instance initializers and field initializers run in source order, before the constructor
        // body, so this call runs before sdf below is built and long before onCreate.
        DecodeHelper.decode(getEncodedStrings(), 0, 18, 436);
    }

    /**
     * The pattern and the locale are fixed when the activity object is created, so tvDate keeps
     * that locale even if the app's language changes later.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(
            AlmanacGate.decodeChars(getEncodedStrings(), 18, 8, 464), TabViewHelper2.getLocale());
    private LinearLayout ll_collect_electional; //收藏
    private LinearLayout ll_search_condition; //搜索条件
    private LinearLayout ll_share; //分享
    private LinearLayout ll_almanac; // 万年历

    private LinearLayout time_data; // 当日数据

    private RelativeLayout rlTip;
    private TextView tvNum;// 宜忌总数
    private TextView tvDate;// 当前日期
    private TextView tvLunar;// 农历
    private TextView tvDay;// 哪一天如“三十“
    private TextView tvWeek;// 星期
    private TextView tvFenshu;// 评分
    private TextView tvDaliyue;// 总结
    private TextView tvBazi;// 八字
    private TextView tvGod12;//12建星
    private TextView tvHuanghei;// 黄道黑道
    private TextView tvChongsha;// 冲煞
    private TextView tvDes;//每一个标记项的描述
    private LinearLayout llMarkItems;// 吉凶标记项

    private TextView select_time_explain;
    //吉时
    private TextView tv_time_good_title;
    private GrapeGridview gvTime;

    private ScrollView sv_main;

    /**
     * The day's score and the list of marks behind it. Read by InitView for the score, the mark
     * rows and tvDes, and by getDes.
     */
    private ChooseCommonDate.ChooseDayInfo info;


    /**
     * Scores the day's twelve hours for the people and the program. It is built in onCreate after
     * people() and shared with the hour adapter and the tap listener.
     */
    private ChooseCommonHour chooseCommonHour;
    /**
     * Almanac values of the day (lunar date, stems, god, clash), taken from electionalData in
     * onCreate.
     */
    private SuperDay sd;
    private ImageView iv_collect_image;

    private List<Date> people;
    private ElectionalData electionalData;
    private TitleBarView2 title;
    /**
     * The matter being chosen for. It is the title text and it decides whether choose is built.
     */
    private String program;
    /**
     * One entry per hour from chooseCommonHour.getAllHours. The tap listener indexes it with the
     * grid position, so its order must match the grid's.
     */
    private List<ChooseCommonHour.ChooseHourInfo> chooseHourInfos;
    /**
     * Set only for wedding queries. When it is null, the favourable-month line in the header is
     * hidden.
     */
    private ChooseMarryDate choose;

    private Date BaziMan;
    private Date BaziWoman;
    private Date StartDate;
    private Date EndDate;

    private void InitTitle() {
        title.setImgLeftIcon(R.drawable.ic_arrow);
        // The program is shown through fanyi, so the title follows the app's character setting.
        title.setTxtLeft(fanyi(program));
        title.setbtnLeftOnclick(new BackClickListener(this));
        // The only right button opens the saved-days list, not the save action, which lives in the
        // bottom bar.
        title.addRightBtn(R.drawable.list_ic_collection_1, new SavedDaysClickListener(this));
    }

    private void InitView() {
        Date date = electionalData.superDayDate;
        // Each header field goes through fanyi. The lunar line is built from text pieces, so a
        // lunar month and day of 八 and 初三 show as 农历八月初三.
        tvDate.setText(sdf.format(date));
        tvDay.setText(fanyi(sd.getLunarDay()));
        tvLunar.setText(fanyi("农历" + sd.getLunarMonth() + "月" + sd.getLunarDay()));
        tvWeek.setText(fanyi(sd.getXdate().getWeekStr()));
        tvBazi.setText(fanyi(sd.getChineseYear() + "年 " + sd.getChineseMonth() + "月 " + sd.getChineseDay() + "日"));
        String yellowBlack = sd.getDayYellowBlack(this);
        // The yellow/black name gets 黄道 when IsGoodYellowBlack accepts it and 黑道 otherwise.
        tvHuanghei.setText(fanyi(yellowBlack + (YellowBlack.IsGoodYellowBlack(yellowBlack) ? "黄道" : "黑道")));
        tvGod12.setText(fanyi(sd.getGod12(this) + "日"));
        tvChongsha.setText(fanyi("冲" + sd.getCongAnimal2() + " 煞" + sd.getShaDirection()));
        // The favourable-month text exists only for weddings. An empty result or a null result
        // both hide the row and show empty text.
        String liyue = choose == null ? "" : electionalData.getLiYue(this);
        tvDaliyue.setText(liyue == null ? "" : liyue);
        tvDaliyue.setVisibility(liyue == null || liyue.length() == 0 ? View.GONE : View.VISIBLE);
        // With no day info the score shows as 0分 rather than failing.
        tvFenshu.setText(fanyi((info == null ? 0 : info.getMark()) + "分"));

        // The marks of the day, one row each; a row shows its explanation below the list.
        llMarkItems.removeAllViews();
        // With info null or an empty mark list, no rows are added, the count reads 0 and tvDes is
        // cleared.
        int count = info == null ? 0 : info.standareList.size();
        tvNum.setText(fanyi("吉凶标记 " + count + " 项"));
        for (int i = 0; i < count; i++) {
            ChooseCommonDate.MarkInfo mark = info.standareList.get(i);
            TextView item = new TextView(this);
            item.setTextSize(14);
            item.setPadding(0, 8, 0, 8);
            // Marks worth more than zero are drawn in red, all others in grey.
            item.setTextColor(mark.mark > 0 ? 0xFFD03030 : 0xFF757575);
            // A row reads as the type label, the points and the explanation. A yi/ji mark worth 5
            // with text X shows as 宜忌  +5分  X.
            item.setText(fanyi(toMarkInfoType(mark.type) + "  +" + mark.mark + "分  " + (mark.explain == null ? "" : mark.explain)));
            // Copied into a final local so each row's listener keeps its own index.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvDes.setText(fanyi(getDes(position)));
                }
            });
            llMarkItems.addView(item);
        }
        // Starts on the first mark's explanation so the box is not empty when marks exist.
        tvDes.setText(count > 0 ? fanyi(getDes(0)) : "");

        // The twelve hours with their marks; the recommended ones stand out.
        List<HourUtils.HourInfo> hours = HourUtils.getHours(date, R.raw.yellow_black_hour, R.raw.na_yin, R.raw.hour_yi_ji, this);
        // The adapter gets both the plain hour data for display and the scored entries with their
        // scorer. The flag true is passed as it stands.
        QueryDateTimeSelectAdapter adapter = new QueryDateTimeSelectAdapter(true, hours, chooseHourInfos, chooseCommonHour, this);
        adapter.setOnMyItemClickListner(myItemClickListner);
        gvTime.setAdapter(adapter);
        // Counts the hours the scorer recommends. If four of the twelve pass isRecommend, the
        // heading ends with （推荐4个）.
        int recommend = 0;
        for (ChooseCommonHour.ChooseHourInfo hour : chooseHourInfos) {
            if (chooseCommonHour.isRecommend(hour)) {
                recommend++;
            }
        }
        tv_time_good_title.setText(fanyi(getString(R.string.time_good) + "（推荐" + recommend + "个）"));
        select_time_explain.setText(fanyi("点击时辰查看评分详情"));
        // The blur is drawn over rlTip, which covers the hours. Tapping it starts the video ad
        // that uncovers them.
        blurView.setupWith(rlTip);
        rlTip.setOnClickListener(new UnlockHoursClickListener(this));

        // The save button starts in the state found in storage, so a day already saved shows as
        // saved.
        iv_collect_image.setSelected(ElectionalCollect.isExist(this, electionalData));
        ll_collect_electional.setOnClickListener(onClickListener);
        ll_share.setOnClickListener(onClickListener);
        ll_almanac.setOnClickListener(onClickListener);
        // The query button gets its own listener, unlike the other three bar buttons, which share
        // onClickListener.
        ll_search_condition.setOnClickListener(new QueryConditionsClickListener(this));
    }

    /**
     * Each static accessor takes the activity as its only argument and returns the declared type.
     * The listener classes below keep such an activity in activity.
     */
    static BlurView getBlurView(AcLuckDayResult activity) {
        return activity.blurView;
    }

    static List getPeople(AcLuckDayResult activity) {
        return activity.people;
    }

    static SuperDay getSd(AcLuckDayResult activity) {
        return activity.sd;
    }

    static List getChooseHourInfos(AcLuckDayResult activity) {
        return activity.chooseHourInfos;
    }

    static LinearLayout getLlMarkItems(AcLuckDayResult activity) {
        return activity.llMarkItems;
    }

    static TextView getTvDes(AcLuckDayResult activity) {
        return activity.tvDes;
    }

    static ChooseCommonHour getChooseCommonHour(AcLuckDayResult activity) {
        return activity.chooseCommonHour;
    }

    static GrapeGridview getGvTime(AcLuckDayResult activity) {
        return activity.gvTime;
    }

    static ElectionalData getElectionalData(AcLuckDayResult activity) {
        return activity.electionalData;
    }

    /**
     * callCollect and callDeleteCollect return nothing, so they act on the activity rather than read from
     * it.
     */
    static void callCollect(AcLuckDayResult activity) {
        activity.collect();
    }

    static void callDeleteCollect(AcLuckDayResult activity) {
        activity.deleteCollect();
    }

    static TitleBarView2 getTitle(AcLuckDayResult activity) {
        return activity.title;
    }

    static ImageView getIvCollectImage(AcLuckDayResult activity) {
        return activity.iv_collect_image;
    }

    static String getProgram(AcLuckDayResult activity) {
        return activity.program;
    }

    // Encoded string table, only handed out while the guard value is negative
    public static short[] getEncodedStrings() {
        // Callers receive null whenever the guard is zero or positive, so they see the table only
        // while it is negative.
        return ViewHelper.getState() < 0 ? ENCODED : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_luck_day_result);
        // The intent must carry this extra. Every later step reads electionalData without a null
        // check.
        electionalData = (ElectionalData) getIntent().getSerializableExtra("electionalData");
        program = electionalData.program;
        BaziMan = electionalData.baziMan;
        BaziWoman = electionalData.baziWoman;
        StartDate = electionalData.startDate;
        EndDate = electionalData.endDate;
        // The program may be stored either as written or in its translated form, so both are
        // compared.
        if ("嫁娶".equals(program) || MyUtil.TranslateChar("嫁娶", this).equals(program)) {
            choose = electionalData.getChooseMarryDate(this);
        }
        // A day opened from the saved list has its marks worked out again from its query.
        info = electionalData.getChooseDayInfo(this);
        // sd must be set before InitView, and people() must run before the hour scorer below is
        // built, because both are read right away.
        sd = electionalData.getSuperDay(this);
        people();
        chooseCommonHour = new ChooseCommonHour(electionalData.superDayDate, people, program, R.raw.choose_common_hour_standare,
                R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate, R.raw.hour_yi_ji, this);
        // All hours are scored once here. InitView and the tap listener reuse this list without
        // scoring again.
        chooseHourInfos = chooseCommonHour.getAllHours(this);
        // findView comes first because InitTitle and InitView write to views it looks up.
        findView();
        InitTitle();
        InitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks storage each time the page comes to the front, so a save or removal made on
        // another screen shows here.
        if (iv_collect_image != null) {
            iv_collect_image.setSelected(ElectionalCollect.isExist(this, electionalData));
        }
    }

    //收藏
    private void collect() {
        // A new saved day takes its save time as id, which its people rows are filed under.
        electionalData.id = String.valueOf(System.currentTimeMillis());
        // SaveOrUpdate is called with the new id, and the button is marked saved without reading
        // storage again.
        ElectionalCollect.SaveOrUpdate(this, electionalData);
        iv_collect_image.setSelected(true);
        android.widget.Toast.makeText(this, fanyi(getString(R.string.collect_suc)), android.widget.Toast.LENGTH_SHORT).show();
    }
    private void deleteCollect() {
        // Deletes by id only when the record is found. The button is shown as not saved either
        // way.
        if (ElectionalCollect.isExist(this, electionalData)) {
            ElectionalCollect.deleteElectional(this, electionalData.id);
        }
        iv_collect_image.setSelected(false);
    }
    private void findView() {
        title = (TitleBarView2) findViewById(R.id.title);
        sv_main = (ScrollView) findViewById(R.id.sv_main);
        ll_collect_electional = (LinearLayout) findViewById(R.id.ll_collect_electional);
        ll_search_condition = (LinearLayout) findViewById(R.id.ll_search_condition);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_almanac = (LinearLayout) findViewById(R.id.ll_almanac);
        time_data = (LinearLayout) findViewById(R.id.time_data);
        iv_collect_image = (ImageView) findViewById(R.id.iv_collect_image);
        rlTip = (RelativeLayout) findViewById(R.id.rlTip);
        blurView = (BlurView) findViewById(R.id.blurView);
        tvNum = (TextView) findViewById(R.id.tvNum);
        tvDes = (TextView) findViewById(R.id.tvDes);
        llMarkItems = (LinearLayout) findViewById(R.id.llMarkItems);
        select_time_explain = (TextView) findViewById(R.id.select_time_explain);
        tv_time_good_title = (TextView) findViewById(R.id.tv_time_good_title);
        gvTime = (GrapeGridview) findViewById(R.id.gvTime);
        // The header views sit inside the luckItem block, so they are looked up from it rather
        // than from the whole page.
        View luckItem = findViewById(R.id.luckItem);
        tvDate = (TextView) luckItem.findViewById(R.id.tvDate);
        tvLunar = (TextView) luckItem.findViewById(R.id.tvLunar);
        tvDay = (TextView) luckItem.findViewById(R.id.tvDay);
        tvWeek = (TextView) luckItem.findViewById(R.id.tvWeek);
        tvFenshu = (TextView) luckItem.findViewById(R.id.tvFenshu);
        tvDaliyue = (TextView) luckItem.findViewById(R.id.tvDaliyue);
        tvBazi = (TextView) luckItem.findViewById(R.id.tvBazi);
        tvGod12 = (TextView) luckItem.findViewById(R.id.tvGod12);
        tvHuanghei = (TextView) luckItem.findViewById(R.id.tvHuanghei);
        tvChongsha = (TextView) luckItem.findViewById(R.id.tvChongsha);
        // The page saves the day from its bottom bar.
        luckItem.findViewById(R.id.ib_collect).setVisibility(View.GONE);
    }

    //每个标记项的描述
    private String getDes(int position) {
        // Position must be a valid index into info.standareList. A mark with no explanation gives
        // empty text.
        ChooseCommonDate.MarkInfo mark = info.standareList.get(position);
        return mark.explain == null ? "" : mark.explain;
    }

    /**
     * One instance serves the save, share and almanac buttons and tells them apart by view id.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        private static final short[] ENCODED;
        // Per listener, and so per page, so the swell plays at most once while this page lives.
        private boolean isShowAnimation=false;

        static {
            // Runs once, the first time this nested class is initialized.
            StringUtils.prepare(407);
            ENCODED = new short[]{478, 450, 450, 454, 453, 396, 409, 409, 450, 408, 475, 467, 409, 475, 473, 466,
                    468, 463, 474, 479, 451, 1706, 1722, 1727, 1723, 1468, 1465, 1452, 1469, 23450, 23405, 577, 584,
                    588, 605, 927, 914, 923, 910, 2989, 3006, 3007, 2952, 2985, 2997, 3004, 3001, 1582, 1576, 1581,
                    1592, 1583, 1561, 1596, 1572, 726, 735, 735, 727, 714, 725, 1681, 1668, 1678, 1681, 1677, 1668,
                    2271, 2261, 2266, 2264, 1820, 1822, 1817, 1811, 2338, 2318, 2310, 2318, 2304, 2325, 2305, 2651,
                    2648, 2627, 2640, 2676, 2648, 2647, 2686, 2665, 2673, 2682, 2685, 2673, 2674, 2674, 2684, 1252,
                    1255, 1276, 1263, 1233, 1257, 1259, 1255, 1256};
        }

        /**
         * Saves or unsaves the day, shares it as a card, or opens its almanac page.
         */
        @Override
        public void onClick(final View v) {
            int id = v.getId();
            if (id == R.id.ll_collect_electional) {
                // Acts as a toggle: a day already in storage is removed, otherwise it is saved.
                if (ElectionalCollect.isExist(AcLuckDayResult.this, getElectionalData(AcLuckDayResult.this))) {
                    callDeleteCollect(AcLuckDayResult.this);
                } else {
                    callCollect(AcLuckDayResult.this);
                    // The saved mark swells the first time only.
                    if (!isShowAnimation) {
                        isShowAnimation = true;
                        ImageView image = getIvCollectImage(AcLuckDayResult.this);
                        // Grows to 1.4 times over 200 ms, then the end action shrinks it back to
                        // normal size over another 200 ms.
                        image.animate().scaleX(1.4f).scaleY(1.4f).setDuration(200).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                getIvCollectImage(AcLuckDayResult.this).animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                            }
                        }).start();
                    }
                }
            } else if (id == R.id.ll_share) {
                ElectionalData data = getElectionalData(AcLuckDayResult.this);
                // The share card screen belongs to the share area; it is named rather than linked.
                // A wedding card carries the couple's names, which AcInputName asks for first.
                String screen = "婚娶".equals(data.kind) || fanyi("婚娶").equals(data.kind) ? "AcInputName" : "AcShareCard";
                Intent intent = new Intent().setClassName(AcLuckDayResult.this, "predictor.calendar.ui.sharecard." + screen);
                intent.putExtra("kind", data.kind);
                intent.putExtra("type", data.program);
                intent.putExtra("date", data.superDayDate);
                intent.putExtra("superDay", getSd(AcLuckDayResult.this));
                // The people are copied into an ArrayList of dates so the extra is a serializable
                // list.
                intent.putExtra("people", new ArrayList<Date>(getPeople(AcLuckDayResult.this)));
                intent.putExtra("baziMan", data.baziMan);
                intent.putExtra("baziWoman", data.baziWoman);
                startActivity(intent);
            } else if (id == R.id.ll_almanac) {
                Intent intent = new Intent(AcLuckDayResult.this, AcAlmanac.class);
                // The almanac is opened on the chosen day only. No other query data is passed.
                intent.putExtra("date", getElectionalData(AcLuckDayResult.this).superDayDate);
                startActivity(intent);
            }
        }
    };

    /**
     * Every text shown on this page goes through this, so the display follows the app's character
     * setting.
     */
    private String fanyi(String text) {
        return MyUtil.TranslateChar(text, this);
    }

    //把int解析成具体的String值
    public String toMarkInfoType(String program) {
        // Maps a mark's type code to its display label. The yi/ji types and the element types each
        // fold two codes into one label.
        if (ChooseCommonDate.TYPE_YI.equals(program) || ChooseCommonDate.TYPE_ONLY_YI.equals(program)) return "宜忌";
        if (ChooseCommonDate.TYPE_ANIMAL.equals(program)) return "冲煞";
        if (ChooseCommonDate.TYPE_GOD12.equals(program)) return "建除十二神";
        if (ChooseCommonDate.TYPE_YELLOW_BLACK.equals(program)) return "黄道黑道";
        if (ChooseCommonDate.TYPE_ELEMENT_ALL.equals(program) || ChooseCommonDate.TYPE_ELEMENT_HALF.equals(program)) return "五行";
        if (ChooseMarryDate.TYPE_GREAT.equals(program)) return "大利月";
        if (ChooseMarryDate.TYPE_SMALL.equals(program)) return "小利月";
        if (ChooseMarryDate.TYPE_ADVOID.equals(program)) return "忌月忌日";
        // Any code not listed is returned as it is and shown raw.
        return program;
    }

    /**
     * Tap handler for the hour grid. It writes into select_time_explain, replacing the hint set in
     * InitView.
     */
    QueryDateTimeSelectAdapter.OnMyItemClickListner myItemClickListner = new QueryDateTimeSelectAdapter.OnMyItemClickListner() {
        private static final short[] ENCODED;

        static {
            StringUtils.prepare(409);
            ENCODED = new short[]{2431, 2403, 2403, 2407, 2404, 2349, 2360, 2360, 2403, 2361, 2426, 2418, 2360, 2426,
                    2424, 2419, 2421, 2414, 2427, 2430, 2402, 21816, 1822, 1822, 1822, 3276, 3288, 3294, 3275, 3275,
                    3202, -1289};
        }

        /**
         * Shows the tapped hour's mark and what it is made of.
         */
        @Override
        public void OnItemClick(int position) {
            // The grid position is used directly as an index into chooseHourInfos.
            ChooseCommonHour.ChooseHourInfo hour = (ChooseCommonHour.ChooseHourInfo) getChooseHourInfos(AcLuckDayResult.this).get(position);
            ChooseCommonHour chooseHour = getChooseCommonHour(AcLuckDayResult.this);
            StringBuilder builder = new StringBuilder();
            // Only the second character of the hour name is kept, so a name such as 甲子 is shown as
            // 子时. The text then adds the score and, for recommended hours, （推荐）.
            builder.append(hour.hour.charAt(1)).append("时 ").append(chooseHour.getMark(hour)).append("分")
                    .append(chooseHour.isRecommend(hour) ? "（推荐）" : "");
            // Each mark's explanation takes its own line. A null explanation adds an empty line.
            for (ChooseCommonHour.MarkInfo mark : hour.standareList) {
                builder.append("\n").append(mark.explain == null ? "" : mark.explain);
            }
            select_time_explain.setText(fanyi(builder.toString()));
        }
    };

    /**
     * Click listener tied to one activity through activity, which is final and set only in the
     * constructor.
     */
    static class BackClickListener implements View.OnClickListener {
        private static final short[] ENCODED;
        /**
         * Set once in the constructor. It keeps the page reachable for as long as the listener
         * exists.
         */
        final AcLuckDayResult activity;

        static {
            StringUtils.prepare(403);
            ENCODED = new short[]{1979, 1959, 1959, 1955, 1952, 2025, 2044, 2044, 1959, 2045, 1982, 1974, 2044, 1982, 1980,
                    1975, 1969, 1962, 1983, 1978, 1958};
        }

        BackClickListener(AcLuckDayResult activity) {
            this.activity = activity;
        }

        /**
         * Back.
         */
        @Override
        public void onClick(View view) {
            // Closes this page and returns to whatever screen opened it.
            activity.finish();
        }
    }

    /**
     * Same shape as BackClickListener, but with its own table and prepare value 404.
     */
    static class SavedDaysClickListener implements View.OnClickListener {
        private static final short[] ENCODED;
        final AcLuckDayResult activity;

        static {
            StringUtils.prepare(404);
            ENCODED = new short[]{787, 783, 783, 779, 776, 833, 852, 852, 783, 853, 790, 798, 852, 790, 788, 799, 793, 770,
                    791, 786, 782};
        }

        SavedDaysClickListener(AcLuckDayResult activity) {
            this.activity = activity;
        }

        /**
         * Opens the saved days.
         */
        @Override
        public void onClick(View view) {
            // Opens the saved list on top. This page stays in the back stack underneath it.
            activity.startActivity(new android.content.Intent(activity, AcElectionalCollectList.class));
        }
    }

    /**
     * Click listener holding its activity and prepared with 410.
     */
    static class UnlockHoursClickListener implements View.OnClickListener {
        private static final short[] ENCODED;
        final AcLuckDayResult activity;

        static {
            StringUtils.prepare(410);
            ENCODED = new short[]{709, 729, 729, 733, 734, 663, 642, 642, 729, 643, 704, 712, 642, 704, 706, 713, 719, 724,
                    705, 708, 728};
        }

        UnlockHoursClickListener(AcLuckDayResult activity) {
            this.activity = activity;
        }

        /**
         * The hours open once a video is watched.
         */
        @Override
        public void onClick(View view) {
            // The video ad shows on this activity. The hours open from the callback, not here. The
            // two flags are passed as they stand.
            predictor.util.AdvertisementUtils.Companion.showAd(predictor.util.AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(),
                    activity, true, new UnlockHoursAdCallback(this), false);
        }
    }

    /**
     * Ad callback nested inside UnlockHoursClickListener, so it holds a reference to that listener rather
     * than to the activity. Only onAdClosed is overridden here.
     */
    static class UnlockHoursAdCallback implements AdvertisementUtils.AdvertisementCallback {
        private static final short[] ENCODED;
        /**
         * This is the enclosing UnlockHoursClickListener, not the activity. Reaching the activity takes
         * listener.activity.
         */
        final UnlockHoursClickListener listener;

        static {
            StringUtils.prepare(266);
            ENCODED = new short[]{2756, 2776, 2776, 2780, 2783, 2710, 2691, 2691, 2776, 2690, 2753, 2761, 2691, 2753, 2755,
                    2760, 2766, 2773, 2752, 2757, 2777, 2428, 2415, 2427, 2413, 2406, 2426, 2409, 2412, 2404, 2413, 2405,
                    2409, 2426, 2406, 2409, 2382, 1698, 1664, 1677, 1668, 1679, 1669, 1664, 1683, 1703, 1683, 1664, 1670,
                    1676, 1668, 1679, 1685, 2507, 2509, 2498, 2510, 2509, 2508, 2513, 2519, 2502, 2519, 2519, 2511, 2503,
                    2500, 2510, 2498, 2435, 2504, 2506, 2509, 2498, 2435, 2435, 2503, 2500, 2496, 2508, 2511, 2502, 2519,
                    2496, 2509, 2502, 2500, 2498, 2435, 2508, 2513, 2506, 2533, 2496, 2511, 2435, 2447, 2498, 2498, 2435,
                    2503, 2496, 2497, 2522, 2542, 2557, 2555, 2545, 2553, 2546, 2536, 2492, 2546, 2547, 2536, 2492, 2557,
                    2536, 2536, 2557, 2559, 2548, 2553, 2552, 2480, 2492, 2549, 2555, 2546, 2547, 2542, 2549, 2546, 2555,
                    2492, 2557, 2552, 2492, 2559, 2544, 2547, 2543, 2553, 2552, 2492, 2559, 2557, 2544, 2544, 2558, 2557,
                    2559, 2551, 1320, 1332, 1342, 1321, 1330, 1334, 1405, 1340, 1289, 1329, 1337, 1340, 1405, 1326, 1405,
                    1321, 1308, 1339, 1326, 1336, 1329, 1336, 1321, 1337, 1405, 1336, 1321, 1327, 1342, 1330, 1405, 1340,
                    1336, 1332, 1297, 1405, 1337, 1342, 1340, 1327, 1328, 1330, 931, 900, 908, 905, 896, 897, 965, 913, 906,
                    965, 918, 913, 900, 919, 913, 965, 932, 902, 945, 908, 904, 896, 937, 912, 902, 910, 965, 900, 899, 913,
                    896, 919, 965, 900, 897, 965, 902, 905, 906, 918, 896, 897};
        }

        UnlockHoursAdCallback(UnlockHoursClickListener outer) {
            this.listener = outer;
        }

        /**
         * Uncovers the hours and scrolls them into view.
         */
        @Override
        public void onAdClosed() {
            // The page may have been closed while the ad was showing. In that case the views are
            // left alone.
            AcLuckDayResult activity = listener.activity;
            if (activity.isFinishing()) {
                return;
            }
            // Both the blur and its container are hidden, so the hours become visible and can be
            // tapped.
            AcLuckDayResult.getBlurView(activity).setVisibility(android.view.View.GONE);
            activity.findViewById(predictor.calendar.R.id.rlTip).setVisibility(android.view.View.GONE);
            // Posting on the grid defers the scroll until the views above have been hidden and
            // laid out again.
            AcLuckDayResult.getGvTime(activity).post(new ScrollToHoursRunnable(activity));
        }
    }

    /**
     * Runnable holding its activity. Which thread runs it depends on where it is posted.
     */
    static class ScrollToHoursRunnable implements Runnable {
        private static final short[] ENCODED;
        final AcLuckDayResult activity;

        static {
            StringUtils.prepare(411);
            ENCODED = new short[]{3140, 3160, 3160, 3164, 3167, 3094, 3075, 3075, 3160, 3074, 3137, 3145, 3075, 3137, 3139,
                    3144, 3150, 3157, 3136, 3141, 3161};
        }

        ScrollToHoursRunnable(AcLuckDayResult activity) {
            this.activity = activity;
        }

        /**
         * Scrolls the hours into view.
         */
        @Override
        public void run() {
            // The scroll target is the top of the grid's grandparent, so the block holding the
            // hours, with its heading, lands at the top of the page.
            android.widget.ScrollView scrollView = (android.widget.ScrollView) activity.findViewById(predictor.calendar.R.id.sv_main);
            android.view.View hours = (android.view.View) AcLuckDayResult.getGvTime(activity).getParent();
            scrollView.smoothScrollTo(0, ((android.view.View) hours.getParent()).getTop());
        }
    }

    /**
     * Click listener of the query-conditions button: shows the conditions the day was chosen under
     * (range, births, companions, parents) in an ElectionalInfoDialog, whose button opens the query
     * again (RequeryClickListener).
     */
    static class QueryConditionsClickListener implements View.OnClickListener {
        final AcLuckDayResult activity;

        QueryConditionsClickListener(AcLuckDayResult activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // A new dialog on every tap. It is filled from the same record the page shows.
            ElectionalInfoDialog infoDialog = new ElectionalInfoDialog(activity);
            infoDialog.setData(AcLuckDayResult.getElectionalData(activity));
            infoDialog.setOnClickListener(new RequeryClickListener(this, infoDialog));
            infoDialog.show();
        }
    }

    static class RequeryClickListener implements View.OnClickListener {
        private static final short[] ENCODED;
        /**
         * Gives the activity through listener.activity and keeps the dialog so it can be closed.
         */
        final QueryConditionsClickListener listener;
        final ElectionalInfoDialog infoDialog;

        static {
            StringUtils.prepare(223);
            ENCODED = new short[]{872, 884, 884, 880, 883, 826, 815, 815, 884, 814, 877, 869, 815, 877, 879, 868, 866, 889,
                    876, 873, 885, 3114, 3115, 3126, 3108, 3121, 3113, 3104, 3116, 3108, 3104, 3113, 3110, 3121, 3073, 2048,
                    2057, 2048, 2054, 2065, 2060, 2058, 2059, 2052, 2057, 2081, 2052, 2065, 2052, 1597, 1599, 1577, 1585,
                    1645, 1651, 1651, 1597, 1641, 1642, 1577, 1647, 24418, 24469};
        }

        RequeryClickListener(QueryConditionsClickListener outer, ElectionalInfoDialog infoDialog) {
            this.listener = outer;
            this.infoDialog = infoDialog;
        }

        /**
         * Opens the query again with these conditions filled in, to change them.
         */
        @Override
        public void onClick(View view) {
            // The dialog is closed before leaving, so it is not left attached to this page.
            infoDialog.dismiss();
            AcLuckDayResult activity = listener.activity;
            ElectionalData data = AcLuckDayResult.getElectionalData(activity);
            // The same two-form check onCreate uses: wedding queries go to the wedding query
            // screen, all others to the general one.
            boolean marry = "嫁娶".equals(data.program) || MyUtil.TranslateChar("嫁娶", activity).equals(data.program);
            android.content.Intent intent = new android.content.Intent(activity, marry ? AcQueryDateMarry.class : AcQueryDate.class);
            intent.putExtra("kind", data.kind);
            intent.putExtra("program", data.program);
            intent.putExtra("electionalData", data);
            // CLEAR_TOP with SINGLE_TOP reuses a query screen already in the task. The screens
            // above it, this one included, are finished, and it receives the new intent instead of
            // a second copy being opened.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
