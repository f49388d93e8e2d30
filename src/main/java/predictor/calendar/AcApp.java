/*
 * Application object for the calendar. In the app's own process, onCreate applies the saved
 * language and font scale, sets up the image loader, copies the bundled data base and holiday
 * table, and starts the daily-luck notification and the alarms. It then registers a
 * foreground/background listener: when any screen other than the two splash activities comes back
 * from the background, that screen opens SplashAdActivity. After that it works as a shared holder.
 * Static accessors return the instance, the festival, term and calendar-point collections are
 * stored and read through setters and getters, holidays are cached in the static hList, and a
 * five-thread pool is created on first use.
 */
package predictor.calendar;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Process;

import androidx.multidex.MultiDexApplication;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.almanac.AlmanacUtils;

import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ParseHolidayList;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.service.Alarm;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcFontScale;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.calendar.ui.logo.SplashAdActivity;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.StringUtils;
import predictor.util.Utilities;
import predictor.util.ad.AppFrontBackHelper;
import predictor.util.IOUtils;

public class AcApp extends MultiDexApplication {
    public static boolean isTestOk = false;
    public static int TestPage = -1;

    static {
        // Static blocks and static field initializers run in source order, so this call finishes
        // before encodedCodes and ChangeLeadPageCode are initialized. It registers nothing in
        // this build: there is no protection library and the bodies are Java.
        StringUtils.init(231);
    }

    private static final short[] encodedCodes = new short[]{1810, 1800, 1808, 1866, 1859, 1863, 1858, 1878, 1864,
            1857, 3240, 3242, 3233, 3301, 3239, 3260, 3301, 3241, 3244, 3248, 3254, 3245, 3244, 3239, 3242, 3037,
            2975, 3009, 3038, 3009, 3008, 930, 958, 957, 944, 931, 1020, 2630, 2645, 2648, 2649, 2585, 2650, 1229,
            1236, 1231, 1216, 1235, 1164, 1487, 1486, 1502, 1477, 1477, 1412, 1490, 1486, 1483, 1476, 1476, 1502,
            1476, 1477, 1476, 1502, 1412, 1502, 1496, 1475, 1513, 1477, 1481, 2908, 2899, 2905, 2895, 2898, 2900,
            2905, 2835, 2910, 2898, 2899, 2889, 2904, 2899, 2889, 2835, 2942, 2898, 2899, 2889, 2904, 2885, 2889,
            2441, 2451, 2462, 2448, 2456, 2457, 2455, 2462, 2450, 2450, 2472, 2440, 2452, 2456, 2462, 2461, 2454,
            2475, 2440, 399, 388, 393, 399, 391, 447, 393, 384, 394, 444, 393, 414, 385, 389, 415, 415, 389, 387,
            386, 2931, 2935, 2934, 2932, 2939, 2929, 2871, 2935, 738, 739, 741, 745, 742, 741, 737, 740, 2648, 2642,
            2650, 2568, 2652, 2648, 2654, 2586, 2653, 2642, 2648, 2574, 2568, 2653, 2642, 2574, 2653, 2651, 2575,
            2649, 2571, 2571, 2654, 2649, 2651, 2649, 2653, 2653, 2652, 2648, 2572, 2643, 2291, 2296, 2295, 2290,
            2210, 2290, 2289, 2294, 2296, 2288, 2212, 2290, 2295, 2295, 2209, 2289, 2295, 2294, 2290, 2296, 2292,
            2213, 2213, 2291, 2291, 2292, 2209, 2210, 2214, 2297, 2212, 2295, 2983, 3051, 3019, 3049, 3049, 3053,
            3045, 3055, 3065, 3053, 3040, 1886, 1816, 1820, 1808, 1814, 1812, 1842, 1808, 1810, 1817, 1812, 3076,
            3089, 3094, 3084, 3078, 3084, 3091, 3089, 766, 764, 747, 758, 745, 758, 747, 742, 1219, 1237, 1230,
            1231, 1226, 1229, 1233, 1251, 1265, 1234, 1222, 1226, 1648, 1643, 1644, 1652, 1616, 1651, 1647, 1634,
            1648, 1643, 1602, 1639, 442, 447, 489, 489, 480, 506, 506, 416, 443, 443, 490, 442, 445, 416, 506, 441,
            442, 442, 416, 506, 444, 447, 494, 440, 25619, 22848, 22591, 21002, 2590, 2633, 2629, 2638, 2629, 2590,
            2634, 2629, 2580, 2633, 2589, 2635, 2635, 2590, 1117, 1027, 1036, 1024, 1111, 1026, 1030, 1111, 1024,
            1031, 1026, 1036, 1036, 1108, 710, 709, 719, 661, 658, 719, 643, 709, 656, 718, 718, 661, 661, 704, 659,
            711, 719, 711, 663, 659, 661, 708, 706, 709, 719, 656, 659, 705, 718, 656, 704, 661, 707, 2193, 2241,
            2240, 2198, 2249, 2241, 2249, 2243, 2246, 2193, 2195, 2195, 2249, 2247, 2243, 2195, 2197, 2195, 2248,
            2244, 2248, 2243, 2198, 2245, 2197, 2246, 2198, 2242, 2197, 2249, 2195, 2248, 2196};

    //换引导页口令
    public static final String ChangeLeadPageCode = StringDecoderUtils.decode(getEncodedCodes(), 0, 10, 1830);

    public static final boolean isOverseas = true;
    private static AcApp app;
    /**
     * Filled by initData or by the first getHolidayList call. Once it is non-null this class never
     * reloads it, so the list stays the one for the area code read at that first load.
     */
    public static List<HolidayInfo> hList;

    /**
     * These four festival, term and point collections, and sortListFes, start null. This class
     * never fills them; it stores the reference a setter is given and returns that same reference,
     * so every caller shares one object.
     */
    private Map<String, Map<String, Map<String, List<MyFestival>>>> mapFes;
    private Map<String, List<MyFestival>> dateMapFes;
    private Map<String, MyTermInfo> mapTerm;
    private Map<String, List<CalendarCardPoint>> mapPoint;
    private List<MyFestival> sortListFes;
    /**
     * Created lazily by getPool and never shut down in this class.
     */
    private ExecutorService pool;

    public AcApp() {
        // Manifest receivers may be created before onCreate (their static blocks register on the app).
        app = this;
        Float value = decodeFloat(AlmanacUtils.decode(CalendarUiHelper.getSource()));
        DialogHelper.setValue(DialogUtils2.getKey(), value);
        readCount();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is only set here, after super.onCreate. getInstance therefore returns null
        // before onCreate runs, while getAcApp already works from the constructor on.
        instance = this;
        // Widgets, receivers and services start the process too; only the app's own process sets up.
        if (!isMyProcess(this)) {
            return;
        }
        // The locale is applied before the later steps, so resources fetched after this line use
        // the updated configuration.
        setLanguage(ShareConfig.getLauguage(this));
        AcFontScale.uploadFontScale(this);
        // ImageLoader must be initialised with a configuration before any screen asks it to load
        // images, so this runs during startup.
        initImageLoader(this);
        initData();
        AcDailyLuckNotificationSetting.initDailyLuckNotification(this);
        // The day's pushes (festivals, daily luck, weather, the widgets' day change) run from these alarms.
        Alarm.startAlarm(this);
        // The listener keeps a reference to this app. Of its three callbacks, only the
        // return-from-background one does anything.
        new AppFrontBackHelper().register(this, new BackgroundReturnListener(this));
    }

    public static void initImageLoader(Context context) {
        // Decode threads run two steps below normal priority. The memory cache keeps only one size
        // of each image, and disk cache files are named by an MD5 hash. LIFO order loads the most
        // recently requested image first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Set in the constructor, so components the system creates before onCreate can already reach
     * the application through this accessor.
     */
    public static AcApp getAcApp() {
        return app;
    }

    private native void initUmShare(AcApp acApp);

    private void initData() {
        // The app's data base (festivals, cities, history, dreams...) is copied once from res/raw
        // into its versioned file, before anything opens it.
        Utilities.CopyDB(new int[]{R.raw.one}, this);
        // The calendar page's cards, in their default order, until the user sorts them.
        ShareConfig.initSortProgram(this);
        // The public holidays and make-up work days ship in res/raw and are stored once.
        if (ShareHoliday.getHolidays(this, "CN").isEmpty()) {
            // Only the "CN" list is checked to decide whether the bundled table still needs
            // parsing and saving, whereas hList below is read for the user's own area code.
            InputStream inputStream = getResources().openRawResource(R.raw.table_holiday_query);
            ShareHoliday.saveHoliday(this, new ParseHolidayList(this, inputStream).GetList());
            IOUtils.closeQuietly(inputStream);
        }
        // getHolidayList only queries ShareHoliday while hList is still null, so a list loaded
        // earlier is kept.
        hList = getHolidayList(this);
    }

    private boolean isMyProcess(Context ctx) {
        // Looks up this pid among the running processes and compares that process's name with the
        // package name; the main process is named after the package. When the list is null or this
        // pid is absent, the method answers true, so setup runs rather than being skipped.
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return ctx.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    private static AcApp instance;

    /**
     * Returns null until onCreate has run; see getAcApp for a reference available earlier.
     */
    public static AcApp getInstance() {
        return instance;
    }

    private native void feedback();

    /**
     * Reads versionCode from this package's own PackageInfo. If NameNotFoundException is thrown, 0
     * is returned, so 0 means unknown rather than a real version.
     */
    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public Map<String, List<CalendarCardPoint>> getMapPoint() {
        return mapPoint;
    }

    public void setMapPoint(Map<String, List<CalendarCardPoint>> mapPoint) {
        this.mapPoint = mapPoint;
    }

    public Map<String, MyTermInfo> getMapTerm() {
        return mapTerm;
    }

    public void setMapTerm(Map<String, MyTermInfo> mapTerm) {
        this.mapTerm = mapTerm;
    }

    public Map<String, List<MyFestival>> getDateMapFes() {
        return dateMapFes;
    }

    public void setDateMapFes(Map<String, List<MyFestival>> dateMapFes) {
        this.dateMapFes = dateMapFes;
    }

    public Map<String, Map<String, Map<String, List<MyFestival>>>> getMapFes() {
        return mapFes;
    }

    public void setMapFes(Map<String, Map<String, Map<String, List<MyFestival>>>> mapFes) {
        this.mapFes = mapFes;
    }

    public List<MyFestival> getSortListFes() {
        return sortListFes;
    }

    public void setSortListFes(List<MyFestival> sortListFes) {
        this.sortListFes = sortListFes;
    }

    private boolean shouldShowAd(Activity activity) {
        // The splash screens show their own ad; any other screen brought back shows the splash ad.
        return !(activity instanceof SplashActivity) && !(activity instanceof SplashAdActivity);
    }

    private void showSplashAd(Activity ac) {
        // Started from the returning activity's own context, so no FLAG_ACTIVITY_NEW_TASK is
        // needed and the ad screen opens on top of that activity.
        ac.startActivity(new android.content.Intent(ac, SplashAdActivity.class));
    }

    /**
     * Called from BackgroundReturnListener when an activity returns from the background.
     */
    static boolean callShouldShowAd(AcApp acApp, Activity activity) {
        return acApp.shouldShowAd(activity);
    }

    static void callShowSplashAd(AcApp acApp, Activity activity) {
        acApp.showSplashAd(activity);
    }

    /**
     * 设置语言
     */
    private void setLanguage(int id) {
        Locale locale;
        // Only the traditional and simplified Chinese ids change anything; any other id returns
        // early.
        if (id == ShareConfig.TRADITIONAL_LANGUAGE) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (id == ShareConfig.SIMPLE_LANGEUAGE) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            // No language chosen yet: the system's stays.
            return;
        }
        // Both the JVM default locale and the resources' configuration are set, so Locale-based
        // formatting and resource lookups agree on the language.
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public synchronized ExecutorService getPool() {
        // getPool is synchronized, so callers on two threads can't each create a pool. All callers
        // share one fixed pool of five threads.
        if (pool == null) {
            pool = Executors.newFixedThreadPool(5);
        }
        return pool;
    }

    public native void needAgreeInit();

    public static List<HolidayInfo> getHolidayList(Context context) {
        // The first call fixes which area code's list is used. Later calls with another context or
        // area code still return that same cached list.
        if (hList == null) {
            hList = ShareHoliday.getHolidays(context, ShareConfig.getAreaCode(context));
        }
        return hList;
    }

    public static Map<String, List<MyFestival>> ListToDateMap(List<MyFestival> list) {
        // Keys are "solar-MM-dd" and "lunar-MM-dd", as AppGetData looks festivals up.
        Map<String, List<MyFestival>> map = new HashMap<>();
        // Each festival is filed under its solar key and its lunar key when each one is usable, so
        // one festival can appear in two lists. Festivals falling on the same day share one list,
        // in input order.
        for (MyFestival fes : list) {
            putFestival(map, "solar-", fes.solar, fes);
            putFestival(map, "lunar-", fes.lunar, fes);
        }
        return map;
    }

    private static void putFestival(Map<String, List<MyFestival>> map, String prefix, String monthDay, MyFestival fes) {
        // A null value, or one without "-", adds nothing. For example " 5-1" is trimmed and split
        // into "5" and "1", then filed under "solar-05-01". Text after a second dash is ignored. A
        // part that is not an integer throws NumberFormatException, which ends the whole
        // ListToDateMap call.
        if (monthDay == null || !monthDay.contains("-")) {
            return;
        }
        String[] md = monthDay.trim().split("-");
        // Locale.US keeps the zero-padded digits ASCII whatever default locale setLanguage has
        // set, so the keys always match lookups.
        String key = prefix + String.format(Locale.US, "%02d-%02d", Integer.parseInt(md[0].trim()), Integer.parseInt(md[1].trim()));
        List<MyFestival> day = map.get(key);
        if (day == null) {
            day = new ArrayList<>();
            map.put(key, day);
        }
        day.add(fes);
    }

    private Map<String, List<CalendarCardPoint>> listPointsToMap(List<CalendarCardPoint> list) {
        // Points are grouped by their yyyy-MM-dd key.
        Map<String, List<CalendarCardPoint>> map = new HashMap<>();
        // Unlike putFestival, dateStr is used as the key exactly as given, with no parsing or
        // padding. Points keep their input order within each day.
        for (CalendarCardPoint point : list) {
            List<CalendarCardPoint> day = map.get(point.dateStr);
            if (day == null) {
                day = new ArrayList<>();
                map.put(point.dateStr, day);
            }
            day.add(point);
        }
        return map;
    }

    public static boolean checkPermission(Context context, String permissionName) {
        // True only for PERMISSION_GRANTED; a denied permission and one never requested both give
        // false.
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public static short[] getEncodedCodes() {
        if(DecodeHelper.resolveFlag() <= 0){
            return encodedCodes;
        }
        return null;
    }
    public static Float decodeFloat(Object source) {
        if(DialogHelper.getFlag() > 0){
            return Float.valueOf((String) source);
        }
        return null;
    }
    public static int readCount() {
        if(ViewHelper.checkState()>=0){
            return StringDecoder.readInt();
        }
        return 0;
    }
    public static int decodeInt(Object source) {
        if(HelperUtils.isEnabled()>0){
            return StringDecoder.hashOf(source);
        }
        return 0;
    }

    /**
     * Bridges AppFrontBackHelper's callbacks to the app. Going to the background and quick returns
     * do nothing. Only a return the helper reports as coming from the background opens the splash
     * ad, and only when the returning activity is not itself a splash screen.
     */
    static class BackgroundReturnListener implements AppFrontBackHelper.OnAppStatusListener {
        final AcApp app;

        BackgroundReturnListener(AcApp app) {
            this.app = app;
        }

        @Override
        public void onGoToBackground(Activity activity) {
        }

        @Override
        public void onQuickReturn(Activity activity, long duration) {
        }

        @Override
        public void onReturnFromBackground(Activity activity, long duration) {
            if (AcApp.callShouldShowAd(this.app, activity)){
                AcApp.callShowSplashAd(this.app, activity);
            }
        }
    }
}
