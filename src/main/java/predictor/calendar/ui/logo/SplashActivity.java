/*
 * Runs the splash screen. onCreate binds the views, then hands four tasks to the app pool that
 * share one CountDownLatch of count three. The festival, note-point and term loaders each count
 * the latch down in a finally block, and startWhenLoaded waits on it before posting LogoRunnable
 * to the activity's Handler. initSplashAd, reachable through callInitSplashAd, runs a 3000 ms
 * progress animation while a splash ad loads, with a SplashDelayTask posted at 6000 ms. next() is
 * where the two sides join: its first call only sets canJump, and a later call clears the Handler
 * and posts an intent for CalendarTab. Static and instance fields are filled by state-machine
 * loops whose transitions come from values returned by helper classes.
 */
package predictor.calendar.ui.logo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.ATShowConfig;
import com.brilano.sdk.core.api.AdError;
import com.brilano.sdk.splashad.api.ATSplashAd;
import com.brilano.sdk.splashad.api.ATSplashAdExtraInfo;
import com.brilano.sdk.splashad.api.ATSplashExListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.almanac.AlmanacUtils;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.StringDecoder;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.tabview.TabViewFlags;
import predictor.calendar.tabview.TabViewHash;
import predictor.calendar.tabview.TabViewTokens;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.tabview.NativeCore;
import predictor.calendar.tabview.NativeCodec2;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.DialogUtils2;
import predictor.calendar.ui.ViewUtils;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.VipDecoder;

/**
 * This splash screen implements the splash-ad listener. It loads the festival, note and term data
 * on the app's pool, then runs a progress bar and asks for the splash ad; once both are done it
 * opens the guide (first run) or the main screen.
 */
public class SplashActivity extends BaseActivity implements ATSplashExListener {

    /**
     * 记事：把所有记事的属性点按日期放进 AcApp，每年重复的（生日、纪念日）再放到今年的日期上
     */
    public static void initDocket(Context context) {
        // Grouping comes first because everyYearHandle reads the per-day map and adds to it; the
        // map is handed to AcApp only after the yearly copies are in place.
        Map<String, List<CalendarCardPoint>> map = listPointsToMap(DocketDataBaseUtil.getMyNotPoints(context));
        everyYearHandle(map);
        AcApp.getAcApp().setMapPoint(map);
    }

    /**
     * Records in ShareConfig that the desktop shortcut was handled. addShortcutToDesktop calls it
     * when a pinned shortcut already exists and also after requestPinShortcut returns true.
     */
    public static void AddShort(Context context) {
        ShareConfig.AddShort(context);
    }
    /**
     * Reads the flag that AddShort writes. loadTermNotes skips the shortcut work when the flag is
     * set, and hasShortcut uses it as the answer below Android O.
     */
    public static boolean hasAddShort(Context context) {
        return ShareConfig.hasAddShort(context);
    }

    private static void everyYearHandle(Map<String, List<CalendarCardPoint>> yearMap) {
        // Birthdays (kind 1) and anniversaries (kind 2) come back every year, on the same solar
        // day, or on the same lunar month and day for a lunar record.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Matches are gathered first and added in a second pass. Putting new day lists into
        // yearMap while iterating its values view would throw ConcurrentModificationException.
        List<CalendarCardPoint> yearly = new ArrayList<>();
        for (List<CalendarCardPoint> points : yearMap.values()) {
            for (CalendarCardPoint point : points) {
                // A point without a Date cannot be moved to this year, so it stays only under its
                // original key.
                if ((point.kind == 1 || point.kind == 2) && point.date != null) {
                    yearly.add(point);
                }
            }
        }
        for (CalendarCardPoint point : yearly) {
            Date date;
            if (point.isLunar) {
                // Lunar records keep their month and day and are converted back to a solar date in
                // the year of an XDate built from today; a null result from getSolarDate is
                // dropped below.
                XDate lunar = new XDate(point.date);
                date = XDate.getSolarDate(new XDate(Calendar.getInstance()).getYear(), lunar.getMonth(), lunar.getDay(), 0, false);
            } else {
                Calendar c = Calendar.getInstance();
                c.setTime(point.date);
                // Calendar is lenient by default, so a 29 February record moved into a non-leap
                // year rolls forward. For example, 2020-02-29 seen in 2023 becomes 2023-03-01.
                c.set(Calendar.YEAR, year);
                date = c.getTime();
            }
            if (date == null) {
                continue;
            }
            String key = DocketDataBaseUtil.sdf.format(date);
            // When the date already falls in the current year, its key equals the stored dateStr,
            // so no copy is made and the point is not listed twice on that day.
            if (key.equals(point.dateStr)) {
                continue;
            }
            // The new point carries the id, kind, tip and lunar flag, but takes the new date and
            // key, so the original record and its own day list stay unchanged.
            CalendarCardPoint copy = new CalendarCardPoint();
            copy.id = point.id;
            copy.kind = point.kind;
            copy.tip = point.tip;
            copy.isLunar = point.isLunar;
            copy.date = date;
            copy.dateStr = key;
            // The day list is created on first use, and the copy is appended after any points
            // already stored for that day.
            List<CalendarCardPoint> day = yearMap.get(key);
            if (day == null) {
                day = new ArrayList<>();
                yearMap.put(key, day);
            }
            day.add(copy);
        }
    }
    /**
     * Groups points by their dateStr key and keeps the input order inside each day list; a point
     * with a null key is left out entirely.
     */
    private static Map<String, List<CalendarCardPoint>> listPointsToMap(List<CalendarCardPoint> list) {
        Map<String, List<CalendarCardPoint>> map = new HashMap<>();
        for (CalendarCardPoint point : list) {
            if (point.dateStr == null) {
                continue;
            }
            List<CalendarCardPoint> day = map.get(point.dateStr);
            if (day == null) {
                day = new ArrayList<>();
                map.put(point.dateStr, day);
            }
            day.add(point);
        }
        return map;
    }
    /**
     * Delegates to AcApp. loadFestivals passes it the unsorted list, so the date lookup is built
     * in database order.
     */
    public static Map<String,List<MyFestival>> ListToDateMap(List<MyFestival> list) {
        return AcApp.ListToDateMap(list);
    }

    /**
     * TAG and SKIP_TEXT are filled in the static block from shortTable. TAG is the tag for every
     * Log call here, and SKIP_TEXT becomes the skip label's text in init().
     */
    private static String TAG;
    private static String SKIP_TEXT;
    /**
     * Set to true only in case 56416 of the static loop.
     */
    private static boolean isNetConnect;
    /**
     * Set to an empty array by case 1753574.
     */
    private static String[] permissions;
    /**
     * Backing array for getShortTable. The TAG and SKIP_TEXT cases read it, so case 1751585 must
     * have assigned it before they run.
     */
    private static short[] shortTable;

    /**
     * Written in the constructor loop and read back through getBaseUrl when GET_ALL_FESTIVER is
     * built.
     */
    private String baseUrl;
    /**
     * Reset to 0 in the constructor, then stamped with the wall-clock time when initSplashAd
     * starts the ad request.
     */
    private long fetchSplashADTime;
    /**
     * Gate for next(). It is false until the first finishing event arrives and is never set back
     * to false.
     */
    public boolean canJump;
    /**
     * Created in the constructor on DialogUtils2.looper(). It carries LogoRunnable and
     * SplashDelayTask. next(), onAdLoaded, onNoAdError and onDestroy use it without a null check,
     * so it must be set before any of them run.
     */
    private Handler handler;
    /**
     * Built in constructor case 1753605 by joining baseUrl with a suffix taken from shortTable.
     */
    private String GET_ALL_FESTIVER;

    /**
     * Created only in initSplashAd. onDestroy checks it for null because the activity can be
     * destroyed before the data loads finish.
     */
    private ATSplashAd mSplashAd;
    /**
     * Host view that the loaded ad is shown into; onAdLoaded makes it visible just before show.
     */
    private ViewGroup container;
    private RelativeLayout splashHolder;

    private LinearLayout ll_pos_view;
    private ProgressBar progressBar;
    private TextView tvProgress;
    private TextView skipView;

    // Static fields are set up through a state-driven dispatch loop.
    static {
        // Registers nothing in this build: there is no protection library and the bodies are Java.
        StringUtils.prepare(186);
        // The loop starts from a hash of FeatureGates.stateToken(). Each case sets one static
        // field and then derives the next state from helper values. Only case 1752578 leaves the
        // loop.
        int state = TabViewHash.hash(FeatureGates.stateToken());
        init: while (true) {
            switch (state) {
                case 56416:
                    isNetConnect = true;
                    // Division binds tighter than XOR, so this is (flowValue / gateValue) ^
                    // 0x1abe02. A gate value of zero would throw ArithmeticException during class
                    // initialisation.
                    state = AlmanacUtils.flowValue() / FeatureGates.gateValue() ^ 0x1abe02;
                    continue;
                case 1747774:
                    // Reads from shortTable, so case 1751585 must already have assigned the table.
                    // getShortTable also returns null while DialogHelper.gateValue() is not
                    // positive.
                    TAG = ViewUtils.decode(getShortTable(), 7, 26, 712);
                    // % binds tighter than ^, so the test is seed ^ (flowValue % 9713). The result
                    // is non-negative exactly when both operands share a sign bit.
                    if ((getSeedValue() ^ AlmanacUtils.flowValue() % 9713) >= 0) {
                        NativeCodec2.flag = 90;
                        state = AlmanacUtils.stateOf(DecodeHelper.entryToken());
                        continue;
                    }
                    // With a seed of 0 the product vanishes and the next state is 1857887.
                    state = AlmanacUtils.flowValue() * getSeedValue() + 1857887;
                    continue;
                case 1749695:
                    state = getSeedValue() - DecodeHelper.flowValue() + 1749847;
                    continue;
                case 1751585:
                    shortTable = new short[]{30629, 22247, -29969, -30501, 1852, 1849, 1912, 667, 696, 676, 681, 699, 672,
                            649, 683, 700, 673, 702, 673, 700, 689, 650, 681, 699, 685, 649, 683, 700, 673, 702, 673,
                            700, 689, 1911, 1909, 1899, 1908, 1896, 1903, 1900, 1847, 1846, 1856, 1901, 1867, 1846,
                            1904, 1835, 1847, 1839, 1917, 1900, 1909, 1847, 1833, 1903, 1890, 1826, 1826, 1915, 1900,
                            1911, 1908, 1824, 1903, 1888, 1915, 1825, 1834, 1825, 1847, 2917, 2937, 2937, 2941, 2871,
                            2850, 2850, 2938, 2938, 2938, 2851, 2913, 2935, 2937, 2933, 2876, 2879, 2878, 2851, 2926,
                            2914, 2912, 2871, 2869, 2868, 2868, 2874, 2850, 2901, 2912, 2913, 2910, 2914, 2936, 2943,
                            2926, 2920, 2850, 858, 888, 873, 859, 888, 878, 873, 884, 875, 892, 881, 852, 880, 892, 890,
                            888, 819, 892, 878, 877, 869, 802, 860, 879, 888, 892, 800, 812, 29536, 23477, 23270, 17995,
                            2713, 2706, 2705, 2704, 2747, 2703, 2709, 2713, 2697, 2734, 2716, 2708, 695, 690, 690, 645,
                            702, 697, 676, 674, 656, 703, 698, 691, 1712, 1699, 1717, 1721, 1726, 1717, 1680, 1721,
                            1726, 1698, 1701, 650, 643, 657, 675, 646, 646, 689, 650, 653, 656, 662, 2486, 2474, 2473,
                            2487, 2468, 2471, 2957, 2961, 2962, 2975, 2956, 3027, 1265, 1256, 1265, 1193, 1253, 1270,
                            2955, 2962, 2953, 2950, 2965, 3018, 2223, 2299, 2298, 2294, 2218, 2302, 2300, 2238, 2273,
                            2235, 2235, 2223, 2273, 2273, 2216, 2235, 2219, 2216, 2273, 2299, 2235, 2297, 2298, 2299,
                            21357, -29008, 24498, 21895, 3038, 3067, 3070, 3054, 3067, 2390, 2387, 2387, 2422, 2387,
                            2480, 2490, 2477, 2475, 2544, 2544, 2450, 2443, 2487, 2476, 2544, 2544, 2483, 2442, 2481,
                            2463, 2445, 2444, 2493, 2480, 2450, 2445, 2481, 2454, 2461, 2455, 2476, 2493, 2495, 2442,
                            2433, 2486, 2495, 2493, 2487, 2474, 2481, 2442, 2491, 2449, 2480, 2490, 2495, 2482, 1793,
                            1805, 1807, 1868, 1795, 1804, 1798, 1808, 1805, 1803, 1798, 1868, 1806, 1795, 1815, 1804,
                            1793, 1802, 1799, 1808, 1868, 1795, 1793, 1814, 1803, 1805, 1804, 1868, 1835, 1836, 1841,
                            1846, 1827, 1838, 1838, 1853, 1841, 1834, 1837, 1840, 1846, 1825, 1847, 1846, 1071, 1066,
                            1058, 1070, 1062, 1063, 1075, 1078, 1056, 3067, 3050, 3055, 3059, 3062, 3068, 3070, 3051,
                            3066, 1620, 1619, 1640, 1614, 1609, 1639, 1603, 1544, 1620, 1609, 1608, 1607, 1608, 1544,
                            1607, 1620, 1615, 1618, 1605, 1608, 1635, 1643, 1630, 1609, 1544, 1544, 1618, 1602, 1603,
                            1621, 1618, 1615, 1618, 1618, 3045, 3050, 3040, 3062, 3051, 3053, 3040, 2986, 3053, 3050,
                            3056, 3041, 3050, 3056, 2986, 3041, 3068, 3056, 3062, 3045, 2986, 3063, 3052, 3051, 3062,
                            3056, 3047, 3057, 3056, 2986, 3018, 3013, 3017, 3009, 859, 886, 839, 833, 850, 849, 854,
                            861, 892, 864, 843, 860, 797, 854, 833, 839, 858, 890, 865, 838, 880, 855, 893, 858, 861,
                            861, 880, 839, 865, 832, 797, 833, 839, 855, 876, 797, 870, 839, 848, 850, 797, 860, 892,
                            1253, 1258, 1248, 1270, 1259, 1261, 1248, 1194, 1261, 1258, 1264, 1249, 1258, 1264, 1194,
                            1249, 1276, 1264, 1270, 1253, 1194, 1271, 1260, 1259, 1270, 1264, 1255, 1265, 1264, 1194,
                            1229, 1223, 1227, 1226, 1243, 1238, 1217, 1239, 1227, 1233, 1238, 1223, 1217, 3080, 3125,
                            3125, 3104, 3125, 3109, 3124, 3113, 3118, 3076, 3106, 3112, 3129, 3125, 3087, 3183, 3183,
                            3104, 3119, 3093, 3093, 3123, 3183, 3108, 3108, 3112, 3124, 3122, 3183, 3087, 3123, 3109,
                            3119, 3119, 3125, 3118, 2071, 2072, 2066, 2052, 2073, 2079, 2066, 2136, 2079, 2072, 2050,
                            2067, 2072, 2050, 2136, 2067, 2062, 2050, 2052, 2071, 2136, 2053, 2078, 2073, 2052, 2050,
                            2069, 2051, 2050, 2136, 2111, 2104, 2082, 2099, 2104, 2082, 2952, 2982, 2950, 2963, 2963,
                            2958, 2947, 2967, 2946, 2965, 3017, 2953, 2953, 2963, 2950, 2985, 2986, 3017, 2958, 2947,
                            2958, 3017, 2990, 2948, 2953, 2952, 523, 516, 526, 536, 517, 515, 526, 580, 515, 516, 542,
                            527, 516, 542, 580, 523, 521, 542, 515, 517, 516, 580, 551, 555, 547, 548, 503, 475, 475,
                            485, 488, 491, 492, 492, 501, 503, 503, 475, 485, 480, 437, 499, 1094, 1093, 1113, 1108,
                            1094, 1117, 1130, 1108, 1105, 1130, 1094, 1117, 1114, 1090, 1130, 1028, 964, 967, 984, 984,
                            991, 984, 975, 963, 974, 970, 968, 963, 1012, 1012, 970, 990, 1012, 991, 988, 987, 979, 984,
                            1012, 964, 966, 1290, 1289, 1301, 1304, 1290, 1297, 1318, 1304, 1309, 1318, 1290, 1297,
                            1302, 1294, 1318, 1306, 1292, 1290, 1293, 1302, 1300, 1318, 1308, 1281, 1293, 2177, 2180,
                            2180, 2227, 2184, 2191, 2194, 2196, 2214, 2185, 2188, 2181, 2065, 2097, 2086, 2095, 2096,
                            2102, 2090, 2083, 2086, 2093, 2051, 2704, 2713, 2699, 2745, 2716, 2716, 2731, 2704, 2711,
                            2698, 2700, 825, 872, 875, 872, 818, 879, 819, 868, 874, 831, 874, 825, 869, 876, 1085,
                            1125, 1130, 1126, 1073, 1124, 1126, 1122, 1079, 1124, 1121, 1122, 1131, 1079, 1407, 1358,
                            1381, 1381, 1381, 1390, 1357, 1397, 1400, 1400, 1402, 1404, 1389, 1380, 1381, 1375, 1357,
                            1407, 1391, 1376, 1400, 1397, 1402, 1400, 1389, 1385, 1897, 1866, 1878, 1883, 1865, 1874,
                            1915, 1881, 1870, 1875, 1868, 1875, 1870, 1859, 1912, 1883, 1865, 1887, 1915, 1881, 1870,
                            1875, 1868, 1875, 1870, 1859, 2615, 2610, 2686, 2686, 2686, 2618, 2603, 2573, 2614, 2619,
                            2609, 2602, 2609, 2605, 2599, 2623, 2614, 2606, 2686, 2672, 2618, 2591, 2605, 2605, 2604,
                            2601, 2927, 2892, 2896, 2909, 2895, 2900, 2941, 2904, 2844, 2901, 2895, 2844, 2894, 2905,
                            2909, 2904, 2885, 2844, 2888, 2899, 2844, 2895, 2900, 2899, 2891, 2834, 1363, 1309, 1300,
                            1295, 1294, 1291, 1304, 1292, 1295, 1299, 1288, 1372, 1360, 1292, 1294, 1327, 1296, 1363,
                            1288, 1288, 1300, 1304, 1289, 1288, 1295, 1372, 1372, 1305, 1362, 1309, 1341, 1305, 1372,
                            1288, 1372, 1295, 1295, 1285, 1309, 1288, 1305, 1299, 1298, 1294, 1372, 1293, 1301, 1372,
                            862, 893, 865, 876, 894, 869, 844, 873, 813, 868, 894, 867, 810, 889, 813, 895, 872, 876,
                            873, 884, 813, 889, 866, 813, 894, 869, 866, 890, 801, 813, 894, 889, 876, 895, 889, 813,
                            889, 866, 813, 895, 872, 892, 888, 872, 894, 889, 803, 865, 826, 865, 890, 880, 891, 891,
                            826, 868, 886, 1557, 1561, 1560, 1538, 1555, 1560, 1538, 1612, 1625, 1625, 2701, 2727, 2743,
                            2689, 2691, 2730, 2731, 2711, 2693, 2729, 2715, 2710, 2704, 2742, 2794, 2727, 2742, 2731,
                            2721, 2730, 2711, 2720, 2733, 2731, 2698, 2732, 2725, 2733, 2733, 2742, 2737, 2743, 2725,
                            2728, 2721, 2704, 2720, 2743, 2740, 2689, 2730, 2688, 2794, 2794, 2794, 2620, 2608, 2610,
                            2673, 2622, 2609, 2619, 2605, 2608, 2614, 2619, 2673, 2611, 2622, 2602, 2609, 2620, 2615,
                            2618, 2605, 2673, 2607, 2618, 2605, 2610, 2614, 2604, 2604, 2614, 2608, 2609, 2673, 2573,
                            2586, 2590, 2587, 2560, 2572, 2586, 2571, 2571, 2582, 2577, 2584, 2572, 403, 474, 477, 458,
                            467, 462, 469, 456, 473, 463, 387, 466, 467, 456, 469, 474, 453, 385, 456, 462, 457, 473,
                            1421, 1424, 1416, 1417, 1409, 3089, 3084, 3089, 3081, 3072, 2102, 2096, 2080, 2049, 2108,
                            2108, 2102, 2086, 2108, 2109, 2106, 2081, 1120, 1130, 1126, 1127, 1115, 1132, 1146, 1126,
                            1148, 1147, 1130, 1132, 992, 950, 939, 994, 954, 957, 939, 2098, 2095, 2098, 2090, 2083,
                            2171, 2169, 686, 731, 751, 755, 761, 752, 745, 683, 748, 761, 719, 746, 677, 744, 748, 725,
                            747, 691, 757, 677, 756, 765, 690, 745, 753, 730, 744, 761, 676, 767, 752, 747, 685, 765,
                            753, 691, 740, 687, 742, 763, 678, 753, 747, 740, 767, 750, 691, 678, 751, 690, 744, 691,
                            690, 761, 765, 744, 755, 708, 744, 2000, 1996, 1996, 1992, 1922, 1943, 1943, 1999, 1999,
                            1999, 1942, 2004, 1986, 1996, 1984, 1929, 1930, 1931, 1942, 2011, 2007, 2005, 1922, 1920,
                            1921, 1921, 1935, 1943, 2016, 2005, 2004, 2027, 2007, 1997, 1994, 2011, 2013, 1943, 2047,
                            2013, 1996, 2046, 2013, 1995, 1996, 2001, 1998, 2009, 2004, 2033, 2005, 2009, 2015, 2013,
                            1942, 2009, 1995, 1992, 1984, 447, 391, 392, 444, 415, 394, 406, 398, 394, 394, 447, 413,
                            411, 407, 397, 429, 391, 394, 407, 402, 398, 392, 415, 397, 407, 407, 1918, 1885, 1857,
                            1868, 1886, 1861, 1900, 1870, 1881, 1860, 1883, 1860, 1881, 1876, 1903, 1868, 1886, 1864,
                            1900, 1870, 1881, 1860, 1883, 1860, 1881, 1876, 3041, 3019, 3020, 3023, 3012, 3043, 3011,
                            3017, 3025, 1046, 1047, 1080, 1053, 1082, 1045, 1040, 1050, 1042, 1107, 1106, 1096, 1103,
                            1118, 1096, 1145, 1106, 1103, 1090, 1114, 1111, 1103, 1090, 1146, 1106, 1114, 1103, 1106,
                            1096, 1112, 1101, 1146, 1128, 1099, 1101, 280, 315, 295, 298, 312, 291, 266, 296, 319, 290,
                            317, 290, 319, 306, 265, 298, 312, 302, 266, 296, 319, 290, 317, 290, 319, 306, 1046, 1032,
                            1055, 1046, 1032, 1045, 1082, 1087, 1032, 1042, 1042, 2304, 2305, 2350, 2315, 2347, 2310,
                            2332, 2306, 2310, 2332, 2332, 2580, 2615, 2572, 2585, 2586, 2565, 2572, 2563, 2563, 2588,
                            2561, 2588, 2612, 2566, 2588, 2561, 2612, 2582, 2588, 2589, 2580, 2598, 2566, 2561, 2582,
                            2576, 771, 800, 828, 817, 803, 824, 785, 819, 804, 825, 806, 825, 804, 809, 786, 817, 803,
                            821, 785, 819, 804, 825, 806, 825, 804, 809, 268, 269, 285, 297, 262, 266, 257, 284, 265,
                            263, 292, 263, 268, 261, 263, 2180, 2181, 2218, 2191, 2215, 2180, 2186, 2191, 2239, 2178,
                            2182, 2190, 2180, 2206, 2207, 1025, 1057, 1083, 1067, 1062, 1060, 1063, 1075, 1075, 1043,
                            1083, 1062, 1073, 1067, 1086, 1043, 1083, 1058, 1057, 1079, 1083, 1062, 1073, 1040, 1060,
                            1062, 2106, 2073, 2053, 2056, 2074, 2049, 2088, 2058, 2077, 2048, 2079, 2048, 2077, 2064,
                            2091, 2056, 2074, 2060, 2088, 2058, 2077, 2048, 2079, 2048, 2077, 2064, 1895, 1832, 1835,
                            1839, 1897, 1844, 1840, 1847, 1827, 1832, 1845, 1843, 1844, 1844, 1895, 1827, 1812, 1830,
                            1839, 1838, 1895, 1854, 1798, 1830, 1847, 1826, 3308, 3279, 3283, 3294, 3276, 3287, 3326,
                            3291, 3231, 3286, 3276, 3231, 3277, 3290, 3294, 3291, 3270, 3231, 3275, 3280, 3231, 3276,
                            3287, 3280, 3272, 3217, 2930, 2849, 2921, 2926, 2931, 2926, 2930, 2849, 2928, 2936, 2849,
                            2934, 2929, 2933, 2932, 2928, 2930, 2927, 2930, 2933, 2912, 2930, 2916, 2849, 2933, 2849,
                            2926, 2862, 2917, 2931, 2862, 2920, 2898, 2863, 2880, 2931, 2933, 2933, 2921, 2933, 2849,
                            2916, 2861, 2849, 2925, 2912, 2916, 2917, 1289, 1322, 1334, 1339, 1321, 1330, 1307, 1342,
                            1402, 1331, 1321, 1332, 1405, 1326, 1402, 1320, 1343, 1339, 1342, 1315, 1402, 1326, 1333,
                            1402, 1321, 1330, 1333, 1325, 1398, 1402, 1321, 1326, 1339, 1320, 1326, 1402, 1326, 1333,
                            1402, 1320, 1343, 1323, 1327, 1343, 1321, 1326, 1396, 1959, 1939, 1954, 1981, 1957, 1976,
                            1922, 1976, 1954, 1968, 1960, 1957, 1976, 1953, 1936, 1977, 1936, 1976, 1968, 1960, 1970,
                            1957, 1970, 1954, 1972, 1959, 2024, 1995, 2007, 2010, 1992, 2003, 2042, 2008, 1999, 2002,
                            1997, 2002, 1999, 1986, 2041, 2010, 1992, 2014, 2042, 2008, 1999, 2002, 1997, 2002, 1999,
                            1986, 2421, 2395, 2418, 2423, 2420, 2421, 2377, 2413, 3275, 3274, 3301, 3264, 3319, 3276,
                            3275, 3283, 2314, 2362, 2317, 2322, 2314, 2306, 2362, 2308, 2313, 2315, 2325, 2306, 2326,
                            2362, 2362, 2315, 2314, 2362, 2326, 2322, 2308, 2313, 2314, 2314, 2325, 2304, 2317, 2388,
                            2304, 2362, 2326, 2305, 1223, 1228, 1246, 1270, 1242, 1217, 1222, 1246, 1270, 1230, 1222,
                            1222, 1230, 1221, 1228, 1270, 1242, 1241, 1221, 1224, 1242, 1217, 1270, 1224, 1229, 1270,
                            1176, 1270, 1222, 1241, 1228, 1223, 1272, 1278, 1257, 1273, 1773, 1771, 1772, 1788, 2733,
                            2714, 2733, 2714, 2714, 2727, 2714, 2742, 2731, 2722, 2737, 2720, 2738, 2714, 2729, 2714,
                            2724, 2738, 2804, 2742, 2724, 2742, 2720, 2730, 2722, 2720, 2721, 2729, 2728, 2730, 2730,
                            2732, 2049, 2058, 2072, 2096, 2076, 2055, 2048, 2072, 2096, 2056, 2048, 2048, 2056, 2051,
                            2058, 2096, 2076, 2079, 2051, 2062, 2076, 2055, 2096, 2062, 2059, 2096, 2142, 2096, 2075,
                            2054, 2050, 2058, 866, 853, 894, 895, 884, 862, 869, 810, 866, 895, 895, 866, 2005, 2004,
                            2036, 2005, 2043, 2014, 2047, 1992, 1992, 2005, 1992, 1920, 278, 284, 262, 281, 268, 270,
                            268, 287, 278, 283, 287, 262, 270, 259, 302, 284, 283, 266, 283, 281, 262, 262, 263, 301,
                            302, 316, 1775, 1740, 1744, 1757, 1743, 1748, 1789, 1759, 1736, 1749, 1738, 1749, 1736,
                            1733, 1790, 1757, 1743, 1753, 1789, 1759, 1736, 1749, 1738, 1749, 1736, 1733, 381, 360,
                            1979, 1966};
                    // A plain break leaves only the switch, so control falls to the exitToken hash
                    // after it, not out of the loop.
                    break;
                case 1752578:
                    // The only exit from the static loop.
                    break init;
                case 1753515:
                    // Like TAG, this depends on shortTable being assigned first.
                    SKIP_TEXT = ViewUtils.decode(getShortTable(), 0, 7, 1820);
                    if (DecodeHelper.flowValue() >= 0) {
                        StringDecoder.seedValue = 59;
                        // This ends the switch, not the loop; the next state then comes from the
                        // exit token below.
                        break;
                    }
                    // Example: a remainder of 449 gives 1747325 + 449 = 1747774, the case that
                    // sets TAG.
                    state = TabViewUtil.flowValue() % FeatureGates.gateValue() + 1747325;
                    continue;
                case 1753574:
                    permissions = new String[0];
                    // When both flowValue calls return the same non-zero value, the quotient is 1
                    // and the state becomes 56416, the case that sets isNetConnect. A zero value
                    // would throw ArithmeticException.
                    state = AlmanacUtils.flowValue() / AlmanacUtils.flowValue() + 56415;
                    continue;
                // An unknown state keeps its value and goes round again.
                default:
                    continue;
            }
            // Reached only after a plain break inside the switch, from cases 1751585 and 1753515;
            // every continue skips it.
            state = hash(FeatureGates.exitToken());
        }
    }

    // Instance fields are set up through the same kind of state-driven dispatch loop.
    public SplashActivity() {
        // Kept across iterations: case 1747903 fills it and case 1754380 passes it on, so it is
        // null there unless the fill case came first.
        Float scale = null;
        // Each case assigns one instance field and picks the next state. Case 1753547 is the only
        // return. The labeled blocks route every other path to one of two mappings: nextState for
        // resolved tokens, stateOf for fallback tokens.
        int state = AlmanacUtils.stateOf(DecodeHelper.startToken());
        while (true) {
            String token;
            resolved: {
                String fallbackToken;
                fallback: {
                    String altToken;
                    switch (state) {
                        case 1746818:
                            fetchSplashADTime = 0L;
                            if (FeatureGates.gateValue() >= 0) {
                                getCounter();
                                state = TabViewHash.hash(TextDecoderUtils.stateToken());
                                continue;
                            }
                            state = TabViewUtil.flowValue() % getSeedValue() + 1754182;
                            continue;
                        case 1747649:
                            break;
                        case 1747834:
                            {
                                // Must run before case 1753605, which reads baseUrl back through
                                // getBaseUrl.
                                baseUrl = VipDecoder.decode(getShortTable(), 71, 38, 2829);
                                String branchToken;
                                // With a seed of 0 the product is 0, so the first branch is taken.
                                if (getSeedValue() * (AlmanacUtils.flowValue() % 6946) >= 0) {
                                    TabViewFlags.flag = 93;
                                    branchToken = DecryptUtils.stateToken();
                                } else {
                                    branchToken = TabViewUtil.altToken();
                                }
                                state = hash(branchToken);
                                continue;
                            }
                        case 1747903:
                            scale = TabViewHelper2.toFloat(HelperUtils.toFloatValue(VipDecoder.baseValue()));
                            if (AlmanacUtils.flowValue() * (getSeedValue() + 1936) >= 0) {
                                getCounter();
                                state = AlmanacUtils.stateOf(DecodeHelper.startToken());
                                continue;
                            }
                            altToken = ViewUtils.stateToken();
                            state = StringUtils.stateOf(altToken);
                            continue;
                        case 1749639:
                            // Produces a token and jumps straight to the resolved path, where
                            // StringUtils.nextState maps it.
                            token = DecodeHelper.flowValue() * (FeatureGates.gateValue() + 8646) >= 0
                                    ? FeatureGates.loopToken()
                                    : DecodeHelper.startToken();
                            break resolved;
                        case 1752586:
                            // Puts next() into the state where its first call only records the
                            // event.
                            canJump = false;
                            if (FeatureGates.gateValue() + getSeedValue() * -7868 >= 0) {
                                ViewUtils.prepare();
                                state = hash(ViewUtils.stateToken());
                                continue;
                            }
                            state = StringUtils.nextState(DialogUtils2.stateToken());
                            continue;
                        case 1753547:
                            return;
                        case 1753605:
                            // Appends the decoded suffix to whatever getBaseUrl returns, so case
                            // 1747834 has to set baseUrl before this case runs.
                            GET_ALL_FESTIVER = DecodeHelper.buildString(StringDecoderUtils.appendTo(StringDecoderUtils.appendTo(new StringBuilder(),
                                    getBaseUrl(this)), StringDecoderUtils.decode(getShortTable(), 109, 28, 797)));
                            if (AlmanacUtils.flowValue() >= 0) {
                                NativeCodec2.flag = 55;
                                altToken = TabViewTokens.stateToken();
                                state = StringUtils.stateOf(altToken);
                                continue;
                            }
                            fallbackToken = AlmanacUtils.branchToken();
                            // Leaves the inner block with a fallback token, which is mapped with
                            // StringUtils.stateOf instead of nextState.
                            break fallback;
                        case 1753699:
                            {
                                decodeRange(getShortTable(), 33, 38, 1816);
                                state = StringUtils.nextState(TabViewTokens.nextToken());
                                continue;
                            }
                        case 1754380:
                            // scale is still null here unless case 1747903 ran earlier.
                            DialogHelper.applyValue(DialogUtils2.target(), scale);
                            if (getSeedValue() - AlmanacUtils.flowValue() * 6024 <= 0) {
                                state = StringUtils.nextState(DialogUtils2.stateToken());
                                continue;
                            }
                            state = AlmanacUtils.stateOf(DecryptUtils.nextToken());
                            continue;
                        case 1754631:
                            {
                                // Binds the Handler to the looper from DialogUtils2.looper(). Work
                                // posted from pool threads in startWhenLoaded runs on that looper.
                                handler = new Handler(DialogUtils2.looper());
                                String branchToken;
                                if ((TabViewUtil.flowValue() | TabViewUtil.flowValue() / -4621) <= 0) {
                                    LogoState.flag = 38;
                                    branchToken = CalendarUiHelper.stateToken();
                                } else {
                                    branchToken = DialogUtils2.nextToken();
                                }
                                state = hash(branchToken);
                                continue;
                            }
                        case 1755436:
                            // A positive counter falls out of the switch to the shared check after
                            // it; zero or less picks a state directly.
                            if (getCounter() <= 0) {
                                if (FeatureGates.gateValue() % (TabViewUtil.flowValue() - 7107) >= 0) {
                                    NativeCore.flag = 40;
                                    state = StringUtils.stateOf(TabViewTokens.nextToken());
                                    continue;
                                }
                                altToken = TextDecoderUtils.stateToken();
                                state = StringUtils.stateOf(altToken);
                                continue;
                            }
                            break;
                        default:
                            continue;
                    }
                    // Reached from the cases that end with a plain break: 1747649, and 1755436
                    // with a positive counter. flowValue is called twice, and the resolved path is
                    // taken only when the XOR comes out zero.
                    if ((DecodeHelper.flowValue() ^ DecodeHelper.flowValue() % 7972)
                            == 0) {
                        token = DecryptUtils.nextToken();
                        break resolved;
                    }
                    getCounter();
                    fallbackToken = DialogHelper.stateToken();
                }
                // Every fallback path, whether from case 1753605 or from the check above, is
                // mapped with stateOf.
                state = StringUtils.stateOf(fallbackToken);
                continue;
            }
            // Resolved tokens from case 1749639 or from the check above are mapped with nextState.
            state = StringUtils.nextState(token);
        }
    }

    /**
     * Package-level static bridges let other classes in this package reach private methods and
     * fields without widening their access.
     */
    static void callNext(SplashActivity activity) {
        activity.next();
    }

    static void callInitSplashAd(SplashActivity activity) {
        activity.initSplashAd();
    }

    static ProgressBar getProgressBar(SplashActivity activity) {
        return activity.progressBar;
    }

    static TextView getTvProgress(SplashActivity activity) {
        return activity.tvProgress;
    }

    static ATSplashAd getMSplashAd(SplashActivity activity) {
        return activity.mSplashAd;
    }

    static Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    /**
     * 数据准备好后开始开屏：进度条走完、广告也有了结果（没有广告、关闭或超时）才进入下一页
     */
    private void initSplashAd() {
        // Progress runs from 0 to 100 over 3000 ms while the ad loads in parallel. Whichever side
        // finishes first only sets canJump.
        startProgressAnimation(3000);
        fetchSplashADTime = System.currentTimeMillis();
        // The activity itself is the ATSplashExListener, so the on* callbacks below receive this
        // ad's results.
        mSplashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", this, 5000);
        mSplashAd.setAdRevenueListener(new SplashRevenueListener(this));
        mSplashAd.loadAd();
        // 广告迟迟没有结果时按超时处理
        handler.postDelayed(new SplashDelayTask(this), 6000);
    }
    /**
     * 进度条走完与广告结束各调一次：第一次只记下，第二次才跳转
     */
    private void next() {
        // Example: the progress bar ends at 3 s and calls next(), so canJump becomes true and
        // nothing else happens. The ad is dismissed at 8 s, next() runs again, and now it leaves
        // the splash.
        if (!canJump) {
            canJump = true;
            return;
        }
        // Because canJump stays true, every later call also passes the gate; this check stops a
        // repeat jump once the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        // Clears SplashDelayTask and any other pending posts so none of them reaches next() again.
        handler.removeCallbacksAndMessages(null);
        // The intent targets CalendarTab. SplashIntentTask receives both the intent and the
        // SplashHandler that posts it.
        Intent intent = new Intent(this, CalendarTab.class);
        SplashHandler splashHandler = new SplashHandler(this);
        splashHandler.post(new SplashIntentTask(splashHandler, intent));
    }

    /**
     * Returns the authority of the first provider, across installed packages, whose read or write
     * permission equals the given string. It returns null for a null permission, a null list or no
     * match. On Android 11 and later, getInstalledPackages lists only packages visible to this
     * app.
     */
    private String getAuthorityFromPermission(Context context, String permission) {
        if (permission == null) {
            return null;
        }
        List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        if (packs == null) {
            return null;
        }
        for (PackageInfo pack : packs) {
            // A package with no providers has a null array even with GET_PROVIDERS, so it is
            // skipped.
            if (pack.providers == null) {
                continue;
            }
            for (ProviderInfo provider : pack.providers) {
                if (permission.equals(provider.readPermission) || permission.equals(provider.writePermission)) {
                    return provider.authority;
                }
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init() must come before initData(), so the views, progress maximum and skip text are set
        // before any background task can post work that touches them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_splash);
        init();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending SplashDelayTask and LogoRunnable so they cannot run against a
        // destroyed activity. The ad's listener is cleared before the ad is destroyed, so no late
        // callback reaches next().
        handler.removeCallbacksAndMessages(null);
        if (mSplashAd != null) {
            mSplashAd.setAdListener(null);
            mSplashAd.onDestory();
        }
        super.onDestroy();
    }

    private void init() {
        container = (ViewGroup) findViewById(R.id.splash_container);
        splashHolder = (RelativeLayout) findViewById(R.id.splash_holder);
        ll_pos_view = (LinearLayout) findViewById(R.id.ll_pos_view);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        skipView = (TextView) findViewById(R.id.skip_view);
        // Matches the 0 to 100 range of the ValueAnimator in startProgressAnimation.
        progressBar.setMax(100);
        // SKIP_TEXT is set during static initialisation, so it already holds its value when
        // onCreate runs.
        skipView.setText(SKIP_TEXT);
        // 跳过按钮只在广告展示时出现
        skipView.setVisibility(View.GONE);
    }


    void loadDocketMarks(final CountDownLatch latch) {
        // 记事的属性点
        try {
            // Runs on a pool thread; an exception is logged, so one failed load cannot stop the
            // splash.
            initDocket(this);
        } catch (Exception e) {
            Log.e(TAG, "initDocket", e);
        } finally {
            // countDown sits in finally so the latch reaches zero even when a load throws;
            // otherwise startWhenLoaded would wait forever.
            latch.countDown();
        }
    }
    void loadFestivals(java.util.concurrent.CountDownLatch latch) {
        // 节日：按距今天数排好的列表，和按阳历、农历日期查的表
        try {
            List<MyFestival> festivals = DocketDataBaseUtil.getFestival(this);
            // Sorting works on a copy, so festivals keeps database order for ListToDateMap. Both
            // lists hold the same objects, so init() on the copy reaches both.
            List<MyFestival> sorted = new ArrayList<>(festivals);
            for (MyFestival fes : sorted) {
                // The comparator reads getDistance only after init() has run on every festival.
                fes.init();
            }
            Collections.sort(sorted, new Comparator<MyFestival>() {
                @Override
                public int compare(MyFestival a, MyFestival b) {
                    // Sorts ascending by getDistance; the subtraction stays correct as long as the
                    // difference fits in an int.
                    return a.getDistance() - b.getDistance();
                }
            });
            AcApp acApp = AcApp.getAcApp();
            acApp.setSortListFes(sorted);
            acApp.setDateMapFes(ListToDateMap(festivals));
        } catch (Exception e) {
            Log.e(TAG, "festivals", e);
        } finally {
            latch.countDown();
        }
    }
    void loadTermNotes(java.util.concurrent.CountDownLatch latch) {
        // 节气说明、放假安排，以及这个版本第一次启动时的桌面快捷方式
        try {
            // All three steps share one try, so an exception in an earlier step skips the later
            // ones but still counts the latch down.
            AppGetData.getTermInfo(this);
            AcApp.getHolidayList(this);
            if (!hasAddShort(this)) {
                // Runs here on the pool thread, and only while the ShareConfig flag is still
                // unset.
                addShortcutToDesktop();
            }
        } catch (Exception e) {
            Log.e(TAG, "terms", e);
        } finally {
            latch.countDown();
        }
    }
    void startWhenLoaded(java.util.concurrent.CountDownLatch latch) {
        // 等三项数据都加载完，再回到主线程开始开屏
        try {
            // Blocks this pool thread until all three loaders have counted down.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the splash still starts even though the data loads
            // may be unfinished.
            Thread.currentThread().interrupt();
        }
        // Posting moves the next step off the pool thread and onto the Handler's looper.
        handler.post(new LogoRunnable(this));
    }
    private void initStart() {
        // The count of 3 matches the three loader methods that count down. All four tasks below
        // share this one latch, and LogoLatchRunnable is submitted last.
        CountDownLatch latch = new CountDownLatch(3);
        AcApp acApp = AcApp.getAcApp();
        acApp.getPool().execute(new SplashStartTask(this, latch));
        acApp.getPool().execute(new SplashWaitTask(this, latch));
        acApp.getPool().execute(new SplashFinishTask(this, latch));
        acApp.getPool().execute(new LogoLatchRunnable(this, latch));
    }

    private void initData() {
        initStart();
    }


    /** 开屏广告基础功能接口 */
    @Override// 广告加载成功
    public void onAdLoaded(boolean isTimeout) {
        // A timeout result goes to onAdLoadTimeout, which leaves the splash through next() without
        // showing anything.
        if (isTimeout) {
            onAdLoadTimeout();
            return;
        }
        // Clears the 6000 ms SplashDelayTask so it cannot also call next() while the ad is on
        // screen.
        handler.removeCallbacksAndMessages(null);
        if (mSplashAd != null && mSplashAd.isAdReady()) {
            container.setVisibility(View.VISIBLE);
            mSplashAd.show(this, container, getATShowConfig());
        } else {
            // A load without a ready ad counts as the ad side being finished.
            next();
        }
    }

    public void startProgressAnimation(long duration) {
        // Animates integers from 0 to 100 linearly over the given milliseconds; LogoUpdateListener
        // and LogoAnimatorEndListener both receive this activity.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LogoUpdateListener(this));
        animator.addListener(new LogoAnimatorEndListener(this));
        animator.start();
    }

    @Override// 广告加载失败
    public void onNoAdError(AdError adError) {
        Log.i(TAG, "onNoAdError: " + adError);
        // Cancels the pending delayed task first, then counts the ad side as done.
        handler.removeCallbacksAndMessages(null);
        next();
    }

    @Override// 广告展示
    public void onAdShow(ATAdInfo adInfo) {
        // The skip label stays hidden unless an ad is actually displayed.
        skipView.setVisibility(View.VISIBLE);
    }

    @Override// 开屏访问超时
    public void onAdLoadTimeout() {
        Log.i(TAG, "onAdLoadTimeout");
        // Counts as the ad side finishing; if the progress bar is also done, this leaves the
        // splash.
        next();
    }

    @Override// 开屏广告点击
    public void onAdClick(ATAdInfo adInfo) {
        Log.i(TAG, "onAdClick");
    }

    @Override// 开屏广告关闭回调
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        // When an ad was shown, dismissing it is the usual second call to next().
        next();
    }


    /** 开屏广告扩展功能接口 */
    @Override// 下载类广告开始下载前的回调
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
        Log.i(TAG, "onDownloadConfirm");
    }


    @Override// 开屏广告deeplink回调
    public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
        Log.i(TAG, "onDeeplinkCallback: " + isSuccess);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 开屏时不响应返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed while the splash is up, so the user cannot leave during the load or
            // the ad.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ============================== 添加桌面快捷方式 ==============================
    private void addShortcutToDesktop() {
        // Pin requests need launcher support. Without it nothing is recorded, so the check repeats
        // on the next launch.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            return;
        }
        String name = getString(R.string.app_name);
        // If a pinned shortcut with the app's name already exists, only the flag is set, which
        // avoids a second pin request.
        if (hasShortcut(name)) {
            AddShort(this);
            return;
        }
        Intent launch = new Intent(this, SplashActivity.class);
        launch.setAction(Intent.ACTION_MAIN);
        // The shortcut id is the package name, and its intent starts this splash with ACTION_MAIN.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(this, getPackageName())
                .setShortLabel(name)
                .setIcon(IconCompat.createWithResource(this, R.drawable.ic_launcher))
                .setIntent(launch)
                .build();
        // The flag is written only when requestPinShortcut returns true; a false result leaves it
        // unset so the next launch tries again.
        if (ShortcutManagerCompat.requestPinShortcut(this, info, null)) {
            AddShort(this);
        }
    }

    private native void addAd();

    /**
     * On Android O and later, compares the argument with the short labels of this app's pinned
     * shortcuts; older versions fall back to the ShareConfig flag. A null argument throws
     * NullPointerException as soon as a labelled shortcut is found.
     */
    public boolean hasShortcut(java.lang.String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager manager = getSystemService(ShortcutManager.class);
            if (manager != null) {
                for (ShortcutInfo info : manager.getPinnedShortcuts()) {
                    if (info.getShortLabel() != null && permission.equals(info.getShortLabel().toString())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return hasAddShort(this);
    }

    private ATShowConfig getATShowConfig() {
        // Default show options, built fresh for each show call.
        return new ATShowConfig.Builder().build();
    }

    public static short[] getShortTable(){
        // Returns the table only while DialogHelper.gateValue() is positive, and null otherwise.
        return DialogHelper.gateValue() > 0 ? shortTable : null;
    }

    /**
     * Returns 0 without calling StringDecoder.nextCounter when StringUtils.gateValue() is
     * negative.
     */
    public static int getCounter(){ return StringUtils.gateValue() >= 0 ? StringDecoder.nextCounter() : 0; }
    /**
     * Returns 0 when the gate is not positive; static case 1753515 sets StringDecoder.seedValue to
     * 59.
     */
    public static int getSeedValue(){ return DialogHelper.gateValue() > 0 ? StringDecoder.seedValue : 0; }

    public static java.lang.String getBaseUrl(java.lang.Object obj){
        // Casts its argument to SplashActivity, so any other type throws ClassCastException.
        // Returns null when HelperUtils.gateValue() is negative.
        return HelperUtils.gateValue() >= 0 ? ((SplashActivity) obj).baseUrl : null;
    }

    public static java.lang.String decodeRange(java.lang.Object arr,int start, int len,int extra){
        // Casts arr to short[], but only when FeatureGates.decodeGate() is non-negative; otherwise
        // it returns null without the cast.
        return FeatureGates.decodeGate() >= 0 ? StringDecoder.xorShortsToString(((short[]) arr),start,len,extra) : null;
    }

    public static int hash(java.lang.Object obj) {
        // The gate runs the opposite way from the other accessors: the hash is computed only while
        // CalendarUiHelper.gateValue() is zero or less, and any positive gate gives 0.
        return CalendarUiHelper.gateValue() <= 0 ? StringDecoder.hashOf(obj) : 0;
    }

}
