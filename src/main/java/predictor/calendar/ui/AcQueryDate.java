package predictor.calendar.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import androidx.core.app._u1a74u1a7b;

import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd;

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
 * Screen that queries dates by kind and program over a start and end date. It takes picked dates
 * from both DateSelector and DateSelectorTime through the two isOK overloads.
 */
public class AcQueryDate extends BaseActivity implements View.OnClickListener, DateSelector.CalenderListner,
        DateSelectorTime.CalenderListner {

    /**
     * This is a shared encoded table. The static block reads entries 0 to 187 and the constructor
     * reads 188 to 224. Each call gives a start index and a length.
     */
    private static final short[] decodeTable;
    private static final String TAG;
    /**
     * Always holds 24 entries built from 12 decoded labels. Slots 0 and 23 share one label, and
     * every other label fills two neighbouring slots (1-2, 3-4, up to 21-22).
     */
    public static final String[] timeListDes;
    private ScrollView scroll;

    private LinearLayout llPlayPeople;
    private ToggleButton tbPlayPeople,tbSwitch;
    private RelativeLayout rlAdd,rlStartDate,rlEndDate ;
    private TextView tvKind,tvProgram,tvStartDate,tvEndDate,tvKindExplain;
    private Button btnQuery,btnAdd;
    private String kind;
    private String program;
    private Date StartDate;
    private Date EndDate;
    private SimpleDateFormat sdf;
    private Date BaziDate;
    private ArrayList<Date> people;
    private LinearLayout llBaziQuery;
    private RelativeLayout rlBaziMan,rlBaziWoman;
    private TextView tvBaziMan,tvManBirth;
    private String name;
    private ElectionalData electionalData;
    private ArrayList<ChooseDayDate> chooseDayDates;

    private ChooseMarryDate choose;
    private int queryState;
    private ProgressDialog dialog;
    private ArrayList<Date> dateList;
    private boolean isAdComplete;
    private DateSelector dateSelector;
    private DateSelectorTime dateSelectorTime;
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * Starts at 0 in the constructor. The three-argument isOK also receives a playNum value.
     */
    private int playNum;

    // Encoded string table; TAG and the time labels are decoded from it at class load.
    static {
        // Called before the table is assigned, so the decoder is set up ahead of every read below.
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
        // Reads run back to back, with each start index equal to the previous start plus its
        // length. For example, 0+16=16 for TAG, then 16+16=32 for the next run.
        TabViewUtil.decode(getTable(), 0, 16, 810);
        TAG = _u1a74u1a7b._۠ۢۗ(getTable(), 16, 16, 883);
        String[] labels = new String[24];
        // A 12-entry run followed by a 2-entry label puts most label reads 14 apart: 44, 58, 72
        // and so on up to 186.
        ViewHelper.decodeInto(getTable(), 32, 12, 2391);
        String first = labels[0] = StringUtils.decodeString(getTable(), 44, 2, 891);
        TextDecoder.decodeText(getTable(), 46, 12, 405);
        labels[2] = labels[1] = TabViewHelper2.decodeText(getTable(), 58, 2, 2449);
        int masked = 6 & 3;
        TextDecoder.decodeRange(getTable(), 60, 12, 1546);
        labels[4] = labels[3] = _u1a74u1a7b._۠ۢۗ(getTable(), 72, 2, 1440);
        TextDecoder.decodeRange(getTable(), 74, 12, 3112);
        labels[6] = labels[5] = CalendarTextHelper.decodeText(getTable(), 86, 2, 963);
        int shifted = 0 << 7;
        TextDecoder.decode(getTable(), 88, 12, 1993);
        labels[8] = labels[7] = _u1a74u1a7b._۠ۢۗ(getTable(), 100, 2, 1580);
        TextDecoder.decode(getTable(), 102, 12, 1381);
        labels[10] = labels[9] = TabViewHelper.decodeRange(getTable(), 114, 2, 1373);
        TabViewUtil.decode(getTable(), 116, 12, 743);
        // Labels for slots 11-12 and 13-14 are read from 128 and 130 with no 12-entry run between
        // them. The runs resume at 132.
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
        // Slot 23 reuses the first label instead of decoding a thirteenth one.
        labels[23] = first;
        // Published only after all 24 slots are filled.
        timeListDes = labels;
    }

    /**
     * Both range ends start at the current time as separate Date objects, the date list starts
     * empty and the play count starts at zero.
     */
    public AcQueryDate() {
        AlmanacUtils.loadString();
        // kind and program share one loaded string, and the result of the first loadString call is
        // discarded.
        kind = program = AlmanacUtils.loadString();
        StartDate = new Date();
        EndDate = new Date();
        // Reads entries 188 to 213. The date format pattern follows directly at 214 to 224.
        StringUtils.decode(getTable(), 188, 26, 1932);
        String pattern = TextDecoder.decode(getTable(), 214, 11, 1869);
        // SimpleDateFormat keeps mutable state, so this per-instance sdf should not be shared
        // across threads such as MyThread.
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
        if (tbSwitch.isChecked() && BaziDate != null) {
            peoples.add(BaziDate);
        }
        if (tbPlayPeople.isChecked()) {
            peoples.addAll(people);
        }
        ChooseCommonDate chooseCommonDate = new ChooseCommonDate(StartDate, EndDate, peoples, program,
                R.raw.choose_common_day_standare, this);
        List<ChooseCommonDate.ChooseDayInfo> infos = chooseCommonDate.getChooseGoodDay(R.raw.god12,
                R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji, this);
        ArrayList<ChooseDayDate> dates = new ArrayList<ChooseDayDate>();
        for (ChooseCommonDate.ChooseDayInfo info : infos) {
            dates.add(new ChooseDayDate(this, info));
        }
        ElectionalData data = new ElectionalData();
        data.kind = kind;
        data.program = program;
        data.startDate = StartDate;
        data.endDate = EndDate;
        data.baziDate = tbSwitch.isChecked() ? BaziDate : null;
        data.peoples = tbPlayPeople.isChecked() ? new ArrayList<Date>(people) : null;
        electionalData = data;
        chooseDayDates = dates;
    }

    private void InitTitle() {
        TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(fanyi(program));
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
        btnQuery = (Button) findViewById(R.id.btnQuery);
        // Only the querier's own birth is asked for here.
        rlBaziWoman.setVisibility(View.GONE);

        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        tvKindExplain.setText(fanyi(predictor.calendar.NameExplainUtils.getYiJiExplain(program, R.raw.new_yi_ji, this).explain));
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));

        rlStartDate.setOnClickListener(this);
        rlEndDate.setOnClickListener(this);
        rlBaziMan.setOnClickListener(this);
        btnAdd.setOnClickListener(new PlayPeopleClick());
        btnQuery.setOnClickListener(this);
        tbSwitch.setOnClickListener(new AcQueryDate$3(this));
        tbPlayPeople.setOnClickListener(new AcQueryDate$4(this));
    }

    /**
     * The static access$ methods take the activity as first argument, except access$200.
     */
    static ScrollView access$000(AcQueryDate activity) {
        return activity.scroll;
    }

    /** Runs the query on its own thread, behind a progress dialog. */
    static void access$100(AcQueryDate activity) {
        activity.dialog = ProgressDialog.show(activity, "", activity.fanyi("正在查询..."));
        activity.new MyThread().start();
    }

    static ElectionalData access$1000(AcQueryDate activity) {
        return activity.electionalData;
    }

    static ElectionalData access$1002(AcQueryDate activity, ElectionalData value) {
        return activity.electionalData = value;
    }

    static String access$1100(AcQueryDate activity) {
        return activity.kind;
    }

    static Date access$1200(AcQueryDate activity) {
        return activity.StartDate;
    }

    static Date access$1300(AcQueryDate activity) {
        return activity.EndDate;
    }

    static String access$1400(AcQueryDate activity) {
        return activity.program;
    }

    static ToggleButton access$1500(AcQueryDate activity) {
        return activity.tbSwitch;
    }

    static Date access$1600(AcQueryDate activity) {
        return activity.BaziDate;
    }

    static ToggleButton access$1700(AcQueryDate activity) {
        return activity.tbPlayPeople;
    }

    static ArrayList access$1800(AcQueryDate activity) {
        return activity.chooseDayDates;
    }

    static ArrayList access$1802(AcQueryDate activity, ArrayList value) {
        return activity.chooseDayDates = value;
    }

    static void access$1900(AcQueryDate activity) {
        activity.ok();
    }

    static String access$200() {
        return TAG;
    }

    static boolean access$302(AcQueryDate activity, boolean value) {
        return activity.isAdComplete = value;
    }

    static void access$400(AcQueryDate activity) {
        activity.CommonChoose();
    }

    static LinearLayout access$700(AcQueryDate activity) {
        return activity.llPlayPeople;
    }

    static ArrayList access$800(AcQueryDate activity) {
        return activity.people;
    }

    static DateSelectorTime access$900(AcQueryDate activity) {
        return activity.dateSelectorTime();
    }

    /** The date picker, made on first use. */
    private DateSelector dateSelector() {
        if (dateSelector == null) {
            dateSelector = new DateSelector(this);
            dateSelector.setCalenderListner(this);
        }
        return dateSelector;
    }

    /** The date and hour picker, made on first use. */
    private DateSelectorTime dateSelectorTime() {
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
        if (people == null) {
            people = new ArrayList<Date>();
        }
        people.add(date);
        View item = getLayoutInflater().inflate(R.layout.play_people_item, llAdd(), false);
        ((TextView) item.findViewById(R.id.tvPeopleName)).setText(fanyi("同行人" + people.size()));
        ((TextView) item.findViewById(R.id.tvBazi)).setText(fanyi(DateSelectorTime.GetDesDate(date)));
        item.findViewById(R.id.btnRemove).setOnClickListener(new RemovePeopleClick(item, date));
        llAdd().addView(item);
        scroll.post(new AcQueryDate$1(this));
    }

    private LinearLayout llAdd() {
        return (LinearLayout) findViewById(R.id.llAdd);
    }

    private String fanyi(String text) {
        return MyUtil.TranslateChar(text, this);
    }

    private void loadGoogleVideo() {
        mRewardVideoAd = new ATRewardVideoAd(this, predictor.util.AdvertisementUtils.AdmobUtils.Companion.getQUERY_VIDEO_AD_ID());
        mRewardVideoAd.setAdListener(new AcQueryDate$2(this));
        mRewardVideoAd.load();
    }

    private void loadGoogleVideo22() {
        loadGoogleVideo();
    }

    /**
     * Shows the days found, or says that none suit the item.
     */
    private void ok() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (chooseDayDates == null || chooseDayDates.size() == 0) {
            new AlertDialog.Builder(this).setMessage(fanyi("所选日期范围内没有适合" + program + "的日子，请放宽日期范围后再查询。"))
                    .setPositiveButton(fanyi("确定"), new AcQueryDate$5$1(new AcQueryDate$5(this))).show();
            return;
        }
        Intent intent = new Intent(this, AcLuckDays.class);
        intent.putExtra("chooseDayDates", chooseDayDates);
        intent.putExtra("electionalData", electionalData);
        startActivity(intent);
    }

    /**
     * Fills the form from a saved query: its item, its range and its people.
     */
    private void setElectionalData(ElectionalData mArrangeDate) {
        if (mArrangeDate.kind != null) kind = mArrangeDate.kind;
        if (mArrangeDate.program != null) program = mArrangeDate.program;
        if (mArrangeDate.startDate != null) StartDate = mArrangeDate.startDate;
        if (mArrangeDate.endDate != null) EndDate = mArrangeDate.endDate;
        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));
        if (mArrangeDate.baziDate != null) {
            BaziDate = mArrangeDate.baziDate;
            tvManBirth.setText(fanyi(DateSelectorTime.GetDesDate(BaziDate)));
            tbSwitch.setChecked(true);
            llBaziQuery.setVisibility(View.VISIBLE);
        }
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
            isAdComplete = false;
            mRewardVideoAd.show(this);
        } else {
            access$100(this);
        }
    }

    // The encoded table is handed out only while the decoder state is negative.
    public static short[] getTable() {
        return HexStringDecoder.getState() < 0 ? decodeTable : null;
    }

    /**
     * Overload for DateSelector.CalenderListner. The three-argument form below serves
     * DateSelectorTime.CalenderListner.
     */
    @Override
    public void isOK(int id, Date date) {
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
            Date date = BaziDate == null ? new Date() : BaziDate;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            dateSelectorTime().ShowPop(id, date, calendar.get(Calendar.HOUR_OF_DAY));
        } else if (id == R.id.btnQuery) {
            if (EndDate.before(StartDate)) {
                Toast.makeText(this, fanyi(getString(R.string.toast_query_date_interval_fail)), Toast.LENGTH_SHORT).show();
            } else if (tbSwitch.isChecked() && BaziDate == null) {
                Toast.makeText(this, fanyi("请选择出生时间"), Toast.LENGTH_SHORT).show();
            } else {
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
        kind = getIntent().getStringExtra("kind");
        program = getIntent().getStringExtra("program");
        people = new ArrayList<Date>();
        // The range opens on the month from today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(StartDate);
        calendar.add(Calendar.MONTH, 1);
        EndDate = calendar.getTime();
        InitTitle();
        InitView();
        ElectionalData data = (ElectionalData) getIntent().getSerializableExtra("electionalData");
        if (data != null) {
            setElectionalData(data);
        }
        loadGoogleVideo();
    }

    /**
     * Runs when the existing activity receives a new intent instead of a new instance being
     * created.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ElectionalData data = (ElectionalData) intent.getSerializableExtra("electionalData");
        if (data != null) {
            setElectionalData(data);
        }
    }

    /**
     * Non-static inner thread, so it keeps a reference to the activity for as long as it runs.
     */
    private class MyThread extends Thread {
        private static final short[] decodeTable;

        static {
            // Each nested class seeds the decoder with its own value before building its own
            // table.
            StringUtils.initDecoder(350);
            decodeTable = new short[]{2730, 2742, 2742, 2738, 2737, 2808, 2797, 2797, 2742, 2796, 2735, 2727, 2797, 2735,
                    2733, 2726, 2720, 2747, 2734, 2731, 2743};
        }

        @Override
        public void run() {
            CommonChoose();
            runOnUiThread(new AcQueryDate$5(AcQueryDate.this));
        }
    }

    /**
     * Captures one item view and its date at construction.
     */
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
            dateSelectorTime().ShowPop(R.id.btnAdd, new Date(), 12);
        }
    }
}
