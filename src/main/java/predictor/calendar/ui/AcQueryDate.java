/*
 * Collects a query for suitable days and runs it: the item kind and program come from the
 * launching intent, and the range starts when the activity is created and ends one month later.
 * The querier's own birth and any companions' births can be added. The query button checks the
 * range and the birth, then plays a loaded reward video or starts the query at once. The query
 * runs on MyThread through CommonChoose, which leaves chooseDayDates and electionalData for ok()
 * on the main thread; ok() either shows an alert or opens AcLuckDays. The package-level static
 * accessors let the static nested listeners and runnables reach private state. A saved
 * ElectionalData in the intent refills the form, in onCreate or in onNewIntent.
 */
package predictor.calendar.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.AlmanacGate;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd;
import com.brilano.sdk.rewardvideo.api.ATRewardVideoListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.ViewHelper;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseMarryDate;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

/**
 * Serves both picker callbacks: the two-argument isOK receives range dates from DateSelector, and
 * the three-argument isOK receives birth times from DateSelectorTime. The view id passed to
 * ShowPop comes back as the id argument and selects the row.
 */
public class AcQueryDate extends BaseActivity implements View.OnClickListener, DateSelector.CalenderListner,
        DateSelectorTime.CalenderListner {

    /**
     * Set once in the static initializer and handed out only through getTable, which returns null
     * unless the decoder state is negative.
     */
    private static final short[] decodeTable;
    private static final String TAG;
    /**
     * Twenty-four labels indexed by hour of day, filled by the static initializer in pairs of
     * adjacent hours, with the first label reused at the last index.
     */
    public static final String[] timeListDes;
    private ScrollView scroll;

    private LinearLayout llPlayPeople;
    private ToggleButton tbPlayPeople,tbSwitch;
    private RelativeLayout rlAdd,rlStartDate,rlEndDate ;
    private TextView tvKind,tvProgram,tvStartDate,tvEndDate,tvKindExplain;
    private Button btnQuery,btnAdd;
    /**
     * Both start from AlmanacUtils.loadString in the constructor and are replaced in onCreate by
     * the intent extras, which are null when the extra is absent.
     */
    private String kind;
    private String program;
    /**
     * Both are the creation instant at first; onCreate moves EndDate one month on, and the pickers
     * or a restored record replace either one.
     */
    private Date StartDate;
    private Date EndDate;
    private SimpleDateFormat sdf;
    /**
     * Stays null until picked or restored; the query button refuses to run while the own-birth
     * switch is on and this is still null.
     */
    private Date BaziDate;
    /**
     * Companion births in the order the rows were added; CommonChoose appends them after the
     * querier's birth.
     */
    private ArrayList<Date> people;
    private LinearLayout llBaziQuery;
    private RelativeLayout rlBaziMan,rlBaziWoman;
    private TextView tvBaziMan,tvManBirth;
    private String name;
    /**
     * Written on the query thread by CommonChoose and read on the main thread by ok() once
     * ShowResultTask runs.
     */
    private ElectionalData electionalData;
    private ArrayList<ChooseDayDate> chooseDayDates;

    private ChooseMarryDate choose;
    private int queryState;
    private ProgressDialog dialog;
    private ArrayList<Date> dateList;
    /**
     * Set true by the reward callback and false both before a video is shown and after it closes.
     */
    private boolean isAdComplete;
    private DateSelector dateSelector;
    private DateSelectorTime dateSelectorTime;
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * Counts companions added through the picker; removing a row does not lower it.
     */
    private int playNum;

    // Encoded string table; TAG and the time labels are decoded from it at class load.
    static {
        // Set up before the table is built, so every decode call below runs after this setup.
        StringUtils.initDecoder(253);
        decodeTable = new short[]{851, 843, 857, 851, 856, 843, 878, 847, 862, 847, 841, 871, 875, 863, 856, 856, 818, 784,
                802, 774, 790, 769, 778, 823, 786, 775, 790, 830, 786, 769, 769, 778, 2407, 2402, 2401, 2362, 2357,
                2424, 2338, 2402, 2353, 2401, 2402, 2338, 22571, 26253, 416, 499, 480, 419, 506, 420, 442, 419, 480,
                417, 442, 496, 18304, 27751, 1641, 1599, 1663, 1663, 1573, 1640, 1640, 1573, 1599, 1599, 1644, 1596,
                24165, 24662, 3165, 3102, 3150, 3099, 3150, 3102, 3165, 3101, 3101, 3165, 3102, 3079, 20652, 26165,
                2047, 1967, 2022, 1967, 2047, 1980, 2044, 1977, 1980, 1963, 2041, 2022, -30308, 25562, 1283, 1354, 1360,
                1281, 1283, 1366, 1296, 1363, 1300, 1363, 1360, 1354, 22702, 24747, 712, 641, 660, 724, 712, 658, 721,
                735, 723, 721, 722, 658, 22543, 28337, 25582, 24882, 1951, 1994, 1999, 1940, 1996, 2006, 1932, 1999,
                2006, 1998, 1994, 1996, 30326, 26291, 615, 625, 636, 573, 551, 637, 558, 573, 638, 615, 638, 625,
                -27892, 26547, 420, 441, 510, 446, 445, 489, 445, 445, 493, 510, 488, 443, 28284, 27014, 360, 296, 360,
                361, 296, 370, 296, 316, 312, 363, 315, 363, 18119, 28052, 1977, 1976, 1985, 1972, 2041, 1955, 1979,
                2044, 1978, 1955, 2037, 1977, 1985, 1955, 1978, 2037, 2037, 1979, 1977, 2024, 2025, 2041, 2041, 2037,
                1980, 2025, 1844, 1844, 1844, 1844, 22841, 1792, 1792, 24645, 1833, 1833, 25256, 2520, 2500, 2500, 2496,
                2499, 2442, 2463, 2463, 2500, 2462, 2525, 2517, 2463, 2525, 2527, 2516, 2514, 2505, 2524, 2521, 2501,
                2759, 2763, 2699, 2760, 2717, 2759, 2699, 2763, 2703, 2758, 2699, 2769, 2765, 2712, 2760, 2763, 2769,
                2769, 26290, -31157, 23229, 1982, 2030, 2770, 2775, 2708, 2770, 2775, 2783, 2706, 2768, 2771, 2760,
                2770, 2774, 2768, 2706, 2760, 2769, 2690, 2769, 2783, 2768, 2690, 2775, 2782, 2774, 2760, 2706, 973,
                965, 964, 971, 23944, 973, 972, 25844, 972, 973, 26137, 1814, 2392, 2701, 2779, 2779, 2693, 2781, 2694,
                2702, 2776, 2701, 2702, 2779, 2783, 2769, 2776, 2687, 2599, 2600, 2596, 2679, 2594, 2679, 2598, 2594,
                2676, 2676, 2594, 2593, 2593, 1550, 1556, 1620, 1620, 1614, 1556, 1602, 1554, 1604, 1556, 1550, 1556,
                1604, 1554, 1604, 1553, 1558, 1558, 1554, 1558, 1603, 1554, 1559, 1558, 1556, 1558, 1560, 1550, 1558,
                1620, 1620, 1553, 1557, 1550, 1557, 1556, 1556, 1560, 1620, 1600, 1620, 1550, 1620, 1550, 1604, 1550,
                1559, 1620, 1550, 1620, 1607, 1550, 1555, 1604, 1557, 1604, 1607, 1559, 1605, 1550, 23907, 22358, 22290,
                20591, 20723, 29719, 25077, 26361, 32207, 25728, 1052, 1063, 1058, 1073, 1063, 1057, 1068, 1076, 1058,
                1052, 1072, 1062, 1063, 1052, 1073, 1077, 1066, 1068, 1138, 1052, 1062, 1067, 2702, 2713, 2699, 2717,
                2702, 2712, 2723, 2698, 2709, 2712, 2713, 2707, 2723, 2717, 2712, 2723, 2703, 2708, 2707, 2699, 2723,
                2765, 22157, -28365, 21831, 18374, 2583, 2654, 2572, 2650, 2573, 2561, 2637, 2583, 2560, 2575, 2637,
                2637, 2570, 2637, 2653, 2575, 2560, 2653, 2583, 2583, 2651, 2561, 2573, 2573, 24212, -26326, 22646,
                20447, 3033, 2970, 2397, 2321, 2397, 2378, 2334, 2333, 2330, 2392, 2333, 2335, 2311, 2380, 2311, 2334,
                2397, 2311, 2382, 2311, 2311, 2333, 2311, 2397, 2335, 2328, 2397, 2321, 2330, 2378, 2311, 2397, 2311,
                2321, 2378, 2321, 2330, 2330, 2334, 2335, 2320, 2311, 2331, 2328, 2397, 2397, 2333, 2335, 2378, 2379,
                2328, 2311, 2311, 2320, 2311, 2397, 2397, 2381, 2378, 2311, 2328, 2378, 2334, 2329, 2311, 2397, 2335,
                2311, 2320, 2397, 2335, 2397, 2333, 2328, 2382, 2320, 2397, 2311, 2382, 2381, 2330, 2335, 2328, 2333,
                2329, 2382, 2311, 2333, 2397, 2379, 2377, 2334, 2334, 2332, 2397, 2397, 2330, 2333, 2332, 2331, 2330,
                2334, 2381, 2382, 2332, 2328, 2320, 2333, 2320, 2311, 24628, 23679, 27826, -32587, 24414, 28338, -2981,
                -32522, 28864, 21082, 27669, -32608, -29881, 21652, 28702, 21714, 11121, 11121, 1961, 1962, 1954, 1958,
                3074, 3085, 3073, 3081, 2711, 2697, 2713, 2696, 2698, 2709, 2698, 480, 482, 511, 503, 482, 497, 509,
                2338, 2336, 2343, 2349, 929, 958, 1021, 1019, 951, 959, 959, 952, 953, 950, 955, 1019, 950, 952, 1003,
                953, 958, 1019, 953, 958, 929, 959, 1003, 955, 929, 955, 2486, 2494, 2495, 2480, 22515, 2486, 2487,
                28303, 2487, 2486, 27746, 3141, 3149, 3137, 3145, 3137, 3141, 3143, 3144, 3144, 3152, 3152, 3147, 3168,
                3146, 3195, 3186, 3195, 3197, 3178, 3191, 3185, 3184, 3199, 3186, 3162, 3199, 3178, 3199};
        // Every slice below is read from a fixed offset and length of decodeTable; the offsets
        // follow on from each other, for example 16 + 16 = 32 and 32 + 12 = 44.
        TabViewUtil.decode(getTable(), 0, 16, 810);
        TAG = AlmanacGate.decodeChars(getTable(), 16, 16, 883);
        // Label slots are assigned from two-entry slices, and each slice fills two neighbouring
        // hours, such as 1 and 2 or 21 and 22.
        String[] labels = new String[24];
        ViewHelper.decodeInto(getTable(), 32, 12, 2391);
        // Kept in a local so that the last slot can reuse it: 1 label here plus 11 pairs gives 23
        // slots, and the last one brings the total to 24.
        String first = labels[0] = StringUtils.decodeString(getTable(), 44, 2, 891);
        TextDecoder.decodeText(getTable(), 46, 12, 405);
        labels[2] = labels[1] = TabViewHelper2.decodeText(getTable(), 58, 2, 2449);
        int masked = 6 & 3;
        TextDecoder.decodeRange(getTable(), 60, 12, 1546);
        labels[4] = labels[3] = AlmanacGate.decodeChars(getTable(), 72, 2, 1440);
        TextDecoder.decodeRange(getTable(), 74, 12, 3112);
        labels[6] = labels[5] = CalendarTextHelper.decodeText(getTable(), 86, 2, 963);
        int shifted = 0 << 7;
        TextDecoder.decode(getTable(), 88, 12, 1993);
        labels[8] = labels[7] = AlmanacGate.decodeChars(getTable(), 100, 2, 1580);
        TextDecoder.decode(getTable(), 102, 12, 1381);
        labels[10] = labels[9] = TabViewHelper.decodeRange(getTable(), 114, 2, 1373);
        TabViewUtil.decode(getTable(), 116, 12, 743);
        labels[12] = labels[11] = TextDecoder.decode(getTable(), 128, 2, 2887);
        labels[14] = labels[13] = StringUtils.decodeString(getTable(), 130, 2, 1220);
        TabViewHelper2.decodeText(getTable(), 132, 12, 2041);
        labels[16] = labels[15] = TabViewHelper.decodeShortRange(getTable(), 144, 2, 837);
        DecodeHelper.decode(getTable(), 146, 12, 584);
        labels[18] = labels[17] = TabViewHelper.decodeShortRange(getTable(), 158, 2, 581);
        DecodeHelper.decodeBlock(getTable(), 160, 12, 395);
        labels[20] = labels[19] = TabViewHelper2.decodeText(getTable(), 172, 2, 3184);
        StringUtils.decodeString(getTable(), 174, 12, 349);
        labels[22] = labels[21] = LabelDecoder.decode(getTable(), 186, 2, 2146);
        // Index 23 gets the same label as index 0, so the hour before midnight and midnight share
        // one label.
        labels[23] = first;
        timeListDes = labels;
    }

    public AcQueryDate() {
        AlmanacUtils.loadString();
        kind = program = AlmanacUtils.loadString();
        // Both dates are the moment the activity object is created; onCreate derives the default
        // end from this start.
        StartDate = new Date();
        EndDate = new Date();
        StringUtils.decode(getTable(), 188, 26, 1932);
        // The display pattern is an 11-entry slice starting at offset 214, and sdf formats every
        // range and date shown in the two date rows.
        String pattern = TextDecoder.decode(getTable(), 214, 11, 1869);
        sdf = new SimpleDateFormat(pattern);
        dateList = new ArrayList<>();
        playNum = 0;
    }

    /**
     * Runs the query on the query thread: the days of the range that suit the program for the
     * people used, each with its almanac day, and the record a day is saved from.
     */
    private void CommonChoose() {
        // The people are the querier's birth (when used) followed by the companions, the order
        // ElectionalData rebuilds a saved day in.
        ArrayList<Date> peoples = new ArrayList<Date>();
        // The birth goes first and only when the switch is on and a birth was picked; onClick has
        // already refused a switched-on query with no birth.
        if (tbSwitch.isChecked() && BaziDate != null) {
            peoples.add(BaziDate);
        }
        // Companions follow the birth only while their switch is on; people is never null here
        // because onCreate creates it.
        if (tbPlayPeople.isChecked()) {
            peoples.addAll(people);
        }
        // The engine receives the range, the people and the program together with the raw standard
        // table; getChooseGoodDay then reads four more raw tables to score each day.
        ChooseCommonDate chooseCommonDate = new ChooseCommonDate(StartDate, EndDate, peoples, program,
                R.raw.choose_common_day_standare, this);
        List<ChooseCommonDate.ChooseDayInfo> infos = chooseCommonDate.getChooseGoodDay(R.raw.god12,
                R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji, this);
        ArrayList<ChooseDayDate> dates = new ArrayList<ChooseDayDate>();
        for (ChooseCommonDate.ChooseDayInfo info : infos) {
            // Each result is wrapped with this activity as context, keeping the engine's order.
            dates.add(new ChooseDayDate(this, info));
        }
        ElectionalData data = new ElectionalData();
        data.kind = kind;
        data.program = program;
        data.startDate = StartDate;
        data.endDate = EndDate;
        // A switch that is off is saved as null, so a record restored later leaves that section as
        // it was.
        data.baziDate = tbSwitch.isChecked() ? BaziDate : null;
        // The list is copied, so removing rows after the query does not change the saved record;
        // the Date objects themselves are shared.
        data.peoples = tbPlayPeople.isChecked() ? new ArrayList<Date>(people) : null;
        // Both results are published only at the end of the query, after which ShowResultTask
        // reads them on the main thread.
        electionalData = data;
        chooseDayDates = dates;
    }

    private void InitTitle() {
        TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        // The program name is run through the translation like every visible string.
        title.setTxtLeft(fanyi(program));
        // The back button's clicks reach onClick, whose last branch finishes the activity for any
        // id it does not match.
        title.setbtnLeftOnclick(this);
    }

    private void InitView() {
        scroll = (ScrollView) findViewById(R.id.scroll);
        tvKind = (TextView) findViewById(R.id.tvKind);
        tvProgram = (TextView) findViewById(R.id.tvProgram);
        tvKindExplain = (TextView) findViewById(R.id.tvKindExplain);
        rlStartDate = (RelativeLayout) findViewById(R.id.rlStartDate);
        rlEndDate = (RelativeLayout) findViewById(R.id.rlEndDate);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        tbSwitch = (ToggleButton) findViewById(R.id.tbSwitch);
        llBaziQuery = (LinearLayout) findViewById(R.id.llBaziQuery);
        rlBaziMan = (RelativeLayout) findViewById(R.id.rlBaziMan);
        rlBaziWoman = (RelativeLayout) findViewById(R.id.rlBaziWoman);
        tvBaziMan = (TextView) findViewById(R.id.tvBaziMan);
        tvManBirth = (TextView) findViewById(R.id.tvManBirth);
        tbPlayPeople = (ToggleButton) findViewById(R.id.tbPlayPeople);
        llPlayPeople = (LinearLayout) findViewById(R.id.llPlayPeople);
        rlAdd = (RelativeLayout) findViewById(R.id.rlAdd);
        btnAdd = (Button) findViewById(R.id.btnAdd);
        // Every view must be bound before setElectionalData runs, because it writes to these rows
        // and toggles.
        btnQuery = (Button) findViewById(R.id.btnQuery);
        // Only the querier's own birth is asked for here.
        rlBaziWoman.setVisibility(View.GONE);

        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        // The explanation is looked up by program in the new_yi_ji raw table before it is
        // translated.
        tvKindExplain.setText(fanyi(predictor.calendar.NameExplainUtils.getYiJiExplain(program, R.raw.new_yi_ji, this).explain));
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));

        rlStartDate.setOnClickListener(this);
        rlEndDate.setOnClickListener(this);
        rlBaziMan.setOnClickListener(this);
        // The add button has its own listener, which opens the time picker with the btnAdd id so
        // the result reaches the add branch of isOK.
        btnAdd.setOnClickListener(new PlayPeopleClick());
        btnQuery.setOnClickListener(this);
        // The two switches use separate listeners that only change which section is visible; the
        // data they control is read when the query runs.
        tbSwitch.setOnClickListener(new BaziSwitchClick(this));
        tbPlayPeople.setOnClickListener(new PlayPeopleSwitchClick(this));
    }

    /**
     * The static accessor methods take the activity as first argument, except getTag.
     */
    static ScrollView getScroll(AcQueryDate activity) {
        return activity.scroll;
    }

    /** Runs the query on its own thread, behind a progress dialog. */
    static void callStartQuery(AcQueryDate activity) {
        // The dialog's title is empty and its message is translated; ok() dismisses it when the
        // results are shown.
        activity.dialog = ProgressDialog.show(activity, "", activity.fanyi("正在查询..."));
        // MyThread is an inner class, so it needs the activity as its enclosing instance in order
        // to call CommonChoose.
        activity.new MyThread().start();
    }

    static ElectionalData getElectionalData(AcQueryDate activity) {
        return activity.electionalData;
    }

    static ElectionalData setElectionalData(AcQueryDate activity, ElectionalData value) {
        return activity.electionalData = value;
    }

    static String getKind(AcQueryDate activity) {
        return activity.kind;
    }

    static Date getStartDate(AcQueryDate activity) {
        return activity.StartDate;
    }

    static Date getEndDate(AcQueryDate activity) {
        return activity.EndDate;
    }

    static String getProgram(AcQueryDate activity) {
        return activity.program;
    }

    static ToggleButton getTbSwitch(AcQueryDate activity) {
        return activity.tbSwitch;
    }

    static Date getBaziDate(AcQueryDate activity) {
        return activity.BaziDate;
    }

    static ToggleButton getTbPlayPeople(AcQueryDate activity) {
        return activity.tbPlayPeople;
    }

    static ArrayList getChooseDayDates(AcQueryDate activity) {
        return activity.chooseDayDates;
    }

    static ArrayList setChooseDayDates(AcQueryDate activity, ArrayList value) {
        return activity.chooseDayDates = value;
    }

    static void callOk(AcQueryDate activity) {
        activity.ok();
    }

    static String getTag() {
        return TAG;
    }

    static boolean setIsAdComplete(AcQueryDate activity, boolean value) {
        return activity.isAdComplete = value;
    }

    static void callCommonChoose(AcQueryDate activity) {
        activity.CommonChoose();
    }

    static LinearLayout getLlPlayPeople(AcQueryDate activity) {
        return activity.llPlayPeople;
    }

    static ArrayList getPeople(AcQueryDate activity) {
        return activity.people;
    }

    static DateSelectorTime callDateSelectorTime(AcQueryDate activity) {
        return activity.dateSelectorTime();
    }

    /** The date picker, made on first use. */
    private DateSelector dateSelector() {
        // Created lazily and reused for both range rows; the id passed to ShowPop tells isOK which
        // date to replace.
        if (dateSelector == null) {
            dateSelector = new DateSelector(this);
            dateSelector.setCalenderListner(this);
        }
        return dateSelector;
    }

    /** The date and hour picker, made on first use. */
    private DateSelectorTime dateSelectorTime() {
        // Shared by the birth row and the companion button, and told apart by id in the same way
        // as the date picker.
        if (dateSelectorTime == null) {
            dateSelectorTime = new DateSelectorTime(this);
            dateSelectorTime.setCalenderListner(this);
        }
        return dateSelectorTime;
    }

    /**
     * One companion row: its number, its birth and a button that takes it out again.
     */
    private void addPlayPeoleItem(Date date) {
        // Creates the list if it is missing; setElectionalData replaces the list before it re-adds
        // saved companions.
        if (people == null) {
            people = new ArrayList<Date>();
        }
        people.add(date);
        // Inflated with attachToRoot false so that the layout parameters of llAdd apply, then
        // added explicitly below.
        View item = getLayoutInflater().inflate(R.layout.play_people_item, llAdd(), false);
        ((TextView) item.findViewById(R.id.tvPeopleName)).setText(fanyi("同行人" + people.size()));
        ((TextView) item.findViewById(R.id.tvBazi)).setText(fanyi(DateSelectorTime.GetDesDate(date)));
        // The row and its date are captured so that the remove button can delete both.
        item.findViewById(R.id.btnRemove).setOnClickListener(new RemovePeopleClick(item, date));
        llAdd().addView(item);
        // Posted, and posted again by PostScrollDownTask, so that the scroll happens after the new
        // row has been laid out.
        scroll.post(new PostScrollDownTask(this));
    }

    private LinearLayout llAdd() {
        // Looked up on every call rather than cached in a field.
        return (LinearLayout) findViewById(R.id.llAdd);
    }

    private String fanyi(String text) {
        // Every user-facing string in this activity goes through MyUtil.TranslateChar with this
        // activity as context.
        return MyUtil.TranslateChar(text, this);
    }

    private void loadGoogleVideo() {
        // Loading runs asynchronously; showGoogleAd later checks isAdReady, and
        // RewardVideoListener reports what happens during playback.
        mRewardVideoAd = new ATRewardVideoAd(this, predictor.util.AdvertisementUtils.AdmobUtils.Companion.getQUERY_VIDEO_AD_ID());
        mRewardVideoAd.setAdListener(new RewardVideoListener(this));
        mRewardVideoAd.load();
    }

    private void loadGoogleVideo22() {
        loadGoogleVideo();
    }

    /**
     * Shows the days found, or says that none suit the item.
     */
    private void ok() {
        // The progress dialog shown by callStartQuery is closed before either outcome.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A null or empty result gets the same alert, which names the program and asks for a wider
        // range; the activity stays open.
        if (chooseDayDates == null || chooseDayDates.size() == 0) {
            new AlertDialog.Builder(this).setMessage(fanyi("所选日期范围内没有适合" + program + "的日子，请放宽日期范围后再查询。"))
                    .setPositiveButton(fanyi("确定"), new DismissDialogClick(new ShowResultTask(this))).show();
            return;
        }
        // Both the days found and the record that produced them go to AcLuckDays, which opens on
        // top of this activity.
        Intent intent = new Intent(this, AcLuckDays.class);
        intent.putExtra("chooseDayDates", chooseDayDates);
        intent.putExtra("electionalData", electionalData);
        startActivity(intent);
    }

    /**
     * Fills the form from a saved query: its item, its range and its people.
     */
    private void setElectionalData(ElectionalData mArrangeDate) {
        // Fields that are null in the saved record keep their current values, so a partial record
        // only changes what it carries.
        if (mArrangeDate.kind != null) kind = mArrangeDate.kind;
        if (mArrangeDate.program != null) program = mArrangeDate.program;
        if (mArrangeDate.startDate != null) StartDate = mArrangeDate.startDate;
        if (mArrangeDate.endDate != null) EndDate = mArrangeDate.endDate;
        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));
        // A saved birth turns the switch on and shows its row; a record without a birth leaves the
        // switch as it was.
        if (mArrangeDate.baziDate != null) {
            BaziDate = mArrangeDate.baziDate;
            tvManBirth.setText(fanyi(DateSelectorTime.GetDesDate(BaziDate)));
            tbSwitch.setChecked(true);
            llBaziQuery.setVisibility(View.VISIBLE);
        }
        // A non-empty saved list replaces both the list and the rows. addPlayPeoleItem appends to
        // the new list, so the rebuilt list matches the saved order.
        if (mArrangeDate.peoples != null && mArrangeDate.peoples.size() > 0) {
            people = new ArrayList<Date>();
            llAdd().removeAllViews();
            for (Date date : mArrangeDate.peoples) {
                addPlayPeoleItem(date);
            }
            tbPlayPeople.setChecked(true);
            llPlayPeople.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reward video plays before the query when one is ready; with none the query runs at
     * once.
     */
    private void showGoogleAd() {
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            // The flag is reset before each show so that only a reward from this showing sets it.
            isAdComplete = false;
            mRewardVideoAd.show(this);
        } else {
            // With no ready video the query starts at once; with a video, RewardVideoListener
            // starts it when playback fails or the video closes.
            callStartQuery(this);
        }
    }

    // The encoded table is handed out only while the decoder state is negative.
    public static short[] getTable() {
        // Every decode call in this class reads the table through this method.
        return HexStringDecoder.getState() < 0 ? decodeTable : null;
    }

    @Override
    public void isOK(int id, Date date) {
        // No order check is made here; the query button compares the two dates when it is pressed.
        if (id == R.id.rlStartDate) {
            StartDate = date;
            tvStartDate.setText(sdf.format(StartDate));
        } else if (id == R.id.rlEndDate) {
            EndDate = date;
            tvEndDate.setText(sdf.format(EndDate));
        }
    }

    @Override
    public void isOK(int id, Date date, int playNum) {
        // The parameter playNum shadows the field, which is why the count uses this.playNum.
        if (id == R.id.rlBaziMan) {
            BaziDate = date;
            tvManBirth.setText(fanyi(DateSelectorTime.GetDesDate(date)));
        } else if (id == R.id.btnAdd) {
            this.playNum++;
            addPlayPeoleItem(date);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlStartDate) {
            dateSelector().ShowPop(id, StartDate);
        } else if (id == R.id.rlEndDate) {
            dateSelector().ShowPop(id, EndDate);
        } else if (id == R.id.rlBaziMan) {
            // The picker opens on the current birth, or on now if none has been picked, with the
            // matching hour of day.
            Date date = BaziDate == null ? new Date() : BaziDate;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            dateSelectorTime().ShowPop(id, date, calendar.get(Calendar.HOUR_OF_DAY));
        } else if (id == R.id.btnQuery) {
            // The check uses before, which is strict, so a start and end on the same day pass.
            if (EndDate.before(StartDate)) {
                Toast.makeText(this, fanyi(getString(R.string.toast_query_date_interval_fail)), Toast.LENGTH_SHORT).show();
            } else if (tbSwitch.isChecked() && BaziDate == null) {
                Toast.makeText(this, fanyi("请选择出生时间"), Toast.LENGTH_SHORT).show();
            } else {
                // Passing both checks only requests the video; the query itself starts from
                // showGoogleAd or from the ad callbacks.
                showGoogleAd();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_query_date);
        // The intent extras must be read before InitTitle and InitView, which display them.
        kind = getIntent().getStringExtra("kind");
        program = getIntent().getStringExtra("program");
        people = new ArrayList<Date>();
        // The range opens on the month from today.
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day of the month, so a start on the 31st of a month followed by
        // a 30-day month ends on the 30th.
        calendar.setTime(StartDate);
        calendar.add(Calendar.MONTH, 1);
        EndDate = calendar.getTime();
        InitTitle();
        InitView();
        // A record restored after InitView overrides the defaults, including the one-month range.
        ElectionalData data = (ElectionalData) getIntent().getSerializableExtra("electionalData");
        if (data != null) {
            setElectionalData(data);
        }
        // The video loads while the form is filled in, so it may already be ready when the query
        // button is pressed.
        loadGoogleVideo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a record in the new intent changes the form; without one the current state stays.
        ElectionalData data = (ElectionalData) intent.getSerializableExtra("electionalData");
        if (data != null) {
            setElectionalData(data);
        }
    }

    private class MyThread extends Thread {
        private static final short[] decodeTable;

        static {
            // This runs when MyThread is first initialized, on the first query, not when the
            // activity is loaded.
            StringUtils.initDecoder(350);
            decodeTable = new short[]{2730, 2742, 2742, 2738, 2737, 2808, 2797, 2797, 2742, 2796, 2735, 2727, 2797, 2735,
                    2733, 2726, 2720, 2747, 2734, 2731, 2743};
        }

        @Override
        public void run() {
            // Runs on this worker thread, so the engine's file and table reads stay off the main
            // thread.
            CommonChoose();
            // The results go back to the main thread; ShowResultTask skips them if the activity is
            // finishing.
            runOnUiThread(new ShowResultTask(AcQueryDate.this));
        }
    }

    private class RemovePeopleClick implements View.OnClickListener {
        private static final short[] decodeTable;
        private View item;
        private Date date;

        static {
            StringUtils.initDecoder(339);
            decodeTable = new short[]{1660, 1632, 1632, 1636, 1639, 1582, 1595, 1595, 1632, 1594, 1657, 1649, 1595, 1657,
                    1659, 1648, 1654, 1645, 1656, 1661, 1633};
        }

        public RemovePeopleClick(View item, Date date) {
            this.item=item;
            this.date = date;
        }

        @Override
        public void onClick(View v) {
            // Removes the first Date equal to this one; if two companions share a birth time, the
            // list still loses one equal entry, so its contents match the rows left.
            people.remove(date);
            llAdd().removeView(item);
        }
    }

    private class PlayPeopleClick implements View.OnClickListener {
        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(49);
            decodeTable = new short[]{475, 455, 455, 451, 448, 393, 412, 412, 455, 413, 478, 470, 412, 478, 476, 471, 465,
                    458, 479, 474, 454};
        }

        @Override
        public void onClick(View v) {
            // The picker opens at the current moment with hour 12, and the btnAdd id sends the
            // result to the add branch of isOK.
            dateSelectorTime().ShowPop(R.id.btnAdd, new Date(), 12);
        }
    }

    /**
     * Runnable bound to one activity through the final activity. While it is queued, it keeps that
     * activity reachable.
     */
    static class PostScrollDownTask implements Runnable {
        final  AcQueryDate activity;
        PostScrollDownTask(AcQueryDate activity) {
            this.activity=activity;
        }

        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(21);
            decodeTable = new short[]{492, 496, 496, 500, 503, 446, 427, 427, 496, 426, 489, 481, 427, 489, 491, 480, 486, 509,
                    488, 493, 497};
        }

        /**
         * Scrolls to the bottom once the new companion row is laid out.
         */
        @Override
        public void run() {
            // Posting a second time queues the scroll behind the layout pass that adding the row
            // triggered.
            AcQueryDate.getScroll(activity).post(new ScrollDownTask(this));
        }
    }

    /**
     * Runnable created by PostScrollDownTask. The final outer ties it to that one outer instance.
     */
    static class ScrollDownTask implements Runnable {

        final  PostScrollDownTask outer;
        ScrollDownTask(PostScrollDownTask outer) {
            this.outer=outer;
        }

        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(149);
            decodeTable = new short[]{1223, 1243, 1243, 1247, 1244, 1173, 1152, 1152, 1243, 1153, 1218, 1226, 1152, 1218, 1216,
                    1227, 1229, 1238, 1219, 1222, 1242};
        }

        @Override
        public void run() {
            // Scrolls to the bottom of the ScrollView so the newly added companion row is visible.
            AcQueryDate.getScroll(outer.activity).fullScroll(android.view.View.FOCUS_DOWN);
        }
    }

    static class RewardVideoListener implements ATRewardVideoListener {

        final AcQueryDate activity;


        RewardVideoListener(AcQueryDate activity) {
            this.activity=activity;

        }

        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(23);
            decodeTable = new short[]{1073, 1069, 1069, 1065, 1066, 1123, 1142, 1142, 1069, 1143, 1076, 1084, 1142, 1076, 1078,
                    1085, 1083, 1056, 1077, 1072, 1068, 2388, 2398, 2371, 2399, 2375, 2370, 2385, 2389, 3288, 3289, 3301,
                    3282, 3264, 3286, 3269, 3283, 2820, 2850, 2856, 2858, 2859, 2856, 2833, 2864, 2837, 2822, 2856, 2869,
                    2851, 2850, 2851, 2862, 2850, 2850, 2857, 2851, 2851, 2851, 2854, 2385, 2384, 2412, 2395, 2377, 2399,
                    2380, 2394, 2395, 2394, 2408, 2391, 2394, 2395, 2385, 2431, 2394, 2429, 2386, 2385, 2381, 2395, 2394,
                    2603, 2681, 2681, 2660, 2660, 2634, 2609, 2638, 2681, 2131, 2166, 2135, 2144, 2144, 2173, 2144, 2088,
                    2098, 514, 2108, 1284, 1321, 1321, 1324, 1325, 1322, 1324, 1319, 1313, 1318, 1325, 1319, 1324, 1324,
                    1325, 1343, 1310, 1324, 1289, 1324, 1319, 1306, 1338, 1343, 1342, 1282, 1333, 1319, 1329, 1314, 1332,
                    1333, 1332, 1286, 1337, 1332, 1333, 1343, 1297, 1332, 1308, 1343, 1329, 1332, 1333, 1332, 305, 305, 308,
                    290, 297, 309, 293, 313, 309, 318, 308, 308, 316, 256, 262, 319, 309, 308, 316, 309, 278, 305, 295, 258,
                    273, 319, 313, 2735, 2734, 2706, 2725, 2743, 2721, 2738, 2724, 2725, 2724, 2710, 2729, 2724, 2725, 2735,
                    2689, 2724, 2704, 2732, 2721, 2745, 2694, 2721, 2729, 2732, 2725, 2724};
        }


        @Override
        public void onReward(ATAdInfo atAdInfo) {
            // Records that the viewer earned the reward.
            AcQueryDate.setIsAdComplete(activity, true);
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            // If playback fails, the query still runs, so the user is not left without a result.
            AcQueryDate.callStartQuery(activity);
        }

        /**
         * The query runs once the video is closed.
         */
        @Override
        public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            // The query starts when the video closes, whether or not the reward was earned, and
            // the flag is then cleared on the main thread.
            AcQueryDate.callStartQuery(activity);
            activity.runOnUiThread(new ClearAdCompleteTask(activity));
        }

        @Override
        public void onRewardedVideoAdLoaded() {
        }

        /**
         * No video: the query button runs the query directly (showGoogleAd finds none ready).
         */
        @Override
        public void onRewardedVideoAdFailed(AdError adError) {
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        }
    }

    /**
     * Click listener holding the activity in the final activity. Each instance stays tied to the
     * activity that created it.
     */
    static class BaziSwitchClick implements View.OnClickListener {

        final  AcQueryDate activity;
        BaziSwitchClick(AcQueryDate activity) {
            this.activity=activity;
        }

        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(24);
            decodeTable = new short[]{620, 624, 624, 628, 631, 574, 555, 555, 624, 554, 617, 609, 555, 617, 619, 608, 614, 637,
                    616, 621, 625};
        }

        /**
         * The birth row shows while the own-birth switch is on.
         */
        @Override
        public void onClick(View view) {
            // The ToggleButton changes its checked state before this listener runs, so the row
            // follows the new state. Switching off keeps BaziDate, which CommonChoose then
            // ignores.
            activity.findViewById(predictor.calendar.R.id.llBaziQuery).setVisibility(
                    AcQueryDate.getTbSwitch(activity).isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Click listener holding the activity in the final activity. Each instance stays tied to the
     * activity that created it.
     */
    static class PlayPeopleSwitchClick implements View.OnClickListener {

        final  AcQueryDate activity;
        PlayPeopleSwitchClick(AcQueryDate activity) {
            this.activity=activity;

        }


        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(26);
            decodeTable = new short[]{1202, 1198, 1198, 1194, 1193, 1248, 1269, 1269, 1198, 1268, 1207, 1215, 1269, 1207, 1205,
                    1214, 1208, 1187, 1206, 1203, 1199};
        }

        /**
         * The companions show while the companions switch is on.
         */
        @Override
        public void onClick(View view) {
            // Hiding the section keeps the companion list; CommonChoose leaves it out while the
            // switch is off.
            AcQueryDate.getLlPlayPeople(activity).setVisibility(AcQueryDate.getTbPlayPeople(activity).isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runnable bound to one activity through the final activity. It is also the outer instance that
     * DismissDialogClick reaches through its outer.
     */
    static class ShowResultTask implements Runnable {

        final  AcQueryDate activity;
        ShowResultTask(AcQueryDate activity) {
            this.activity=activity;

        }

        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(29);
            // Much longer than the tables of the other nested classes. Its first 21 entries match the
            // length of the single 21-entry table in PostScrollDownTask, BaziSwitchClick,
            // PlayPeopleSwitchClick, ClearAdCompleteTask and DismissDialogClick.
            decodeTable = new short[]{1567, 1539, 1539, 1543, 1540, 1613, 1624, 1624, 1539, 1625, 1562, 1554, 1624, 1562, 1560,
                    1555, 1557, 1550, 1563, 1566, 1538, 2067, 2070, 2130, 2062, 2132, 2066, 2067, 2065, 2119, 2071, 2068,
                    2068, 2062, 2071, 2072, 2072, 2067, 2132, 2132, 2071, 2071, 2062, 2062, 2062, 2116, 2116, 2070, 2132,
                    2132, 2073, 2069, 2062, 2073, 2068, 2066, 2115, 24748, 23522, 25888, -30425, -32314, 21553, 1167, 1164,
                    1244, 1159, 1164, 1244, 1242, 1183, 1183, 1244, 1160, 1183, 1183, 1247, 1244, 1183, 1221, 1246, 1221,
                    1235, 1183, 1247, 1183, 1164, 1241, 1183, 1221, 1247, 1241, 1246, 1221, 1183, 1245, 1240, 1164, 1234,
                    1246, 1244, 1183, 1167, 1234, 1242, 1221, 1244, 1244, 1235, 1221, 1183, 1221, 1221, 1245, 1240, 1234,
                    1243, 1240, 1234, 1246, 1221, 1183, 1234, 1234, 1183, 1235, 1244, 1221, 1161, 1164, 1221, 1245, 1244,
                    1183, 1240, 1235, 1247, 1183, 1221, 1247, 1246, 1247, 1244, 1183, 1247, 1221, 1167, 1247, 1163, 1246,
                    1240, 1246, 1183, 1160, 1234, 1221, 1183, 1221, 1244, 1242, 1242, 1247, 1234, 1183, 1244, 1242, 1241,
                    1240, 1221, 1183, 1167, 1183, 1183, 1241, 1221, 1235, 1245, 1247, 1221, 1183, 1235, 1247, 1247, 1247,
                    1160, 1244, 1235, 1235, 1241, 1244, 1221, 1183, 1167, 1234, 1160, 1247, 1221, 1247, 1246, 1242, 1242,
                    1221, 1241, 1247, 1244, 1235, 1221, 1242, 1244, 1221, 1183, 1247, 1167, 1183, 1221, 1221, 1244, 1240,
                    1221, 1245, 1247, 1246, 1164, 1234, 1164, 1183, 1164, 1242, 1183, 1183, 1244, 1164, 1160, 1247, 1240,
                    1244, 1221, 1240, 1247, 1240, 1183, 1221, 1247, 1247, 1246, 1242, 1246, 1240, 1234, 1240, 1246, 1221,
                    1183, 1221, 1240, 1246, 1221, 1244, 1164, 1244, 1242, 1160, 1223, 1244, 1221, 1183, 1245, 1164, 1241,
                    1243, 1183, 1183, 1183, 1221, 1221, 1242, 1244, 1240, 1166, 1161, 1242, 1241, 1242, 1221, 1242, 1242,
                    1167, 1244, 1242, 1183, 1247, 1164, 1244, 1183, 1183, 1183, 1183, 1221, 1245, 1245, 1221, 1244, 1221,
                    1221, 1235, 1247, 1240, 1221, 1183, 1235, 1161, 1241, 1245, 1183, 1164, 1183, 1221, 1183, 1221, 1246,
                    1234, 1247, 1221, 1221, 1183, 1247, 1221, 1234, 1247, 1234, 1235, 1245, 1241, 1161, 1183, 1164, 1242,
                    1235, 1243, 1166, 1246, 1240, 1183, 1160, 1245, 1240, 1244, 1183, 1183, 1221, 1221, 1245, 1221, 1167,
                    1183, 1167, 1221, 1221, 1247, 1221, 1246, 1164, 1242, 1235, 1247, 1167, 1163, 1221, 1245, 1221, 1240,
                    1243, 1183, 1183, 1241, 1244, 1221, 1241, 1183, 1164, 1164, 1247, 1167, 1221, 1183, 1235, 1160, 1244,
                    1183, 1183, 1166, 1221, 1183, 1247, 1160, 1167, 1221, 1183, 1247, 1221, 1240, 1167, 1247, 1242, 1242,
                    1167, 1244, 1244, 1247, 1221, 1242, 1234, 1242, 1244, 1240, 1183, 1234, 1160, 1183, 1167, 1161, 1160,
                    1164, 1243, 1164, 1167, 1244, 1183, 1242, 1167, 1221, 1221, 1242, 1221, 1242, 1245, 1183, 1240, 27569,
                    25161, -2548, 24104, 18016, 27456, -26359, 32644, 27894, -25356, -30205, 24564, 26017, 28169, 27518,
                    23344, 23816, -26366, 32644, 27877, 21072, 14594, 18016, 23279, 18405, 21789, -32043, 27497, 20519,
                    28389, -32030, 27877, 28191, -2548, 18059, 20610, 28389, -32030, 27894, -25356, 23279, 18405, 27497,
                    20519, 23344, 2354, 2349, 2355, 18218, 28168, -2548, -31015, 24887, 28660, 21177, 28435, 28389, -32030,
                    23344, 23816, -26366, 32644, 27877, 21072, 14594, 660, 727, 718, 724, 654, 728, 640, 729, 644, 643, 718,
                    726, 31754, 24574};
        }


        /**
         * Runs on the main thread once the query thread is done and shows what it found.
         */
        @Override
        public void run() {
            // Skips the result when the user has left during the query, so no dialog or new
            // activity is opened for a closing activity.
            if (activity.isFinishing()) {
                return;
            }
            // Dismisses the progress dialog and shows either the alert or the results screen.
            AcQueryDate.callOk(activity);
        }
    }

    /**
     * Dialog button listener created by ShowResultTask. The which argument identifies the pressed
     * button, as DialogInterface.OnClickListener defines.
     */
    static class DismissDialogClick implements DialogInterface.OnClickListener {

        final  ShowResultTask outer;

        DismissDialogClick(ShowResultTask outer) {
            this.outer=outer;
        }

        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(247);
            decodeTable = new short[]{2785, 2813, 2813, 2809, 2810, 2739, 2726, 2726, 2813, 2727, 2788, 2796, 2726, 2788, 2790,
                    2797, 2795, 2800, 2789, 2784, 2812};
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // Only closes the alert; the which argument is not used.
            dialogInterface.dismiss();
        }
    }

    /**
     * Runnable bound to one activity through the final activity, which is set once in the constructor.
     */
    static class ClearAdCompleteTask implements Runnable {


        final AcQueryDate activity;

        ClearAdCompleteTask(AcQueryDate activity) {
            this.activity=activity;
        }


        private static final short[] decodeTable;

        static {
            StringUtils.initDecoder(31);
            decodeTable = new short[]{2143, 2115, 2115, 2119, 2116, 2061, 2072, 2072, 2115, 2073, 2138, 2130, 2072, 2138, 2136,
                    2131, 2133, 2126, 2139, 2142, 2114};
        }

        /**
         * Clears the reward once the video that earned it is closed.
         */
        @Override
        public void run() {
            // Posted to the main thread from the close callback, after the query has already been
            // started.
            AcQueryDate.setIsAdComplete(activity, false);
        }
    }
}
