package predictor.calendar.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brilano.sdk.rewardvideo.api.ATRewardVideoAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.almanac.AlmanacUtils;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.StringUtils;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseMarryDate;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

/**
 * Query screen built from the man, woman and parent fields and a start/end date range. It also
 * acts as the click listener and as the listener for both date selectors.
 */
public class AcQueryDateMarry extends BaseActivity implements View.OnClickListener, DateSelector.CalenderListner, DateSelectorTime.CalenderListner {

    /**
     * Shared by the constructor and the static block. It is read only through getEncodedTable,
     * which hands back null while the status check is negative.
     */
    private static final short[] encodedTable;
    private static final String TAG;

    private ToggleButton tbSwitch;
    private LinearLayout llBaziQuery, llParentBazi;
    private RelativeLayout rlBaziMan,rlBaziWoman;
    private TextView tvBaziMan,tvBaziWoman,tvProgram,tvKindExplain,tvKind,tvManBirth,tvWomanBirth;

    private RelativeLayout rlStartDate,rlEndDate;
    private TextView tvStartDate,tvEndDate;

    private RelativeLayout rlManFather,rlManMother,rlWomanFather,rlWomanMother;
    private TextView tvManFather,tvManMother,tvWomanFather,tvWomanMother;
    private ToggleButton tbParent;
    private CheckBox cbManFather,cbManMother,cbWomanFather,cbWomanMother;

    private Button btnQuery;
    private Date BaziMan,BaziWoman,BaziManFather,BaziManMother,BaziWomanFather,BaziWomanMother;
    private ArrayList<Date> people;
    private String name;
    private ChooseMarryDate choose;
    private ScrollView scroll;
    /**
     * This is a chained initializer: program's initializer also assigns kind. Both therefore start
     * with the same default text, even though kind is declared first.
     */
    private String kind,program=kind=AlmanacUtils.getDefaultText();
    private ElectionalData electionalData;
    /**
     * Both ends of the range start at construction time, so until a date is picked the range
     * covers a single instant.
     */
    private Date StartDate=new Date();
    private Date EndDate=new Date();
    private int queryState;
    private SimpleDateFormat sdf;

    /**
     * Runs after the static block has assigned the table. If the status check is negative, both
     * decode calls receive null instead of the table.
     */
    public AcQueryDateMarry() {
        DecryptUtils.decodeShorts(getEncodedTable(), 16, 26, 403);
        // The pattern is the 11 entries from index 42. SimpleDateFormat is not thread-safe, so
        // each instance builds its own.
        sdf=new SimpleDateFormat(DecryptUtils.decodeShortsChecked(getEncodedTable(), 42, 11, 1897));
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
        tvBaziWoman = (TextView) findViewById(R.id.tvBaziWoman);
        tvManBirth = (TextView) findViewById(R.id.tvManBirth);
        tvWomanBirth = (TextView) findViewById(R.id.tvWomanBirth);
        tbParent = (ToggleButton) findViewById(R.id.tbParent);
        llParentBazi = (LinearLayout) findViewById(R.id.llParentBazi);
        rlManFather = (RelativeLayout) findViewById(R.id.rlManFather);
        rlManMother = (RelativeLayout) findViewById(R.id.rlManMother);
        rlWomanFather = (RelativeLayout) findViewById(R.id.rlWomanFather);
        rlWomanMother = (RelativeLayout) findViewById(R.id.rlWomanMother);
        tvManFather = (TextView) findViewById(R.id.tvManFather);
        tvManMother = (TextView) findViewById(R.id.tvManMother);
        tvWomanFather = (TextView) findViewById(R.id.tvWomanFather);
        tvWomanMother = (TextView) findViewById(R.id.tvWomanMother);
        cbManFather = (CheckBox) findViewById(R.id.cbManFather);
        cbManMother = (CheckBox) findViewById(R.id.cbManMother);
        cbWomanFather = (CheckBox) findViewById(R.id.cbWomanFather);
        cbWomanMother = (CheckBox) findViewById(R.id.cbWomanMother);
        btnQuery = (Button) findViewById(R.id.btnQuery);
        // The couple's births are always asked for.
        tbSwitch.setChecked(true);

        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        tvKindExplain.setText(fanyi(NameExplainUtils.getYiJiExplain(program, R.raw.new_yi_ji, this).explain));
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));

        View[] rows = {rlStartDate, rlEndDate, rlBaziMan, rlBaziWoman, rlManFather, rlManMother, rlWomanFather, rlWomanMother, btnQuery};
        for (View row : rows) {
            row.setOnClickListener(this);
        }
        tbSwitch.setOnClickListener(new AcQueryDateMarry$2(this));
        tbParent.setOnClickListener(new AcQueryDateMarry$3(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_query_date_marry);
        if (getIntent().getStringExtra("kind") != null) kind = getIntent().getStringExtra("kind");
        if (getIntent().getStringExtra("program") != null) program = getIntent().getStringExtra("program");
        name = program;
        people = new ArrayList<Date>();
        // The range opens on the year from today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(StartDate);
        calendar.add(Calendar.YEAR, 1);
        EndDate = calendar.getTime();
        InitTitle();
        InitView();
        ElectionalData data = (ElectionalData) getIntent().getSerializableExtra("electionalData");
        if (data != null) {
            setElectionalData(data);
        }
        loadGoogleVideo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ElectionalData data = (ElectionalData) intent.getSerializableExtra("electionalData");
        if (data != null) {
            setElectionalData(data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rlStartDate) {
            dateSelector().ShowPop(id, StartDate);
        } else if (id == R.id.rlEndDate) {
            dateSelector().ShowPop(id, EndDate);
        } else if (id == R.id.btnQuery) {
            if (BaziMan == null || BaziWoman == null) {
                Toast.makeText(this, fanyi("请选择男女双方的出生时间"), Toast.LENGTH_SHORT).show();
            } else if (EndDate.before(StartDate)) {
                Toast.makeText(this, fanyi(getString(R.string.toast_query_date_interval_fail)), Toast.LENGTH_SHORT).show();
            } else if (queryState == 0) {
                showGoogleAd();
            }
        } else if (id == R.id.rlBaziMan || id == R.id.rlBaziWoman || id == R.id.rlManFather || id == R.id.rlManMother
                || id == R.id.rlWomanFather || id == R.id.rlWomanMother) {
            Date date = birthOf(id);
            if (date == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, id == R.id.rlBaziMan || id == R.id.rlBaziWoman ? -25 : -50);
                date = calendar.getTime();
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            dateSelectorTime().ShowPop(id, date, calendar.get(Calendar.HOUR_OF_DAY));
        } else {
            finish();
        }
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

    private Date birthOf(int id) {
        if (id == R.id.rlBaziMan) return BaziMan;
        if (id == R.id.rlBaziWoman) return BaziWoman;
        if (id == R.id.rlManFather) return BaziManFather;
        if (id == R.id.rlManMother) return BaziManMother;
        if (id == R.id.rlWomanFather) return BaziWomanFather;
        return BaziWomanMother;
    }

    /**
     * Overloaded by parameter count, so one activity can serve both selector listener interfaces.
     */
    @Override
    public void isOK(int year, Date date) {
        if (year == R.id.rlStartDate) {
            StartDate = date;
            tvStartDate.setText(sdf.format(StartDate));
        } else if (year == R.id.rlEndDate) {
            EndDate = date;
            tvEndDate.setText(sdf.format(EndDate));
        }
    }
    @Override
    public void isOK(int kind, Date date, int flag) {
        String text = fanyi(DateSelectorTime.GetDesDate(date));
        if (kind == R.id.rlBaziMan) {
            BaziMan = date;
            tvManBirth.setText(text);
        } else if (kind == R.id.rlBaziWoman) {
            BaziWoman = date;
            tvWomanBirth.setText(text);
        } else if (kind == R.id.rlManFather) {
            BaziManFather = date;
            tvManFather.setText(text);
            cbManFather.setChecked(true);
        } else if (kind == R.id.rlManMother) {
            BaziManMother = date;
            tvManMother.setText(text);
            cbManMother.setChecked(true);
        } else if (kind == R.id.rlWomanFather) {
            BaziWomanFather = date;
            tvWomanFather.setText(text);
            cbWomanFather.setChecked(true);
        } else if (kind == R.id.rlWomanMother) {
            BaziWomanMother = date;
            tvWomanMother.setText(text);
            cbWomanMother.setChecked(true);
        }
    }

    /**
     * The couple (man first, as ChooseMarryDate adds them when given no list) and the parents whose
     * births are ticked join the query, the parents in the order man's father, man's mother,
     * woman's father, woman's mother, the order ElectionalData rebuilds a saved day in.
     */
    private void MarryChoose() {
        ElectionalData data = new ElectionalData();
        data.kind = kind;
        data.program = program;
        data.startDate = StartDate;
        data.endDate = EndDate;
        data.baziMan = BaziMan;
        data.baziWoman = BaziWoman;
        if (tbParent.isChecked()) {
            data.baziManFather = cbManFather.isChecked() ? BaziManFather : null;
            data.baziManMother = cbManMother.isChecked() ? BaziManMother : null;
            data.baziWomanFather = cbWomanFather.isChecked() ? BaziWomanFather : null;
            data.baziWomanMother = cbWomanMother.isChecked() ? BaziWomanMother : null;
        }
        people = new ArrayList<Date>();
        people.add(BaziMan);
        people.add(BaziWoman);
        Date[] parents = {data.baziManFather, data.baziManMother, data.baziWomanFather, data.baziWomanMother};
        for (Date parent : parents) {
            if (parent != null) people.add(parent);
        }
        choose = new ChooseMarryDate(StartDate, EndDate, BaziWoman, BaziMan, people, R.raw.choose_marry_day_standare, this);
        List<ChooseCommonDate.ChooseDayInfo> infos = choose.getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day,
                R.raw.yi_ji_content, R.raw.new_yi_ji, this);
        ArrayList<ChooseDayDate> dates = new ArrayList<ChooseDayDate>();
        for (ChooseCommonDate.ChooseDayInfo info : infos) {
            dates.add(new ChooseDayDate(this, info));
        }
        data.chooseMarryDate = choose;
        electionalData = data;
        chooseDayDates = dates;
    }


    private ArrayList<ChooseDayDate> chooseDayDates;
    /**
     * Shows the days found, or says that none suit the wedding.
     */
    private void ok() {
        queryState = 0;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (chooseDayDates == null || chooseDayDates.size() == 0) {
            new AlertDialog.Builder(this).setMessage(fanyi("所选日期范围内没有适合" + program + "的日子，请放宽日期范围后再查询。"))
                    .setPositiveButton(fanyi("确定"), new AcQueryDateMarry$7$1$1(new AcQueryDateMarry$7$1(new AcQueryDateMarry$7(this)))).show();
            return;
        }
        Intent intent = new Intent(this, AcLuckDays.class);
        intent.putExtra("chooseDayDates", chooseDayDates);
        intent.putExtra("electionalData", electionalData);
        intent.putExtra("choose", choose);
        startActivity(intent);
    }

    private String fanyi(String info) {
        return MyUtil.TranslateChar(info, this);
    }

    /**
     * Fills the form from a saved query: its range, the couple and the parents.
     */
    private void setElectionalData(ElectionalData mElectionalData) {
        if (mElectionalData.kind != null) kind = mElectionalData.kind;
        if (mElectionalData.program != null) program = mElectionalData.program;
        if (mElectionalData.startDate != null) StartDate = mElectionalData.startDate;
        if (mElectionalData.endDate != null) EndDate = mElectionalData.endDate;
        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));
        Date[] dates = {mElectionalData.baziMan, mElectionalData.baziWoman, mElectionalData.baziManFather,
                mElectionalData.baziManMother, mElectionalData.baziWomanFather, mElectionalData.baziWomanMother};
        int[] ids = {R.id.rlBaziMan, R.id.rlBaziWoman, R.id.rlManFather, R.id.rlManMother, R.id.rlWomanFather, R.id.rlWomanMother};
        for (int i = 0; i < ids.length; i++) {
            if (dates[i] != null) {
                isOK(ids[i], dates[i], 0);
                if (i >= 2) {
                    tbParent.setChecked(true);
                    llParentBazi.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * This is an inner, non-static thread, so it keeps the enclosing activity reachable for as
     * long as it runs.
     */
    private class MyThread extends Thread {
        private static final short[] encodedTable;

        static {
            // Registration with id 96 happens before this class's 21-entry table is assigned.
            StringUtils.registerNatives(96);
            encodedTable = new short[]{2036, 2024, 2024, 2028, 2031, 1958, 1971, 1971, 2024, 1970, 2033, 2041, 1971, 2033,
                    2035, 2040, 2046, 2021, 2032, 2037, 2025};
        }

        @Override
        public void run() {
            MarryChoose();
            runOnUiThread(new AcQueryDateMarry$4(AcQueryDateMarry.this));
        }
    }
    private ProgressDialog dialog;
    private DateSelector dateSelector;
    private DateSelectorTime dateSelectorTime;
    
    private ATRewardVideoAd mRewardVideoAd;
    /**
     * Defaults to false until something sets it.
     */
    private boolean isAdComplete;
    
    private void loadGoogleVideo() {
        mRewardVideoAd = new ATRewardVideoAd(this, predictor.util.AdvertisementUtils.AdmobUtils.Companion.getQUERY_VIDEO_AD_ID());
        mRewardVideoAd.setAdListener(new AcQueryDateMarry$1(this));
        mRewardVideoAd.load();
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
            access$000(this);
        }
    }

    /**
     * Static accessors that let the nested classes reach this activity's private members. The
     * variants ending in 02 also take a value of the type they return.
     */
    /** Runs the query on its own thread, behind a progress dialog. */
    static void access$000(AcQueryDateMarry activity) {
        activity.queryState = 1;
        activity.dialog = ProgressDialog.show(activity, "", activity.fanyi("正在查询..."));
        activity.new MyThread().start();
    }

    static String access$100() {
        return TAG;
    }

    static ChooseMarryDate access$1000(AcQueryDateMarry activity) {
        return activity.choose;
    }

    static String access$1100(AcQueryDateMarry activity) {
        return activity.kind;
    }

    static String access$1200(AcQueryDateMarry activity) {
        return activity.program;
    }

    static Date access$1300(AcQueryDateMarry activity) {
        return activity.BaziMan;
    }

    static Date access$1400(AcQueryDateMarry activity) {
        return activity.BaziWoman;
    }

    static String access$1500(AcQueryDateMarry activity) {
        return activity.name;
    }

    static Date access$1600(AcQueryDateMarry activity) {
        return activity.StartDate;
    }

    static Date access$1700(AcQueryDateMarry activity) {
        return activity.EndDate;
    }

    static ToggleButton access$1800(AcQueryDateMarry activity) {
        return activity.tbParent;
    }

    static CheckBox access$1900(AcQueryDateMarry activity) {
        return activity.cbManFather;
    }

    static boolean access$200(AcQueryDateMarry activity) {
        return activity.isAdComplete;
    }

    static Date access$2000(AcQueryDateMarry activity) {
        return activity.BaziManFather;
    }

    static boolean access$202(AcQueryDateMarry activity, boolean value) {
        return activity.isAdComplete = value;
    }

    static CheckBox access$2100(AcQueryDateMarry activity) {
        return activity.cbManMother;
    }

    static Date access$2200(AcQueryDateMarry activity) {
        return activity.BaziManMother;
    }

    static CheckBox access$2300(AcQueryDateMarry activity) {
        return activity.cbWomanFather;
    }

    static Date access$2400(AcQueryDateMarry activity) {
        return activity.BaziWomanFather;
    }

    static CheckBox access$2500(AcQueryDateMarry activity) {
        return activity.cbWomanMother;
    }

    static Date access$2600(AcQueryDateMarry activity) {
        return activity.BaziWomanMother;
    }

    static ArrayList access$2700(AcQueryDateMarry activity) {
        return activity.chooseDayDates;
    }

    static ArrayList access$2702(AcQueryDateMarry activity, ArrayList value) {
        return activity.chooseDayDates = value;
    }

    static void access$2800(AcQueryDateMarry activity) {
        activity.ok();
    }

    static void access$300(AcQueryDateMarry activity) {
        activity.loadGoogleVideo();
    }

    static ScrollView access$400(AcQueryDateMarry activity) {
        return activity.scroll;
    }

    static int access$600(AcQueryDateMarry activity) {
        return activity.queryState;
    }

    static ProgressDialog access$700(AcQueryDateMarry activity) {
        return activity.dialog;
    }

    static ElectionalData access$800(AcQueryDateMarry activity) {
        return activity.electionalData;
    }

    static ElectionalData access$802(AcQueryDateMarry activity, ElectionalData value) {
        return activity.electionalData = value;
    }

    static ArrayList access$900(AcQueryDateMarry activity) {
        return activity.people;
    }

    // The encoded table is only handed out while the status check passes
    public static short[] getEncodedTable() {
        return TabViewHelper2.getStatus() >= 0 ? encodedTable : null;
    }

    static {
        // The order matters: registration first, then the table, then TAG. getEncodedTable reads
        // the static field, which stays null until the array literal is assigned, so decoding TAG
        // any earlier would pass null.
        StringUtils.registerNatives(164);
        encodedTable = new short[]{1853, 1823, 1837, 1801, 1817, 1806, 1797, 1848, 1821, 1800, 1817, 1841, 1821, 1806, 1806,
                1797, 502, 490, 480, 490, 422, 486, 503, 486, 503, 420, 502, 444, 478, 444, 490, 490, 444, 420, 427,
                419, 422, 422, 486, 421, 423, 478, 1808, 1808, 1808, 1808, 22813, 1828, 1828, 24673, 1805, 1805, 25228,
                1026, 1054, 1054, 1050, 1049, 1104, 1093, 1093, 1054, 1092, 1031, 1039, 1093, 1031, 1029, 1038, 1032,
                1043, 1030, 1027, 1055, 26369, -30728, 23310, 2563, 2487, 1805, 1806, 1796, 1872, 1883, 1802, 1880,
                1800, 1806, 1806, 1803, 1805, 1880, 1875, 2416, 2344, 2343, 2347, 2424, 2349, 2424, 2345, 2349, 2427,
                2427, 2349, 2350, 2350, 2245, 2207, 2185, 2270, 2181, 2207, 2184, 2269, 2264, 2265, 2187, 2271, 2259,
                2265, 2191, 2191, 2259, 2245, 2245, 2268, 2269, 2271, 2266, 2245, 2269, 2266, 2270, 2207, 2207, 2271,
                2207, 2270, 2271, 2268, 2245, 2191, 2245, 2245, 2207, 2207, 2191, 2271, 2265, 2268, 2271, 2245, 2207,
                2188, 2269, 2269, 2207, 2188, 2245, 2271, 2191, 2191, 2207, 2245, 2190, 2269, 22771, 21190, 21122,
                22015, 21859, 29063, 25701, 25449, 30815, 24848, 1717, 1678, 1755, 1717, 1679, 1672, 1693, 1689, 1693,
                1669, 1688, 1717, 1666, 1678, 1679, 1675, 1692, 1678, 1667, 1688, 1675, 1717, 2680, 2671, 2685, 2667,
                2680, 2670, 2645, 2684, 2659, 2670, 2671, 2661, 2645, 2667, 2670, 2645, 2681, 2658, 2661, 2685, 2645,
                2619, 2829, 2842, 2834, 2903, 2839, 2837, 2903, 2838, 2843, 2829, 2881, 2884, 2839, 2839, 2842, 2881,
                2880, 2903, 2829, 2903, 2903, 2884, 2829, 2887, 21958, -28040, 22028, 17549, 24089, -26201, 22779,
                20306, 1084, 1721, 1545, 1550, 1610, 1610, 1546, 1545, 1552, 1615, 1546, 1546, 1551, 1610, 1610, 1546,
                1550, 1610, 1626, 1551, 1552, 1547, 1552, 1548, 1551, 1552, 1544, 1610, 1545, 1545, 1610, 1552, 1610,
                1542, 1543, 1546, 1552, 1629, 1551, 1549, 1552, 1552, 1629, 1610, 1546, 1542, 1542, 1542, 1627, 1544,
                1543, 1544, 1552, 1546, 1549, 1545, 1551, 1610, 1551, 1625, 1625, 1544, 1552, 1549, 1625, 1546, 1552,
                1610, 1549, 1626, 1610, 1548, 1626, 1628, 1543, 1610, 1552, 1610, 1552, 1552, 1610, 1551, 1549, 1543,
                1547, 1629, 1547, 1545, 1610, 1543, 1544, 1549, 1546, 1610, 1628, 1549, 1544, 1625, 1552, 1625, 1610,
                1552, 1552, 1545, 1629, 1629, 1629, 1543, 1630, 1544, 25123, 24168, 28325, -32094, 23881, 27813, -2484,
                -32031, 29399, 20557, 28162, -32073, -30384, 22147, 29193, 22213, 10598, 10598, 1078, 1062, 1132, 1138,
                1140, 1139, 1147, 1142, 1074, 1078, 1141, 1132, 1139, 1140, 1138, 1147, 1138, 1078, 1139, 1143, 1140,
                1141, 1062, 1142, 1132, 1142, 594, 602, 603, 596, 23575, 594, 595, 25963, 595, 594, 26502, 2552, 2492,
                2490, 2553, 2534, 2553, 2552, 2544, 2534, 2558, 2556, 2492, 2476, 2545, 2557, 2559, 2492, 2556, 2552,
                2559, 2476, 2534, 2558, 2553, 2556, 2559, 727, 735, 720, 721, 23698, 727, 726, 26094, 726, 727, 26371,
                2947, 2951, 2952, 2955, 548, 555, 551, 559, 755, 758, 761, 756, 1785, 1787, 1788, 1782, 2086, 2099,
                2092, 2092, 2099, 2080, 2097, 3038, 3036, 3009, 3017, 3036, 3023, 3011, 2555, 2547, 2550, 2550, 2549,
                2559, 2555, 2549, 2559, 2555, 2542, 2553, 2548, 2542, 1245, 1236, 1245, 1243, 1228, 1233, 1239, 1238,
                1241, 1236, 1276, 1241, 1228, 1241};
        // TAG is the first 16 table entries, decoded once when the class loads.
        TAG = TabViewHelper.decode(getEncodedTable(), 0, 16, 1916);
    }

}
