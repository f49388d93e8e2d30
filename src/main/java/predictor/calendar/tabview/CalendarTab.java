/*
 * Main tab screen: builds a bottom radio bar and a non-swiping pager with one fragment per visible
 * button, and switches pages through clickBtn. It also counts launches per app version, keeps a
 * note passed in by a reminder intent, preloads a native ad for the exit dialog, and on back press
 * shows either a rating prompt or that exit dialog. The buttons and pager are found in initView
 * before initViewPager tags them, and clickBtn(0) runs only after the adapter exists. The
 * constructor runs a state loop that fills umStrs, assigns mHandler and resets several fields
 * before onCreate runs; onResume needs mHandler.
 */
package predictor.calendar.tabview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.facebook.ads.RewardedInterstitialAd;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeNetworkListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.AcLeadPage;
import predictor.calendar.R;
import predictor.calendar.StringDecoder;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.horizontal_viewpager.AlmanacMainFragment;
import predictor.calendar.ui.AcAppMain;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.InformationFragment;
import predictor.calendar.ui.ProtocolView;
import predictor.calendar.ui.TabFindFragment;
import predictor.calendar.ui.consult.ConsultFragment;
import predictor.calendar.ui.UiViewUtils;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.NativeLoader;
import predictor.calendar.vip.VipDialogUtils;
import predictor.calendar.vip.ViewHelper;
import predictor.myview.BaseFragment;
import predictor.myview.CalendarCustomNoScrollViewPager;
import predictor.util.CommentExitUtil;

/**
 * Activity holding the bottom navigation; other classes reach it through the static instence field
 * and the package-level static call helpers.
 */
public class CalendarTab extends BaseFragmentActivity {

    private RelativeLayout rootView;
    /**
     * Set to true by one branch of the constructor's state loop.
     */
    public boolean isUpdCalendar;
    private boolean isFromNotification;
    /**
     * Note handed over by the reminder intent; readNotification only overwrites it when the intent
     * carries the flag, so a plain relaunch keeps the previous note.
     */
    public CalendarNoteDataBean notificationBean;

    private TextView today;
    /**
     * Static reference to the latest instance, reassigned in both onCreate and onResume so it
     * follows the activity that last came to the front.
     */
    public static CalendarTab instence;
    private CommentExitUtil commentExitUtil;
    private ExitTipDialog exitTipDialog;
    private FrameLayout ragment_container;

    private View view;



    private RadioGroup rgBottom;
    /**
     * Each button that receives a page index as its tag in addTab is shown; rbZr never gets one
     * and is hidden.
     */
    private RadioButton rbHl, rbJp, rbMl, rbRl, rbZr, rbZx;

    private CalendarCustomNoScrollViewPager vp_viewpager;

    /**
     * Page list whose index equals the tag of the matching bottom button; it is filled only in
     * initViewPager.
     */
    private List<BaseFragment> fragments;
    /**
     * Assigned inside the constructor's state loop, not in onCreate, so onResume and the tab
     * clicks rely on that loop having run.
     */
    private Handler mHandler;
    private static RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Analytics event names for pages 1 onward: clickBtn(i) reads umStrs[i - 1], so page 0 has no
     * entry.
     */
    private String[] umStrs;
    /**
     * Filled once by the static initializer and handed out by getShortTable to the decode calls in
     * the constructor.
     */
    private static final short[] shortTable;

    /**
     * Lets one fragment see raw touch events before the activity dispatches them; its boolean
     * result is ignored by dispatchTouchEvent.
     */
    public interface MyTouchListener {
        boolean onTouch(MotionEvent event);
    }


    //保存注册的监听器
    private MyTouchListener myTouchListener;


    //初始化viewpager
    private void initViewPager() {
        // 每页对应一个底部按钮，按钮的 tag 是它那一页的页码；没有页面的按钮不显示
        fragments = new ArrayList<>();
        // The order of these calls fixes the page indexes: rbHl gets 0, rbRl 1, rbZx 2, rbJp 3 and
        // rbMl 4, which clickBtn, onAlmanacTabClick (0) and onCalendarTabClick (1) depend on.
        addTab(rbHl, new AlmanacMainFragment(rgBottom));   // 黄历
        addTab(rbRl, AcAppMain.newInstance());             // 日历
        addTab(rbZx, new InformationFragment());           // 资讯
        addTab(rbJp, new TabFindFragment());               // 发现
        addTab(rbMl, new ConsultFragment());               // 咨询
        // A button left without a tag has no page, so hiding it also keeps onOtherTabClick from
        // reading a null tag.
        for (RadioButton rb : new RadioButton[]{rbHl, rbRl, rbZr, rbZx, rbJp, rbMl}) {
            if (rb.getTag() == null) {
                rb.setVisibility(View.GONE);
            }
        }
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the adapter reports page visibility through
        // setUserVisibleHint; it hands out the same fragment objects kept in the list.
        vp_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count keeps every page alive on both sides of the current one,
        // so switching tabs never rebuilds a fragment.
        vp_viewpager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * The tag is taken before the add, so it equals the new fragment's list index: the first call
     * tags 0, the second 1, and so on.
     */
    private void addTab(RadioButton rb, BaseFragment fragment) {
        rb.setTag(fragments.size());
        fragments.add(fragment);
    }

    /**
     * Indexes outside 0 to size minus 1 are ignored; false jumps without the scroll animation.
     */
    private void setCurrentViewPager(int position) {
        if (position >= 0 && position < fragments.size()) {
            vp_viewpager.setCurrentItem(position, false);
        }
    }

    //开始加载广告
    private native void loadAd(int genre, int unitCount);

    //底部日历按钮上显示今天是几号
    private void setDateBtn() {
        // Uses the default time zone and locale calendar, so on the 7th the button shows "7".
        today.setText(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
    }



    //保存App被打开的次数（每个版本重新计数）
    private void saveAppOpenTimes() {
        SharedPreferences pref = getSharedPreferences(OPEN_TIMES_FILE, Context.MODE_PRIVATE);
        int version = getAppVersion();
        // The count restarts whenever the stored version differs: stored version 12 with 3 opens
        // and current version 12 writes 4, while current version 13 writes 1.
        int times = pref.getInt(OPEN_VERSION, -1) == version ? pref.getInt(OPEN_TIMES, 0) : 0;
        // commit writes synchronously, so getAppOpenTimes in the same launch already sees the new
        // value.
        pref.edit().putInt(OPEN_VERSION, version).putInt(OPEN_TIMES, times + 1).commit();
    }

    //获取App被打开得次数
    public int getAppOpenTimes() {
        SharedPreferences pref = getSharedPreferences(OPEN_TIMES_FILE, Context.MODE_PRIVATE);
        // Returns 0 when the stored version is not the running one, matching the reset rule in
        // saveAppOpenTimes.
        return pref.getInt(OPEN_VERSION, -1) == getAppVersion() ? pref.getInt(OPEN_TIMES, 0) : 0;
    }

    //获取App版本号
    private int getAppVersion() {
        try {
            // Falls back to 0 when the package lookup fails, which then acts as the version for
            // the counter.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static final String OPEN_TIMES_FILE = "app_open_times";
    private static final String OPEN_TIMES = "openTimes";
    private static final String OPEN_VERSION = "openVersion";


    /**
     * Native ad object created by loadExitAd and handed to the exit dialog on each back press.
     */
    private ATNative mATNative;
    /**
     * Every view is looked up here, so initViewPager and setDateBtn must run after this method.
     */
    private void initView() {
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        today = (TextView) findViewById(R.id.today);
        view = findViewById(R.id.view);
        rgBottom = (RadioGroup) findViewById(R.id.rgBottom);
        rbHl = (RadioButton) findViewById(R.id.rb_hl);
        rbRl = (RadioButton) findViewById(R.id.rb_rl);
        rbZr = (RadioButton) findViewById(R.id.rb_zr);
        rbZx = (RadioButton) findViewById(R.id.rb_zx);
        rbJp = (RadioButton) findViewById(R.id.rb_jp);
        rbMl = (RadioButton) findViewById(R.id.rb_ml);
        vp_viewpager = (CalendarCustomNoScrollViewPager) findViewById(R.id.vp_viewpager);
        // Almanac, calendar and rbMl clicks are posted to mHandler so the page switch happens on a
        // later turn of the message loop; the other buttons switch at once.
        rbHl.setOnClickListener(this::onAlmanacTabClick);
        rbRl.setOnClickListener(this::onCalendarTabClick);
        View.OnClickListener others = this::onOtherTabClick;
        rbZr.setOnClickListener(others);
        rbZx.setOnClickListener(others);
        rbJp.setOnClickListener(others);
        rbMl.setOnClickListener(this::onMlTabClick);
        windowInsetsCompat(rootView);
    }

    private native void setSave();


    /**
     * Checks the button whose tag equals i, moves the pager, then logs an analytics event; a page
     * without a button still moves if i is in range.
     */
    public void clickBtn(int i) {
        for (RadioButton rb : new RadioButton[]{rbHl, rbRl, rbZr, rbZx, rbJp, rbMl}) {
            if (rb.getTag() != null && (Integer) rb.getTag() == i) {
                rb.setChecked(true);
            }
        }
        setCurrentViewPager(i);
        // 统计各页的打开次数（第一页不计）
        if (umStrs != null && i >= 1 && i <= umStrs.length && umStrs[i - 1] != null) {
            MobclickAgent.onEventValue(this, umStrs[i - 1], null, 1);
        }
    }

    //注册触摸监听器
    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and initViewPager must finish
        // before clickBtn(0) selects the first page.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_tab_layout_main_new);
        // Points instence and context at this activity; one branch of the constructor's loop sets
        // context to null, and this assignment replaces it.
        instence = this;
        context = this;
        commentExitUtil = new CommentExitUtil(this);
        initView();
        initViewPager();
        setDateBtn();
        saveAppOpenTimes();
        ProtocolView.show(this);
        clickBtn(0);
        // Reads the launching intent after the pager exists; notes that arrive later come through
        // onNewIntent.
        readNotification(getIntent());
        // Starts the exit ad request early so that it may already be loaded when the user presses
        // back.
        callLoadExitAd(this);
        // 第一次打开时在主页面上显示引导页
        if (ShareConfig.isFirstEnter(this)) {
            startActivity(new Intent(this, AcLeadPage.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent rather than the one that
        // first started the activity.
        setIntent(intent);
        readNotification(intent);
    }

    /**
     * 从记事提醒打开时，记下那条记事，由记事页面取用
     */
    private void readNotification(Intent intent) {
        // The extra defaults to false, so intents without it leave notificationBean untouched.
        isFromNotification = intent.getBooleanExtra("fromNoti", false);
        if (isFromNotification) {
            notificationBean = intent.getParcelableExtra("fromNotiData");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts the date refresh on every return so the day number stays correct after midnight.
        instence = this;
        // 跨过零点后回到主页面，按钮上的日期也要更新
        mHandler.post(this::updateDateButton);
    }

    @Override
    public void onBackPressed() {
        // Each press increments the stored counter before the check, so the rating prompt can only
        // appear on the press whose count exactly equals CommentExitUtil.count.
        int exitCount = ShareConfig.getExitCount(this) + 1;
        ShareConfig.setExitCount(this, exitCount);
        // 用过几次以后，第二次退出时请用户评分；其余时候弹出退出提示
        if (exitCount == CommentExitUtil.count && ShareConfig.getExitShowComment(this) && getAppOpenTimes() >= CommentExitUtil.count) {
            commentExitUtil.setOnBtnNextClickListener(new CommentExitUtil.OnBtnNextClickListener() {
                @Override
                public void onClick() {
                    callExit(CalendarTab.this);
                }
            });
            getCommentExitUtil(this).showCommentView();
            return;
        }
        // The dialog and its exit listener are created once and reused on later presses.
        if (exitTipDialog == null) {
            exitTipDialog = new ExitTipDialog();
            exitTipDialog.onClickListener = new ExitTipDialog.OnClickListener() {
                @Override
                public void exit() {
                    callExit(CalendarTab.this);
                }
            };
        }
        // Refreshed each time so the dialog gets whatever ad object exists now.
        exitTipDialog.mATNative = mATNative;
        // Guards against showing the same fragment twice when back is pressed again while it is
        // open.
        if (!exitTipDialog.isAdded()) {
            exitTipDialog.show(getSupportFragmentManager(), "ExitTipDialog");
        }
    }



    Context context;


    /**
     * Static flag set by exit() through setIsExit; the shown code only writes it.
     */
    private static boolean isExit;


    /**
     * 预先请求退出提示里的原生广告
     */
    private void loadExitAd() {
        // Both listener callbacks are empty, so load success or failure changes nothing here; the
        // dialog just receives the object.
        mATNative = new ATNative(this, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
            }
        });
        mATNative.makeAdRequest();
    }

    /**
     * 退出应用
     */
    private void exit() {
        // The flag is raised before finish() so it is already set while the activity closes.
        setIsExit(true);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The registered listener sees every touch event first; the event then still goes through
        // normal dispatch.
        if (myTouchListener != null) {
            myTouchListener.onTouch(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Static package-level wrappers that forward to the private members, so other classes in the
     * package can call them with an activity instance.
     */
    static void callSetCurrentViewPager(CalendarTab activity, int value) {
        activity.setCurrentViewPager(value);
    }

    static void callLoadExitAd(CalendarTab activity) {
        activity.loadExitAd();
    }

    static void callExit(CalendarTab activity) {
        activity.exit();
    }

    static CommentExitUtil getCommentExitUtil(CalendarTab activity) {
        return activity.commentExitUtil;
    }

    static void callSetDateBtn(CalendarTab activity) {
        activity.setDateBtn();
    }

    /**
     * Returns the value it stored, so callers can use the call inside an expression.
     */
    static boolean setIsExit(boolean value) {
        isExit = value;
        return value;
    }

    void showAlmanacTab() {
        clickBtn(0);
    }

    // 黄历
    void onAlmanacTabClick(View view) {
        // Deferred through mHandler and then clickBtn(0); clickBtn checks the button, so it also
        // works when called from code.
        mHandler.post(this::showAlmanacTab);
    }

    void showCalendarTab() {
        clickBtn(1);
    }

    // 日历
    void onCalendarTabClick(View view) {
        mHandler.post(this::showCalendarTab);
    }

    void updateDateButton() {
        callSetDateBtn(this);
    }

    // 其余各页：按钮的 tag 是页码
    void onOtherTabClick(View view) {
        // Relies on addTab having tagged the clicked button; only tagged buttons stay visible.
        clickBtn((Integer) view.getTag());
    }

    void showMlTab() {
        // The page index comes from rbMl's tag, so it stays correct if the addTab order changes.
        clickBtn((Integer) rbMl.getTag());
    }

    void onMlTabClick(View view) {
        mHandler.post(this::showMlTab);
    }

    // 编码字符串表
    static {
        // Runs once when the class initializes, before any constructor; NativeLoader.load runs
        // before the table is filled.
        NativeLoader.load(143);
        shortTable = new short[]{954, 952, 935, 949, 957, 947, 950, 949, 929, 956, 928, 1674, 1695, 1692, 1697, 1686,
                1675, 1695, 1680, 1689, 1682, 1687, 3312, 3309, 3270, 3316, 3323, 3320, 3317, 3312, 2263, 2242, 2241,
                2300, 2257, 2250, 2255, 2250, 2376, 2397, 2398, 2403, 2390, 2389, 2383, 2388, 2389, 2001, 1989, 2043,
                1994, 1995, 2000, 1997, 2012, 1990, 1504, 1525, 1526, 1483, 1518, 1533, 1516, 1505, 1530, 1102, 1101,
                1102, 1097, 1102, 1101, 1089, 1094, 1115, 1111, 793, 780, 783, 818, 779, 780, 789, 772, 780, 771, 289,
                317, 317, 313, 314, 371, 358, 358, 317, 359, 292, 300, 358, 292, 294, 301, 299, 304, 293, 288, 316,
                24422, -29217, 1539, 1602, 1618, 1550, 1560, 1602, 1602, 1602, 1618, 1622, 1602, 1538, 1621, 1543, 1617,
                1537, 1542, 1536, 1618, 1560, 1538, 1560, 1620, 1602, 1542, 1536, 1543, 1617, 1560, 1602, 1542, 1551,
                1617, 1539, 1539, 1560, 1560, 1602, 1602, 1551, 1560, 1560, 1536, 1537, 1602, 1541, 1560, 1538, 1539,
                1539, 1537, 1551, 1602, 1536, 1541, 1618, 1602, 1602, 1537, 1538, 1540, 1620, 1541, 1538, 1539, 1541,
                1538, 1540, 1617, 1542, 1602, 1602, 1620, 1539, 1618, 1618, 1620, 1602, 1538, 1537, 1560, 1617, 1560,
                1602, 1540, 1620, 1542, 1618, 1551, 1541, 1560, 1550, 1602, 1542, 1536, 1551, 1602, 1602, 1618, 1619,
                1621, 1602, 1620, 1539, 1602, 1617, 1560, 1543, 1550, 1618, 1602, 1602, 1560, 1551, 1542, 1560, 1560,
                1602, 1560, 1618, 1537, 1542, 1560, 1602, 1602, 1538, 1560, 1538, 1540, 1550, 1618, 1617, 1602, 1541,
                1560, 1537, 1539, 1560, 1560, 1542, 1560, 1602, 1539, 1622, 1541, 1602, 1560, 1602, 1560, 1618, 1536,
                1538, 1543, 1537, 1620, 1538, 1617, 1618, 1560, 1619, 1617, 1543, 1560, 1560, 1618, 1602, 1536, 1537,
                1620, 1602, 1617, 1543, 1560, 1619, 1537, 1542, 1539, 1620, 1618, 1560, 1602, 1602, 1538, 1536, 1539,
                1618, 1543, 1551, 1551, 1560, 1541, 1602, 1619, 1620, 1560, 1560, 1537, 1560, 1602, 1617, 1560, 1538,
                1537, 1550, 1551, 1602, 1539, 1560, 1542, 1550, 1551, 1536, 1618, 1539, 1617, 1543, 1540, 1621, 1560,
                1541, 1539, 1621, 1602, 1538, 1618, 1538, 1536, 1560, -24585, 22161, 27062, -31605, 18390, 32129, 27320,
                17989, 22077, 32129, -2139, 23366, 18084, 23366, 17996, 30320, 27320, 17989, 18089, 18051, 20948,
                -31891, -2139, 26625, 32301, 20948, -31891, 21328, 27320, 17989, 28620, -31907, 21656, 28294, 22977,
                18111, 32229, 14507, 3287, 3281, 3200, 3200, 3202, 3264, 3212, 3269, 3264, 3287, 3226, 3201, 3206, 3226,
                3226, 3264, 3287, 3286, 21866, 24492, -29419, 2908, 2905, 2904, 2827, 2882, 2831, 2908, 2882, 2844,
                2840, 2882, 2901, 2905, 2825, 2882, 2909, 2907, 2911, 2840, 2824, 2901, 2840, 2831, 2831, 18121, 25571,
                22863, -31946, 1214, 1202, 1196, 1201, 1152, 1210, 1152, 1199, 1199, 1210, 1206, 1199, 1200, 957, 940,
                940, 899, 947, 940, 953, 946, 899, 936, 949, 945, 953, 2439, 2449, 2461, 2457, 2459, 2438, 2458, 2665,
                2682, 2669, 2668, 2678, 2672, 2673, 523, 521, 514, 534, 2031, 2043, 2022, 2020, 1345, 1345, 1345, 1345,
                1283, 1345, 1345, 1345, 1345, 1345, 1345, 1345, 1366, 1345, 1363, 1363, 1363, 1363, 1363, 1363, 1363,
                1363, 1363, 1363, 1363, 1363, 1363, 1348, 2428, 2398, 2424, 2420, 2417, 2431, 2419, 2430, 2384, 2419,
                2424, 2415, 2396, 2425, 2249, 2283, 2245, 2281, 2273, 2278, 2251, 2281, 2276, 2285, 2278, 2284, 2285,
                2298, 2343, 2412, 2344, 2350, 2412, 2354, 2356, 2427, 2348, 2412, 2412, 2336, 2338, 2357, 2350, 2412,
                2357, 2344, 2355, 2412, 2412, 2311, 2412, 2412, 2412, 2319, 2351, 2350, 2344, 2412, 2412, 2344, 1513,
                1513, 1513, 1513, 1513, 1513, 1453, 1463, 1410, 1462, 1451, 1449, 1418, 1451, 1456, 1453, 1442, 1453,
                1447, 1445, 1456, 1453, 1451, 1450, 1513, 1513, 1513, 1513, 1513, 1513, 1513, 1534, 2245, 2244, 2249,
                2303, 2258, 2245, 2241, 2256, 2247, 2252, 2243, 2260, 2254, 2263, 2245, 2934, 2920, 2917, 2918, 2916,
                2933, 2910, 2914, 2912, 2925, 2916, 2927, 2917, 2916, 2931, 1825, 1827, 1845, 1840, 1824, 1837, 988,
                962, 975, 972, 974, 991, 2679, 2569, 2612, 2679, 2675, 330, 332, 264, 322, 330, 335, 277, 334, 329, 281,
                286, 333, 334, 287, 1955, 2043, 2036, 2040, 1967, 2042, 2040, 2044, 1960, 2047, 2041, 2044, 2042, 1961,
                1742, 1730, 1759, 1739, 1741, 1731, 1785, 1745, 1743, 682, 676, 696, 670, 694, 680, 677, 693, 681, 1560,
                1559, 1558, 1562, 1552, 1547, 1568, 1542, 1556, 1559, 755, 765, 737, 711, 752, 765, 753, 767, 752, 748,
                1491, 1474, 1474, 1517, 1501, 1474, 1495, 1500, 1517, 1478, 1499, 1503, 1495, 2560, 2577, 2582, 2571,
                2567, 1760, 1789, 1785, 1777, 1767, 1083, 1064, 1087, 1086, 1060, 1058, 1059, 505, 2038, 2019, 2042,
                1992, 2041, 2023, 2018, 2034, 2046, 2023, 2040, 1992, 2023, 2764, 2781, 2781, 2802, 2754, 2781, 2760,
                2755, 2802, 2777, 2756, 2752, 2760, 1779, 1787, 1774, 1773, 1770, 906, 919, 915, 923, 909, 2974, 2973,
                2953, 2977, 2946, 2971, 2944, 2950, 2328, 2316, 2321, 2323, 2352, 2321, 2314, 2327, 916, 922, 902, 945,
                922, 897, 924, 920, 897, 915, 903, 955, 2726, 2738, 2735, 2733, 2702, 2735, 2740, 2729, 2692, 2721,
                2740, 2721, 2450, 2445, 2460, 2448, 2446, 2483, 2492, 2494, 2452, 2447, 2484, 2452, 2482, 2447, 2482,
                2450, 2478, 2457, 2446, 2451, 2484, 2483, 2457, 2484, 2473, 2451, 2482, 2466, 2448, 2515, 2478, 2456,
                2477, 2491, 2452, 2515, 2473, 1210, 1205, 1215, 1193, 1204, 1202, 1215, 1269, 1195, 1214, 1193, 1206,
                1202, 1192, 1192, 1202, 1204, 1205, 1269, 1163, 1172, 1160, 1167, 1156, 1173, 1172, 1167, 1170, 1181,
                1170, 1176, 1178, 1167, 1170, 1172, 1173, 1160, 1676, 1682, 1673, 1673, 1746, 1682, 1736, 1672, 1675,
                1672, 1672, 1756, 1755, 1673, 1669, 1673, 1752, 1755, 1682, 1672, 1736, 1677, 1736, 1752, 1672, 1736,
                1756, 1682, 1674, 1682, 18826, 21192, 25456, 22767, 21210, 3293, 3278, 3275, 3228, 3293, 3274, 3273,
                3207, 3293, 3228, 3297, 3278, 3207, 3207, 3278, 3230, 3293, 3293, 3224, 3293, 3226, 3273, 3273, 3228,
                3231, 3278, 3278, 3276, 3230, 3229, 3277, 3228, 3229, 3278, 3225, 3207, 3216, 3227, 3278, 3277, 3229,
                3227, 3229, 3216, 3217, 3216, 3207, 3227, 3217, 3227, 3277, 3293, 3326, 3293, 3224, 3277, 3293, 3207,
                3207, 3227, 3293, 3225, 3216, 3293, 3293, 3207, 3228, 3293, 3277, 3207, 3278, 3207, 3230, 3217, 3207,
                3207, 3231, 3293, 3224, 3278, 3224, 3226, 3293, 3229, 3293, 3320, 3226, 3207, 3228, 3217, 3207, 3293,
                3224, 3229, 3293, 3207, 3275, 3230, 3229, 3224, 3224, 3229, 3224, 3224, 3207, 3276, 3226, 3207, 3229,
                3277, 3207, 3293, 3293, 3229, 3231, 3207, 3231, 3216, 3225, 3229, 3230, 3229, 3293, 3278, 3275, 3278,
                3278, 3293, 3229, 3231, 3228, 3278, 3293, 3228, 3278, 3276, 3207, 3226, 3207, 3207, 3207, 23913, -28045,
                575, 544, 569, 19827, 22065, -667, 20762, 20870, -27399, -30810, 23574, 22051, 19556, 20926, 23579,
                24601, -667, 25670, 22095, 20516, 24041, 19695, -29814, -650, 555, 555, 554, 630, 544, 572, 614, 545,
                572, 551, 550, 614, 547, 549, 550, 629, 614, 630, 572, 551, 572, 555, 631, 614, 21280, 24301, 20459,
                -30578, 635, 632, 553, 553, 629, 638, 568, 573, 629, 610, 568, 610, 22105, 26631, 1382, 1367, 1397,
                1393, 1369, 1402, 1402, 1399, 1381, 1392, 1400, 1397, 1405, 1393, 1035, 1065, 1031, 1067, 1059, 1060,
                1033, 1067, 1062, 1071, 1060, 1070, 1071, 1080, 2081, 2171, 2087, 2083, 2146, 2080, 2171, 2081, 2171,
                2106, 2156, 2146, 2106, 2097, 2074, 2077, 2097, 2156, 2156, 2080, 2074, 2147, 2144, 2144, 2097, 2107,
                2081, 2103, 2146, 2966, 2967, 2999, 2972, 2958, 2992, 2999, 2957, 2972, 2967, 2957, 27038, -31819,
                17791, 1192, 1184, 1184, 1196, 1154, 1152, 1186, 1197, 1199, 1188, 1199, 1203, 1164, 1189, 2261, 2295,
                2265, 2293, 2301, 2298, 2263, 2293, 2296, 2289, 2298, 2288, 2289, 2278, 1116, 1110, 1094, 1118, 1116,
                1088, 1110, 1121, 1196, 1197, 1169, 1190, 1200, 1206, 1198, 1190};
    }

    /**
     * Hands out the table only while TabViewHelper2.getState() is not negative, and otherwise
     * null.
     */
    public static short[] getShortTable() {
        if (TabViewHelper2.getState() >= 0) {
            return shortTable;
        }
        return null;
    }


    /**
     * Delegates to StringDecoder.hashOf when TabViewHelper2.getState() is not negative and
     * otherwise yields 0; the constructor uses it to pick the next state.
     */
    public static int decodeInt(Object obj) {
        if (TabViewHelper2.getState() >= 0) {
            return StringDecoder.hashOf(obj);
        }
        return 0;
    }



    /**
     * Casts obj to a short array and passes it with the three ints to
     * StringDecoder.xorShortsToString, but only when DecryptUtils.getXorKey() is positive;
     * otherwise null.
     */
    public static String decodeString(Object obj, int i, int i2, int i3) {
        if (DecryptUtils.getXorKey() > 0) {
            return StringDecoder.xorShortsToString((short[]) obj, i, i2, i3);
        }
        return null;
    }

    /**
     * Yields StringDecoder.SEED_VALUE only when ViewHelper.getFlagValue() is negative, else 0.
     */
    public static int getConstant() {
        if (ViewHelper.getFlagValue() < 0) {
            return StringDecoder.SEED_VALUE;
        }
        return 0;
    }

    /**
     * Yields StringDecoder.getTotal() only when DialogHelper.getLevel() is not negative, else 0.
     */
    public static int getCount() {
        if (DialogHelper.getLevel() >= 0) {
            return StringDecoder.getTotal();
        }
        return 0;
    }

    // 以状态值驱动的初始化流程
    public CalendarTab() {
        String title = null;
        String label = null;
        String defaultText = null;
        // The starting state comes from hashing CalendarUiHelper.getStateKey(); the locals below
        // collect decoded strings until a later state builds umStrs from them.
        int i = NativeLoader.hashState(CalendarUiHelper.getStateKey());
        String caption = null;
        Integer noteValue = null;
        // Each case either continues with a new value of i, breaks to hash nextKey into the next
        // state at the bottom of the loop, or returns; case 1746970 is the only return.
        while (true) {
            String nextKey;
            String stateKey;
            switch (i) {
                case 56414:
                    // Rehashes the same key with decodeInt instead of NativeLoader.hashState.
                    i = decodeInt(CalendarUiHelper.getStateKey());
                    continue;
                case 56506:
                    DialogHelper.apply(DialogUtils2.getCaptionId(), noteValue);
                    if (getConstant() / (FeatureGates.getValue() * -3559) != 0) {
                        i = TabKeyResolver.resolve(ConfigHelper.getKey());
                        continue;
                    }
                    nextKey = DecodeHelper.getText();
                    break;
                case 56508:
                    // noteValue is set only here and later passed to DialogHelper.apply in case
                    // 56506.
                    noteValue = ViewUtils.parseInteger(TextDecoderUtils.decodeText(ViewUtils.getKey()));
                    if (AlmanacUtils.getSeed() >= 0) {
                        TabStateHolder.state = 52;
                        i = NativeLoader.hashState(DecodeHelper.getLabel());
                        continue;
                    }
                    i = TabIndexHelper.getIndex() % AlmanacUtils.getSeed() + 56493;
                    continue;
                case 1746911:
                    // Sets the field, then breaks so the hint text is hashed into the next state.
                    isUpdCalendar = true;
                    nextKey = CalendarTextHelper.getHint();
                    break;
                case 1746970:
                    return;
                case 1747865:
                    // Clears any note before onCreate, so notificationBean is non-null only after
                    // readNotification stores one.
                    notificationBean = null;
                    i = AlmanacUtils.stateOf(VipDialogUtils.getLookupKey());
                    continue;
                case 1749578:
                    // defaultText becomes the fourth event name in umStrs.
                    defaultText = decodeString(getShortTable(), 56, 9, 1428);
                    if (FeatureGates.getValue() * (DecodeHelper.getCounter() * 2491) <= 0) {
                        CalendarUiHelper.init();
                        i = NativeLoader.nextState(HelperUtils.getSaltLabel());
                        continue;
                    }
                    stateKey = DialogUtils2.getCaptionText();
                    i = NativeLoader.nextState(stateKey);
                    continue;
                case 1749694:
                    // Collects the names decoded in earlier states; any state not yet visited
                    // leaves a null entry, which clickBtn skips.
                    umStrs = new String[]{title, label, caption, defaultText, decodeString(getShortTable(), 75, 10, 877)};
                    // getConstant() ^ getConstant() is always 0, so the second branch always moves
                    // to 1751501, the state that creates mHandler.
                    i = DecodeHelper.getCounter() * (AlmanacUtils.getSeed() - 1920) <= 0
                            ? NativeLoader.nextState(VipDialogUtils.getLookupKey())
                            : (getConstant() ^ getConstant()) + 1751501;
                    continue;
                case 1750567:
                    if (getCount() <= 0) {
                        i = decodeInt(TabViewHelper2.getTextAlpha());
                        continue;
                    }
                    i = (getConstant() ^ FeatureGates.getValue()) + 1747388;
                    continue;
                case 1750725:
                    title = decodeString(getShortTable(), 11, 11, 1790);
                    if (AlmanacUtils.getSeed() < 0) {
                        i = 0xffe53fd1 ^ (FeatureGates.getValue() | DecodeHelper.getCounter());
                        continue;
                    }
                    i = decodeInt(ConfigHelper.getName());
                    continue;
                case 1751501:
                    // The no-argument Handler binds to the looper of the thread running the
                    // constructor, so runnables posted in onResume and the tab clicks run on that
                    // thread.
                    mHandler = new Handler() {
                        private static final short[] values;

                        static {
                            // Runs once when this anonymous class initializes, before any use of
                            // its values array.
                            NativeLoader.load(124);
                            values = new short[]{2122, 2134, 2134, 2130, 2129, 2072, 2061, 2061, 2134, 2060, 2127, 2119,
                                    2061, 2127, 2125, 2118, 2112, 2139, 2126, 2123, 2135};
                        }

                        // Message handling is native; the runnables posted by this activity are
                        // run by Handler itself without reaching this method.
                        @Override
                        public native void handleMessage(Message message);
                    };
                    // Both branches call NativeLoader.nextState; they differ only in the key used
                    // and in whether CalendarUiHelper.init() runs first.
                    if (UiViewUtils.getFlag() >= 0) {
                        CalendarUiHelper.init();
                        stateKey = DecodeHelper.getText();
                        i = NativeLoader.nextState(stateKey);
                        continue;
                    }
                    stateKey = predictor.calendar.ui.logo.LogoHelper.getDefaultText();
                    i = NativeLoader.nextState(stateKey);
                    continue;
                case 1752484:
                    VipDialogUtils.decode(getShortTable(), 47, 9, 1956);
                    i = getConstant() / AlmanacUtils.getSeed() ^ 0xffe54db2;
                    continue;
                case 1752521:
                    i = (getConstant() ^ FeatureGates.getValue()) + 1747388;
                    continue;
                case 1752553:
                    decodeString(getShortTable(), 0, 11, 980);
                    if (DecodeHelper.getCounter() % (DecodeHelper.getCounter() % 5405) != 0) {
                        i = NativeLoader.nextState(ViewUtils.getRegionCode());
                        continue;
                    }
                    i = decodeInt(ConfigHelper.getName());
                    continue;
                case 1752740:
                    // Cleared here; onCreate sets it back to the activity.
                    context = null;
                    if (DecodeHelper.getCounter() >= 0) {
                        DecryptUtils.getMode();
                        i = NativeLoader.nextState(CalendarUiHelper.getNextKey());
                        continue;
                    }
                    i = getConstant() % FeatureGates.getValue() ^ 0x1aa67f;
                    continue;
                case 1753509:
                    // Cleared here; readNotification sets it again from the launching intent.
                    isFromNotification = false;
                    stateKey = DecodeHelper.getLabel();
                    i = NativeLoader.nextState(stateKey);
                    continue;
                case 1753634:
                    VipDialogUtils.decode(getShortTable(), 22, 8, 3225);
                    i = NativeLoader.nextState(HelperUtils.getSaltLabel());
                    continue;
                case 1753697:
                    // label becomes the second event name in umStrs.
                    label = StringDecoderUtils.decode(getShortTable(), 30, 8, 2211);
                    if (DecryptUtils.getMode() >= 0) {
                        getCount();
                        nextKey = CalendarUiHelper.getStateKey();
                        break;
                    }
                    i = DecodeHelper.getCounter() / getConstant() ^ 0x1ac90e;
                    continue;
                case 1755406:
                    // caption becomes the third event name in umStrs.
                    caption = UiViewUtils.decodeShortArray(getShortTable(), 38, 9, 2364);
                    i = AlmanacUtils.getSeed() * DecodeHelper.getCounter() ^ 0x1bf12d;
                    continue;
                case 1755498:
                    UiViewUtils.decodeShortArray(getShortTable(), 65, 10, 1071);
                    i = (AlmanacUtils.getSeed() ^ getConstant() / -3182) >= 0
                            ? AlmanacUtils.stateOf(predictor.calendar.ui.logo.LogoHelper.getDefaultText())
                            : DecodeHelper.getCounter() / TabIndexHelper.getIndex() ^ 0xffe54d41;
                    continue;
                default:
                    continue;
            }
            // Reached only through a break: the key chosen by that case is hashed into the next
            // state.
            i = decodeInt(nextKey);
        }
    }
}
