/*
 * Collects a couple's births, up to four parents' births and a date range, then searches for
 * wedding days and opens the results screen. Taps on rows open a date picker or a date-and-hour
 * picker; their isOK callbacks store the chosen Date fields and update the row labels. A saved
 * ElectionalData, from the launching intent or a later one, refills the form. The query button
 * validates the input, plays a reward video if one is loaded, and otherwise (or once the video
 * ends) starts a worker thread that runs MarryChoose and then posts ShowResultTask, which calls
 * ok(). queryState is 1 while a search runs, so further taps do nothing; static accessors and
 * small static nested classes reach private state through the activity reference they hold.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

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
 * Also serves as the click listener for its own rows and as the listener for both picker types.
 * The two isOK overloads are told apart by their argument count.
 */
public class AcQueryDateMarry extends BaseActivity implements View.OnClickListener, DateSelector.CalenderListner, DateSelectorTime.CalenderListner {

    /**
     * Filled by the static initializer near the end of the class. It is read only through
     * getEncodedTable, which returns null when the status check fails.
     */
    private static final short[] encodedTable;
    /**
     * Set once, in the static initializer, from the first 16 entries of encodedTable.
     */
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
    /**
     * Each is null until picked or restored. The query button requires the couple's two dates; the
     * parents' dates are optional.
     */
    private Date BaziMan,BaziWoman,BaziManFather,BaziManMother,BaziWomanFather,BaziWomanMother;
    /**
     * Rebuilt on every query by MarryChoose: the couple first, then each ticked parent that has a
     * date.
     */
    private ArrayList<Date> people;
    /**
     * Copied from program in onCreate and read only through getName.
     */
    private String name;
    /**
     * Search object from the last query. It is written on the worker thread and then handed to the
     * results screen.
     */
    private ChooseMarryDate choose;
    private ScrollView scroll;
    /**
     * Only program has an initializer, and that initializer also assigns the default text to kind.
     * Both therefore start equal, until intent extras or saved data replace them.
     */
    private String kind,program=kind=AlmanacUtils.getDefaultText();
    /**
     * Snapshot of the last query's inputs, built by MarryChoose and sent along with the results.
     */
    private ElectionalData electionalData;
    /**
     * Both are set when the activity object is created. onCreate then moves EndDate to one year
     * after StartDate.
     */
    private Date StartDate=new Date();
    private Date EndDate=new Date();
    /**
     * 0 when idle and 1 from callStartQuery until ok() runs. The query button does nothing while
     * it is 1.
     */
    private int queryState;
    /**
     * Built in the constructor, so it is ready before InitView or setElectionalData format the
     * range.
     */
    private SimpleDateFormat sdf;

    /**
     * Runs after the static initializer has filled encodedTable, so both calls find the table. The
     * second call supplies the pattern for sdf, taken from 11 entries starting at offset 42.
     */
    public AcQueryDateMarry() {
        DecryptUtils.decodeShorts(getEncodedTable(), 16, 26, 403);
        sdf=new SimpleDateFormat(DecryptUtils.decodeShortsChecked(getEncodedTable(), 42, 11, 1897));
    }

    /**
     * Reads program, so it must run after onCreate has applied the intent extras. The left button
     * shares this activity's onClick; unless its id matches one of the rows, it lands in the final
     * finish() branch.
     */
    private void InitTitle() {
        TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(fanyi(program));
        title.setbtnLeftOnclick(this);
    }

    /**
     * Must run after setContentView, and after kind and program are settled, because it renders
     * both along with the explanation looked up by program.
     */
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

        // Kind, program and program's explanation from the new_yi_ji raw resource are all shown
        // through fanyi. The dates below are formatted by sdf only.
        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        tvKindExplain.setText(fanyi(NameExplainUtils.getYiJiExplain(program, R.raw.new_yi_ji, this).explain));
        // EndDate is already a year ahead here, because onCreate sets it before calling InitView.
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));

        // The date rows, birth rows and query button all go to onClick. The two toggles get their
        // own listeners instead, so onClick never sees them.
        View[] rows = {rlStartDate, rlEndDate, rlBaziMan, rlBaziWoman, rlManFather, rlManMother, rlWomanFather, rlWomanMother, btnQuery};
        for (View row : rows) {
            row.setOnClickListener(this);
        }
        // BaziSwitchClick toggles the couple's section; ParentSwitchClick toggles the parents'
        // section and scrolls down to it.
        tbSwitch.setOnClickListener(new BaziSwitchClick(this));
        tbParent.setOnClickListener(new ParentSwitchClick(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_query_date_marry);
        // Each extra replaces the default only when present; an absent extra keeps the shared
        // default text.
        if (getIntent().getStringExtra("kind") != null) kind = getIntent().getStringExtra("kind");
        if (getIntent().getStringExtra("program") != null) program = getIntent().getStringExtra("program");
        // Taken after the extras are read, so name matches the program actually in use.
        name = program;
        people = new ArrayList<Date>();
        // The range opens on the year from today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(StartDate);
        // Calendar.add keeps the day of month where it can. A range starting on the 5th of a month
        // ends on the 5th of that month a year later, and a leap-day start ends on the 28th.
        calendar.add(Calendar.YEAR, 1);
        EndDate = calendar.getTime();
        InitTitle();
        InitView();
        // Restored only after InitView, because setElectionalData writes straight into the views
        // found there.
        ElectionalData data = (ElectionalData) getIntent().getSerializableExtra("electionalData");
        if (data != null) {
            setElectionalData(data);
        }
        // Starts loading the first reward video, so one may be ready when the query button is
        // pressed.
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
            // Checks run in this order: both couple births must be set, then the range must not
            // run backwards. A range whose end equals its start passes, because before() is
            // strict.
            if (BaziMan == null || BaziWoman == null) {
                Toast.makeText(this, fanyi("请选择男女双方的出生时间"), Toast.LENGTH_SHORT).show();
            } else if (EndDate.before(StartDate)) {
                Toast.makeText(this, fanyi(getString(R.string.toast_query_date_interval_fail)), Toast.LENGTH_SHORT).show();
            } else if (queryState == 0) {
                showGoogleAd();
            }
        } else if (id == R.id.rlBaziMan || id == R.id.rlBaziWoman || id == R.id.rlManFather || id == R.id.rlManMother
                || id == R.id.rlWomanFather || id == R.id.rlWomanMother) {
            // Reopens the picker on the saved birth. With none saved, it opens on today minus 25
            // years for the couple, or minus 50 years for a parent; for example, a first tap on a
            // father's row opens 50 years back, at the current hour.
            Date date = birthOf(id);
            if (date == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, id == R.id.rlBaziMan || id == R.id.rlBaziWoman ? -25 : -50);
                date = calendar.getTime();
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The hour of the shown date is passed separately, so the picker opens on it.
            dateSelectorTime().ShowPop(id, date, calendar.get(Calendar.HOUR_OF_DAY));
        } else {
            // Reached by any clicked view whose id matches none of the rows above, such as the
            // title's left button.
            finish();
        }
    }

    /** The date picker, made on first use. */
    private DateSelector dateSelector() {
        if (dateSelector == null) {
            dateSelector = new DateSelector(this);
            // Registering this activity sends each pick back to the two-argument isOK.
            dateSelector.setCalenderListner(this);
        }
        return dateSelector;
    }

    /** The date and hour picker, made on first use. */
    private DateSelectorTime dateSelectorTime() {
        if (dateSelectorTime == null) {
            dateSelectorTime = new DateSelectorTime(this);
            // Picks made here come back through the three-argument isOK.
            dateSelectorTime.setCalenderListner(this);
        }
        return dateSelectorTime;
    }

    /**
     * Maps a row id to its birth field. Any id other than the first five yields BaziWomanMother;
     * onClick calls this only with the six birth-row ids.
     */
    private Date birthOf(int id) {
        if (id == R.id.rlBaziMan) return BaziMan;
        if (id == R.id.rlBaziWoman) return BaziWoman;
        if (id == R.id.rlManFather) return BaziManFather;
        if (id == R.id.rlManMother) return BaziManMother;
        if (id == R.id.rlWomanFather) return BaziWomanFather;
        return BaziWomanMother;
    }

    /**
     * The first argument carries the row id that was given to ShowPop, not a year; ids other than
     * the two range rows are ignored. A start later than the end is accepted here and rejected
     * only when querying.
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
    /**
     * Called by the time picker, and by setElectionalData with flag 0; this method ignores flag.
     * The label text is built once. A parent's pick also ticks that parent's checkbox so it joins
     * the next query; the couple have no checkbox.
     */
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
        // A fresh object on every run, so parent dates from an earlier run are not carried into
        // this one.
        ElectionalData data = new ElectionalData();
        data.kind = kind;
        data.program = program;
        data.startDate = StartDate;
        data.endDate = EndDate;
        data.baziMan = BaziMan;
        data.baziWoman = BaziWoman;
        // With the parents switch off, none of the four parent fields is set here. With it on, a
        // parent counts only when ticked, and an unticked parent is written as null.
        if (tbParent.isChecked()) {
            data.baziManFather = cbManFather.isChecked() ? BaziManFather : null;
            data.baziManMother = cbManMother.isChecked() ? BaziManMother : null;
            data.baziWomanFather = cbWomanFather.isChecked() ? BaziWomanFather : null;
            data.baziWomanMother = cbWomanMother.isChecked() ? BaziWomanMother : null;
        }
        // Example: with the switch on, the man's father ticked and dated, and the woman's mother
        // ticked but never dated. Her entry is null and skipped, so people holds three dates: man,
        // woman, man's father.
        people = new ArrayList<Date>();
        people.add(BaziMan);
        people.add(BaziWoman);
        Date[] parents = {data.baziManFather, data.baziManMother, data.baziWomanFather, data.baziWomanMother};
        for (Date parent : parents) {
            if (parent != null) people.add(parent);
        }
        // This runs on MyThread, so the search does not block the screen. The woman's birth is
        // passed before the man's here, while people lists the man first.
        choose = new ChooseMarryDate(StartDate, EndDate, BaziWoman, BaziMan, people, R.raw.choose_marry_day_standare, this);
        List<ChooseCommonDate.ChooseDayInfo> infos = choose.getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day,
                R.raw.yi_ji_content, R.raw.new_yi_ji, this);
        // Each day found is wrapped for display. An empty list makes ok() show the no-result
        // message instead.
        ArrayList<ChooseDayDate> dates = new ArrayList<ChooseDayDate>();
        for (ChooseCommonDate.ChooseDayInfo info : infos) {
            dates.add(new ChooseDayDate(this, info));
        }
        data.chooseMarryDate = choose;
        electionalData = data;
        // Assigned after the search finishes; ok() reads it on the main thread once this method
        // has returned.
        chooseDayDates = dates;
    }


    /**
     * Null before the first query; ok() treats null and an empty list the same way.
     */
    private ArrayList<ChooseDayDate> chooseDayDates;
    /**
     * Shows the days found, or says that none suit the wedding.
     */
    private void ok() {
        // Reset first, so the query button works again whatever is shown next.
        queryState = 0;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (chooseDayDates == null || chooseDayDates.size() == 0) {
            // The message names the program searched for and asks for a wider range. Its button
            // also dismisses the progress dialog again if it is still showing.
            new AlertDialog.Builder(this).setMessage(fanyi("所选日期范围内没有适合" + program + "的日子，请放宽日期范围后再查询。"))
                    .setPositiveButton(fanyi("确定"), new DismissDialogClick(new DismissProgressRelay(new DismissProgressTask(this)))).show();
            return;
        }
        // The results, the inputs and the search object travel as extras; putExtra only accepts
        // ChooseMarryDate because it is storable in an Intent.
        Intent intent = new Intent(this, AcLuckDays.class);
        intent.putExtra("chooseDayDates", chooseDayDates);
        intent.putExtra("electionalData", electionalData);
        intent.putExtra("choose", choose);
        startActivity(intent);
    }

    /**
     * Wraps MyUtil.TranslateChar with this activity as the context. Toasts, dialog texts and most
     * labels in this class go through it.
     */
    private String fanyi(String info) {
        return MyUtil.TranslateChar(info, this);
    }

    /**
     * Fills the form from a saved query: its range, the couple and the parents.
     */
    private void setElectionalData(ElectionalData mElectionalData) {
        // Fields missing from the saved data keep their current values.
        if (mElectionalData.kind != null) kind = mElectionalData.kind;
        if (mElectionalData.program != null) program = mElectionalData.program;
        if (mElectionalData.startDate != null) StartDate = mElectionalData.startDate;
        if (mElectionalData.endDate != null) EndDate = mElectionalData.endDate;
        tvKind.setText(fanyi(kind));
        tvProgram.setText(fanyi(program));
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));
        // The two arrays are index-aligned: entry i of dates belongs to row ids[i]. isOK stores
        // each date and updates its label just as a pick would. Births absent from the saved data
        // leave whatever the form already held.
        Date[] dates = {mElectionalData.baziMan, mElectionalData.baziWoman, mElectionalData.baziManFather,
                mElectionalData.baziManMother, mElectionalData.baziWomanFather, mElectionalData.baziWomanMother};
        int[] ids = {R.id.rlBaziMan, R.id.rlBaziWoman, R.id.rlManFather, R.id.rlManMother, R.id.rlWomanFather, R.id.rlWomanMother};
        for (int i = 0; i < ids.length; i++) {
            if (dates[i] != null) {
                isOK(ids[i], dates[i], 0);
                // Indexes 2 to 5 are the parents. setChecked does not fire the toggle's click
                // listener, so the parent section is made visible here directly.
                if (i >= 2) {
                    tbParent.setChecked(true);
                    llParentBazi.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * An inner class, so MarryChoose works on this activity's fields from a background thread. The
     * result task is posted only after the search returns.
     */
    private class MyThread extends Thread {
        private static final short[] encodedTable;

        static {
            // Each nested class registers with its own number and keeps its own table, both set
            // once when the class is first initialized.
            StringUtils.registerNatives(96);
            encodedTable = new short[]{2036, 2024, 2024, 2028, 2031, 1958, 1971, 1971, 2024, 1970, 2033, 2041, 1971, 2033,
                    2035, 2040, 2046, 2021, 2032, 2037, 2025};
        }

        @Override
        public void run() {
            MarryChoose();
            runOnUiThread(new ShowResultTask(AcQueryDateMarry.this));
        }
    }
    private ProgressDialog dialog;
    private DateSelector dateSelector;
    private DateSelectorTime dateSelectorTime;
    
    private ATRewardVideoAd mRewardVideoAd;
    private boolean isAdComplete;
    
    /**
     * Replaces any earlier ad object, along with a new listener bound to this activity. Called
     * from onCreate and, after each closed video, from LoadVideoTask.
     */
    private void loadGoogleVideo() {
        mRewardVideoAd = new ATRewardVideoAd(this, predictor.util.AdvertisementUtils.AdmobUtils.Companion.getQUERY_VIDEO_AD_ID());
        mRewardVideoAd.setAdListener(new RewardVideoListener(this));
        mRewardVideoAd.load();
    }

    /**
     * The reward video plays before the query when one is ready; with none the query runs at
     * once.
     */
    private void showGoogleAd() {
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            // Cleared before showing, so only an onReward from this showing can set it.
            isAdComplete = false;
            mRewardVideoAd.show(this);
        } else {
            callStartQuery(this);
        }
    }

    /**
     * Static accessors that let the nested classes reach this activity's private members. The
     * set variants also take a value of the type they return.
     */
    /** Runs the query on its own thread, behind a progress dialog. */
    static void callStartQuery(AcQueryDateMarry activity) {
        // The state goes to 1 before the dialog and the thread, so another tap arriving meanwhile
        // is ignored.
        activity.queryState = 1;
        // The dialog stays up until ok() or DismissProgressTask dismisses it.
        activity.dialog = ProgressDialog.show(activity, "", activity.fanyi("正在查询..."));
        // activity.new is needed because MyThread is an inner class bound to that activity.
        activity.new MyThread().start();
    }

    static String getTag() {
        return TAG;
    }

    static ChooseMarryDate getChoose(AcQueryDateMarry activity) {
        return activity.choose;
    }

    static String getKind(AcQueryDateMarry activity) {
        return activity.kind;
    }

    static String getProgram(AcQueryDateMarry activity) {
        return activity.program;
    }

    static Date getBaziMan(AcQueryDateMarry activity) {
        return activity.BaziMan;
    }

    static Date getBaziWoman(AcQueryDateMarry activity) {
        return activity.BaziWoman;
    }

    static String getName(AcQueryDateMarry activity) {
        return activity.name;
    }

    static Date getStartDate(AcQueryDateMarry activity) {
        return activity.StartDate;
    }

    static Date getEndDate(AcQueryDateMarry activity) {
        return activity.EndDate;
    }

    static ToggleButton getTbParent(AcQueryDateMarry activity) {
        return activity.tbParent;
    }

    static CheckBox getCbManFather(AcQueryDateMarry activity) {
        return activity.cbManFather;
    }

    static boolean getIsAdComplete(AcQueryDateMarry activity) {
        return activity.isAdComplete;
    }

    static Date getBaziManFather(AcQueryDateMarry activity) {
        return activity.BaziManFather;
    }

    /**
     * Returns the value just stored, as an assignment expression does.
     */
    static boolean setIsAdComplete(AcQueryDateMarry activity, boolean value) {
        return activity.isAdComplete = value;
    }

    static CheckBox getCbManMother(AcQueryDateMarry activity) {
        return activity.cbManMother;
    }

    static Date getBaziManMother(AcQueryDateMarry activity) {
        return activity.BaziManMother;
    }

    static CheckBox getCbWomanFather(AcQueryDateMarry activity) {
        return activity.cbWomanFather;
    }

    static Date getBaziWomanFather(AcQueryDateMarry activity) {
        return activity.BaziWomanFather;
    }

    static CheckBox getCbWomanMother(AcQueryDateMarry activity) {
        return activity.cbWomanMother;
    }

    static Date getBaziWomanMother(AcQueryDateMarry activity) {
        return activity.BaziWomanMother;
    }

    static ArrayList getChooseDayDates(AcQueryDateMarry activity) {
        return activity.chooseDayDates;
    }

    /**
     * Returns the list just stored, as an assignment expression does.
     */
    static ArrayList setChooseDayDates(AcQueryDateMarry activity, ArrayList value) {
        return activity.chooseDayDates = value;
    }

    static void callOk(AcQueryDateMarry activity) {
        activity.ok();
    }

    static void callLoadGoogleVideo(AcQueryDateMarry activity) {
        activity.loadGoogleVideo();
    }

    static ScrollView getScroll(AcQueryDateMarry activity) {
        return activity.scroll;
    }

    static int getQueryState(AcQueryDateMarry activity) {
        return activity.queryState;
    }

    static ProgressDialog getDialog(AcQueryDateMarry activity) {
        return activity.dialog;
    }

    static ElectionalData getElectionalData(AcQueryDateMarry activity) {
        return activity.electionalData;
    }

    /**
     * Returns the data just stored, as an assignment expression does.
     */
    static ElectionalData setElectionalData(AcQueryDateMarry activity, ElectionalData value) {
        return activity.electionalData = value;
    }

    static ArrayList getPeople(AcQueryDateMarry activity) {
        return activity.people;
    }

    // The encoded table is only handed out while the status check passes
    public static short[] getEncodedTable() {
        return TabViewHelper2.getStatus() >= 0 ? encodedTable : null;
    }

    static {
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
        // Runs after encodedTable is assigned; before that point, getEncodedTable would hand back
        // the unset table.
        TAG = TabViewHelper.decode(getEncodedTable(), 0, 16, 1916);
    }

    /**
     * Listener for the reward video ad lifecycle: load, failure, play start and end, play failure,
     * close, click and reward. It reaches the activity only through activity.
     */
    static class RewardVideoListener implements ATRewardVideoListener {

        /**
         * The listener's only link to the screen; every callback goes through it.
         */
        final AcQueryDateMarry activity;

        RewardVideoListener(AcQueryDateMarry activity) {
            this.activity = activity;
        }

        @Override
        public void onRewardedVideoAdLoaded() {

        }

        /**
         * No video: the query button runs the query directly (showGoogleAd finds none ready).
         */
        @Override
        public void onRewardedVideoAdFailed(AdError aderror) {

        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo adinfo) {

        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo adinfo) {

        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError aderror, ATAdInfo adinfo) {
            AcQueryDateMarry.callStartQuery(activity);
        }

        /**
         * The query runs once the video is closed, and the next video is loaded.
         */
        @Override
        public void onRewardedVideoAdClosed(ATAdInfo adinfo) {
            // The query starts whether or not a reward was earned; the flag is cleared before the
            // query starts.
            AcQueryDateMarry.setIsAdComplete(activity, false);
            AcQueryDateMarry.callStartQuery(activity);
            // Reloading is posted to the main thread, where the next ad object is created.
            activity.runOnUiThread(new LoadVideoTask(activity));
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo adinfo) {

        }

        @Override
        public void onReward(ATAdInfo adinfo) {
            // Sets the flag; onRewardedVideoAdClosed clears it again before starting the query.
            AcQueryDateMarry.setIsAdComplete(activity, true);
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(206);
            encodedTable = new short[]{1466, 1446, 1446, 1442, 1441, 1512, 1533, 1533, 1446, 1532, 1471, 1463, 1533, 1471, 1469,
                    1462, 1456, 1451, 1470, 1467, 1447, 2323, 2336, 2354, 2350, 2351, 2355, 2341, 2358, 425, 424, 404, 419,
                    433, 423, 436, 418, 2794, 2795, 2785, 2786, 2813, 2795, 2781, 2784, 2766, 2798, 2794, 2764, 2784, 2795,
                    2790, 2787, 2795, 2795, 2784, 2794, 2777, 2808, 2794, 2665, 2664, 2644, 2659, 2673, 2663, 2676, 2658,
                    2659, 2658, 2640, 2671, 2658, 2659, 2665, 2631, 2658, 2629, 2666, 2665, 2677, 2659, 2658, 1571, 1571,
                    1598, 1552, 1598, 1571, 1589, 1649, 1643, 2841, 2876, 2845, 2858, 2858, 2871, 2858, 2914, 2936, 3214,
                    2721, 1896, 1918, 1918, 1909, 1919, 1912, 1868, 1919, 1918, 1883, 1915, 1901, 1915, 1909, 1878, 1918,
                    1919, 1908, 1919, 1907, 1864, 1909, 1918, 1163, 1162, 1206, 1153, 1171, 1157, 1174, 1152, 1153, 1152,
                    1202, 1165, 1152, 1153, 1163, 1189, 1152, 1192, 1163, 1157, 1152, 1153, 1152, 1734, 1731, 1755, 1740,
                    1739, 1776, 1751, 1731, 1734, 1778, 1780, 1735, 1741, 1734, 1742, 1731, 1734, 1735, 1739, 1742, 1744,
                    1735, 1741, 1735, 1749, 1763, 1734, 2202, 2203, 2215, 2192, 2178, 2196, 2183, 2193, 2192, 2193, 2211,
                    2204, 2193, 2192, 2202, 2228, 2193, 2213, 2201, 2196, 2188, 2227, 2196, 2204, 2201, 2192, 2193};
        }
    }

    static class BaziSwitchClick implements android.view.View.OnClickListener {
        final AcQueryDateMarry activity;

        BaziSwitchClick(AcQueryDateMarry activity) {
            this.activity = activity;
        }

        /**
         * The couple's births show while the switch is on.
         */
        @Override
        public void onClick(View v) {
            // v is the switch itself, so its checked state after the tap decides visibility. The
            // section is looked up by id again rather than through the activity's field.
            activity.findViewById(predictor.calendar.R.id.llBaziQuery).setVisibility(
                    ((android.widget.ToggleButton) v).isChecked() ? View.VISIBLE : View.GONE);
        } 

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(208);
            encodedTable = new short[]{1995, 2007, 2007, 2003, 2000, 1945, 1932, 1932, 2007, 1933, 1998, 1990, 1932, 1998, 1996,
                    1991, 1985, 2010, 1999, 1994, 2006};
        }
    }

    static class ParentSwitchClick implements android.view.View.OnClickListener {
        final AcQueryDateMarry activity;

        ParentSwitchClick(AcQueryDateMarry activity) {
            this.activity = activity;
        }

        /**
         * The parents' births show while the parents switch is on, scrolled into view.
         */
        @Override
        public void onClick(View v) {
            // Reads the switch through the accessor instead of the clicked view; both refer to
            // tbParent.
            boolean checked = AcQueryDateMarry.getTbParent(activity).isChecked();
            activity.findViewById(predictor.calendar.R.id.llParentBazi).setVisibility(checked ? View.VISIBLE : View.GONE);
            if (checked) {
                // Posted so the scroll runs after the newly shown rows are laid out.
                AcQueryDateMarry.getScroll(activity).post(new ScrollDownTask(activity));
            }
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(207);
            encodedTable = new short[]{2286, 2290, 2290, 2294, 2293, 2236, 2217, 2217, 2290, 2216, 2283, 2275, 2217, 2283, 2281,
                    2274, 2276, 2303, 2282, 2287, 2291};
        }
    }

    static class ShowResultTask implements Runnable {
        final AcQueryDateMarry activity;

        ShowResultTask(AcQueryDateMarry activity) {
            this.activity = activity;
        }

        /**
         * Runs on the main thread when the query thread is done: shows the result and puts the form
         * back at its top for the next query.
         */
        @Override // java.lang.Runnable
        public void run() {
            // The worker can finish after the user has left the screen. A finishing activity shows
            // no dialog and starts no screen.
            if (activity.isFinishing()) {
                return;
            }
            // ok() runs first, then the scroll back to the top is queued.
            AcQueryDateMarry.callOk(activity);
            // The task receives this runnable rather than the activity, and reaches the scroll
            // view through it.
            AcQueryDateMarry.getScroll(activity).post(new ScrollUpTask(this));
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(210);
            encodedTable = new short[]{561, 557, 557, 553, 554, 611, 630, 630, 557, 631, 564, 572, 630, 564, 566, 573, 571, 544,
                    565, 560, 556};
        }
    }

    static class ScrollUpTask implements Runnable {

        /**
         * Points to the enclosing runnable, not the activity. The activity is one more hop away,
         * through outer.activity.
         */
        final ShowResultTask outer;

        ScrollUpTask(ShowResultTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            // FOCUS_UP scrolls the form back to its top.
            AcQueryDateMarry.getScroll(outer.activity).fullScroll(android.view.View.FOCUS_UP);
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(5);
            encodedTable = new short[]{1098, 1110, 1110, 1106, 1105, 1048, 1037, 1037, 1110, 1036, 1103, 1095, 1037, 1103, 1101,
                    1094, 1088, 1115, 1102, 1099, 1111};
        }
    }

    static class LoadVideoTask implements Runnable {
        final AcQueryDateMarry activity;

        LoadVideoTask(AcQueryDateMarry activity) {
            this.activity = activity;
        }

        /**
         * Loads the next reward video.
         */
        @Override
        public void run() {
            // Runs on the main thread, where runOnUiThread placed it.
            AcQueryDateMarry.callLoadGoogleVideo(activity);
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(209);
            encodedTable = new short[]{1096, 1108, 1108, 1104, 1107, 1050, 1039, 1039, 1108, 1038, 1101, 1093, 1039, 1101, 1103,
                    1092, 1090, 1113, 1100, 1097, 1109};
        }
    }

    static class ScrollDownTask implements Runnable {

        final AcQueryDateMarry activity;

        ScrollDownTask(AcQueryDateMarry activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // FOCUS_DOWN scrolls to the bottom of the form.
            AcQueryDateMarry.getScroll(activity).fullScroll(android.view.View.FOCUS_DOWN);
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(212);
            encodedTable = new short[]{2653, 2625, 2625, 2629, 2630, 2575, 2586, 2586, 2625, 2587, 2648, 2640, 2586, 2648, 2650,
                    2641, 2647, 2636, 2649, 2652, 2624};
        }
    }

    static class DismissProgressTask implements Runnable {
        final AcQueryDateMarry activity;

        DismissProgressTask(AcQueryDateMarry activity) {
            this.activity = activity;
        }

        /**
         * Takes the progress dialog away.
         */
        @Override
        public void run() {
            // Reads the dialog when it runs, so it acts on whatever progress dialog the activity
            // holds now. A null or already hidden dialog is left alone.
            android.app.ProgressDialog dialog = AcQueryDateMarry.getDialog(activity);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(211);
            encodedTable = new short[]{1791, 1763, 1763, 1767, 1764, 1709, 1720, 1720, 1763, 1721, 1786, 1778, 1720, 1786, 1784,
                    1779, 1781, 1774, 1787, 1790, 1762};
        }
    }

    /**
     * Runnable created by DismissProgressTask. Its dialog click listener, DismissDialogClick,
     * points back to this object, so a dialog that is still showing keeps this runnable, its parent
     * runnable and the activity all reachable.
     */
    static class DismissProgressRelay implements Runnable {

        /**
         * Reaches the activity only through outer.activity. There is no direct activity field here.
         */
        final DismissProgressTask outer;

        /**
         * Built in ok() around a new DismissProgressTask.
         */
        DismissProgressRelay(DismissProgressTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            // Only forwards to DismissProgressTask; it adds no work of its own.
            outer.run();
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(343);
            encodedTable = new short[]{2226, 2222, 2222, 2218, 2217, 2272, 2293, 2293, 2222, 2292, 2231, 2239, 2293, 2231, 2229,
                    2238, 2232, 2211, 2230, 2227, 2223, 3232, 3242, 3307, 3244, 3246, 3245, 3255, 3255, 3309, 3322, 3232,
                    3309, 3255, 3247, 3242, 3309, 3326, 3243, 3242, 3309, 3247, 3246, 3246, 3245, 3255, 3325, 3240, 3255,
                    3255, 3325, 3243, 3309, 3246, 3233, 3233, 3245, 26212, 23850, 25576, -28689, -30962, 21241, 1439, 1493,
                    1413, 1501, 1439, 1439, 1477, 1477, 1411, 1439, 1477, 1477, 1477, 1413, 1414, 1414, 1414, 1439, 1439,
                    1439, 1415, 1490, 1493, 1493, 1413, 1410, 1417, 1414, 1408, 1477, 1439, 1439, 1493, 1477, 1439, 1439,
                    1477, 1415, 1439, 1413, 1439, 1477, 1410, 1439, 1414, 1410, 1408, 1416, 1410, 1415, 1439, 1493, 1414,
                    1491, 1413, 1408, 1412, 1490, 1493, 1494, 1477, 1439, 1477, 1409, 1492, 1413, 1494, 1413, 1439, 1413,
                    1415, 1439, 1477, 1409, 1477, 1493, 1494, 1493, 1415, 1477, 1408, 1494, 1413, 1439, 1415, 1416, 1490,
                    1414, 1493, 1413, 1439, 1439, 1494, 1408, 1414, 1439, 1414, 1477, 1416, 1494, 1411, 1477, 1413, 1490,
                    1410, 1477, 1439, 1477, 1477, 1414, 1408, 1408, 1408, 1408, 1417, 1439, 1492, 1477, 1416, 1413, 1415,
                    1494, 1477, 1417, 1417, 1477, 1411, 1417, 1408, 1439, 1413, 1408, 1477, 1493, 1410, 1414, 1494, 1410,
                    1477, 1489, 1477, 1414, 1412, 1414, 1439, 1439, 1493, 1415, 1439, 1439, 1490, 1439, 1494, 1411, 1411,
                    1413, 1494, 1416, 1414, 1417, 1477, 1414, 1414, 1439, 1490, 1494, 1439, 1416, 1494, 1437, 1439, 1410,
                    1414, 1477, 1477, 1409, 1413, 1439, 1412, 1410, 1414, 1477, 1439, 1477, 1408, 1416, 1417, 1439, 1416,
                    1413, 1439, 1416, 1411, 1413, 1409, 1408, 1477, 1493, 1410, 1439, 1477, 1494, 1413, 1494, 1411, 1494,
                    1477, 1408, 1439, 1439, 1491, 1439, 1410, 1414, 1417, 1490, 1493, 1412, 1416, 1414, 1477, 1411, 1408,
                    1477, 1477, 1413, 1412, 1408, 1439, 1415, 1477, 1412, 1439, 1489, 1412, 1439, 1413, 1477, 1439, 1412,
                    1414, 1439, 1439, 1477, 1408, 1491, 1411, 1439, 1412, 1415, 1416, 1414, 1493, 1477, 1413, 1413, 1477,
                    1411, 1490, 1477, 1494, 1415, 1408, 1412, 1414, 1410, 1413, 1494, 1408, 1493, 1408, 1439, 1413, 1477,
                    1492, 1414, 1408, 1477, 1413, 1477, 1412, 1414, 1477, 1477, 1491, 1408, 1490, 1414, 1408, 1417, 1410,
                    1412, 1410, 1439, 1413, 1417, 1439, 1490, 1410, 1410, 1408, 1411, 1413, 1494, 1410, 1413, 1411, 1439,
                    1477, 1410, 1412, 1416, 1417, 1493, 1414, 1415, 1477, 1477, 1413, 1413, 1417, 1477, 1439, 1412, 1439,
                    1410, 1413, 1491, 1414, 1439, 1439, 1410, 1416, 1408, 1477, 1412, 1477, 1409, 1410, 1417, 1412, 1414,
                    1413, 1477, 1414, 1477, 1408, 1477, 1490, 1477, 1416, 1494, 1439, 1412, 1477, 1415, 1477, 1477, 1477,
                    1416, 1415, 1417, 1493, 1416, 1477, 1439, 1439, 1413, 1417, 1414, 1439, 1413, 1414, 1439, 1414, 25911,
                    27855, -1910, 20654, 18662, 26054, -26737, 28930, 25200, -28046, -31611, 20850, 27431, 24719, 26104,
                    21942, 21390, -26748, 28930, 25187, 23766, 14212, 18662, 21609, 18787, 23451, -29613, 26095, 24225,
                    24675, -29596, 25187, 24729, -1910, 18445, 24068, 24675, -29596, 25200, -28046, 21609, 18787, 26095,
                    24225, 21942, 1972, 1963, 1973, 18860, 24718, -1910, -30625, 28593, 24946, 23615, 24981, 24675, -29596,
                    21942, 21390, -26748, 28930, 25187, 23766, 14212, 1321, 1383, 1406, 1341, 1319, 1393, 1407, 1322, 1341,
                    1325, 1383, 1392, 28824, 21356};
        }
    }

    /**
     * Dialog button listener created inside DismissProgressRelay. It reaches the activity through
     * three hops: outer.outer.activity.
     */
    static class DismissDialogClick implements android.content.DialogInterface.OnClickListener {

        final DismissProgressRelay outer;

        DismissDialogClick(DismissProgressRelay outer) {
            this.outer = outer;
        }

        /**
         * Closes the no-result message and anything still showing behind it.
         */
        @Override
        public void onClick(DialogInterface dialoginterface, int i) {
            // Closes the no-result message first, then forwards to the progress dismissal chain.
            dialoginterface.dismiss();
            outer.run();
        }

        private static final short[] encodedTable;

        static {
            StringUtils.registerNatives(158);
            encodedTable = new short[]{1414, 1434, 1434, 1438, 1437, 1492, 1473, 1473, 1434, 1472, 1411, 1419, 1473, 1411, 1409,
                    1418, 1420, 1431, 1410, 1415, 1435};
        }
    }
}
