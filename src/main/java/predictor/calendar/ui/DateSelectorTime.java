/*
 * Shows a bottom popup where the user picks a date and an hour, either as a solar date or as a
 * lunar date, and reports the choice to a listener when OK is pressed. The constructor builds the
 * weekday names, the date format and the lunar month and day names. ShowPop creates the window on
 * first use, fills the year, month, day and hour pickers from the date, and shows the window. Each
 * picker's listener stores the label picked and calls back into the class, which works out the new
 * date and refills the pickers. All steps share the now* fields and date, so showType and
 * setCalenderListner must be called before ShowPop and OK to take effect.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.AlmanacGate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.DecodeHelper;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.ViewHelper;
import predictor.datepicker.MyNumberPicker;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

/**
 * Popup selector of a date and an hour, in solar or lunar mode, that listens for its own clicks
 * and touches. The constructor fills the string tables and checks the gates.
 */
public class DateSelectorTime implements View.OnClickListener, View.OnTouchListener {

    /**
     * Inflates the layout. Its window's decor view anchors the popup, and backgroundAlpha changes
     * its window attributes. It is also passed to TranslateChar for every title.
     */
    private Activity ac;

    /**
     * Null until the first ShowPop creates it, and reused after that; dismiss checks for null
     * before using it.
     */
    private PopupWindow mPop;

    /**
     * Full-screen root of the popup; onTouch receives its touches.
     */
    private RelativeLayout rlAll;

    private TextView tvDate;
    /**
     * Checked means lunar mode; onClick reads it and LunarSwitchRunnable sets it.
     */
    private ToggleButton tbSwitch;
    private MyNumberPicker pvYear;
    private MyNumberPicker pvMonth;
    private MyNumberPicker pvTime;
    private MyNumberPicker pvDay;
    /**
     * The top edge of this panel divides the pickers from the area above them, which onTouch
     * treats as outside.
     */
    private LinearLayout llBottom;
    private Button btnCancel;
    private Button btnOk;

    /**
     * Holds "1905年" to "2045年", so a year's index is year minus FIRST_YEAR, for example 2024 →
     * 119.
     */
    private List<String> years = new ArrayList<>();

    /**
     * Holds 12 solar labels, or 12 lunar labels plus one more when the lunar year has a leap
     * month.
     */
    private List<String> months = new ArrayList<>();
    /**
     * The twelve lunar month names, built by sample and copied into months by each initLunar.
     */
    private List<String> sampleMonths;
    /**
     * The thirty lunar day names; a lunar month's day list is the first 29 or 30 of them.
     */
    private List<String> sampleDays;
    private List<String> days = new ArrayList<>();
    /**
     * Length of the current day list: 28 to 31 in solar mode, 29 or 30 in lunar mode.
     */
    private int maxDays;

    /**
     * The selection as numbers. In lunar mode nowMonth is the lunar month number without the leap
     * offset, and nowTime is the hour from 0 to 23.
     */
    private int nowYear, nowMonth, nowDay, nowTime;
    /**
     * Each holds a label that is also an entry of its picker's list. The listeners overwrite
     * these, and the change methods read them back to find the new selection.
     */
    private String nowYearStr, nowMonthStr, nowDayStr, nowTimeStr;

    /**
     * The leap month of the lunar year shown; the code treats any value above 0 as a leap month.
     */
    private int leapMonth;
    private boolean isLeapMonth;

    /**
     * The select listeners compare nowType against the literal 2, so SOLAR must keep the value 2.
     */
    private final int LUNAR = 1;
    private final int SOLAR = 2;

    /**
     * Changed by showType and by the switch; dynamicDate reads it to choose which pickers to
     * build.
     */
    private int nowType = SOLAR;

    /**
     * Lunar view of date, created again on each initLunar.
     */
    private XDate xd;
    /**
     * The picked moment. Date changes replace only year, month and day and keep the time of day;
     * OK sets the hour to nowTime.
     */
    private Date date;
    /**
     * The caller's id from ShowPop, passed back unchanged to isOK.
     */
    private int ViewId;

    /**
     * May be null; OK then only closes the window.
     */
    private CalenderListner calenderListner;

    private SimpleDateFormat sdf;

    /**
     * Read through getShortTable in slices; each decode call gives a start offset, a length and a
     * key.
     */
    private static final short[] encodedShorts;

    /**
     * Hour names with one entry per hour of day, index 0 to 23. initTime, GetDesDate and
     * TimeSelectListener index into it.
     */
    public static final String[] timeListDes;

    // Entries are decoded from the encoded table; the unassigned calls discard their result.
    static {
        StringUtils.registerNatives(148);
        // Offsets up to 885 hold the hour names, 885 to 1032 the weekday names (an 18-short slice
        // then a 3-short slice per day), and 1032 to 1048 the date pattern.
        encodedShorts = new short[]{ 3181, 3192, 3108, 3192,
            3198, 3181, 3170, 3175, 3175, 3182, 3194, 3199, 3175, 3106, 3175,
            3169, 3175, 3170, 3121, 3175, 3169, 3175, 3125, 3170, 3170, 416,
            416, 426, 416, 416, 445, 416, 416, 426, 421, 425, 440, 23232,
            25702, 441, 1628, 1561, 1564, 1604, 1567, 1537, 1615, 1560, 1560,
            1542, 1540, 1536, 1560, 1561, 1628, 1561, 1555, 1567, 1561, 1564,
            1612, 1542, 1565, 1552, 1555, 1947, 1946, 1937, 1947, 1947, 1926,
            1947, 1946, 1937, 1950, 1938, 1923, 18874, 25181, 1922, 2421,
            2341, 2342, 2420, 2351, 2409, 2418, 2416, 2416, 2415, 2418, 2426,
            2416, 2425, 2413, 2408, 2417, 2422, 2426, 2421, 2415, 2357, 2417,
            2416, 2422, 2244, 2246, 2254, 2244, 2244, 2265, 2244, 2246, 2254,
            2241, 2253, 2268, 18149, 27906, 2269, 322, 263, 327, 349, 322,
            272, 322, 321, 272, 276, 331, 322, 328, 347, 327, 324, 324, 321,
            327, 346, 263, 273, 328, 351, 327, 689, 690, 699, 689, 689, 684,
            689, 690, 699, 692, 696, 681, 22852, 26487, 680, 414, 454, 415,
            393, 457, 457, 393, 458, 469, 460, 454, 457, 458, 468, 410, 453,
            460, 456, 393, 457, 467, 460, 467, 460, 456, 1555, 1559, 1561,
            1555, 1555, 1550, 1555, 1559, 1561, 1558, 1562, 1547, 24038,
            25557, 1546, 1333, 1338, 1334, 1334, 1340, 1337, 1317, 1404, 1340,
            1343, 1340, 1401, 1340, 1386, 1315, 1337, 1315, 1337, 1338, 1337,
            1337, 1386, 1338, 1316, 1313, 1987, 1990, 1993, 1987, 1987, 2014,
            1987, 1990, 1993, 1990, 1994, 2011, 21660, 25093, 2010, 1046,
            1046, 1046, 1040, 1043, 1033, 1035, 1039, 1111, 1052, 1107, 1040,
            1040, 1046, 1040, 1043, 1038, 1088, 1088, 1052, 1043, 1055, 1107,
            1033, 1045, 1555, 1557, 1561, 1555, 1555, 1550, 1555, 1557, 1561,
            1558, 1562, 1547, 21836, 25557, 1546, 907, 906, 974, 914, 909,
            987, 909, 912, 968, 901, 909, 968, 900, 903, 907, 987, 916, 904,
            906, 909, 917, 903, 914, 904, 909, 2893, 2890, 2887, 2893, 2893,
            2896, 2893, 2890, 2887, 2888, 2884, 2901, -31539, 28299, 2900,
            2196, 2181, 2178, 2240, 2197, 2178, 2197, 2199, 2203, 2205, 2205,
            2255, 2251, 2203, 2205, 2200, 2264, 2251, 2205, 2180, 2264, 2176,
            2200, 2205, 2197, 3068, 3060, 3062, 3068, 3068, 3041, 3068, 3060,
            3062, 3065, 3061, 3044, -31620, 28218, 3045, 1490, 1492, 1495,
            1502, 1416, 1495, 1409, 1480, 1490, 1501, 1426, 1502, 1409, 1502,
            1495, 1486, 1489, 1487, 1411, 1495, 1482, 1501, 1489, 1490, 1426,
            1047, 1054, 1053, 1047, 1047, 1034, 1047, 1054, 1053, 1042, 1054,
            1039, 22996, 25041, 1038, 2587, 2575, 2560, 2640, 2572, 2644,
            2627, 2640, 2585, 2566, 2567, 2563, 2563, 2627, 2566, 2565, 2585,
            2566, 2563, 2572, 2567, 2591, 2590, 2642, 2560, 2697, 2696, 2690,
            2696, 2696, 2709, 2697, 2696, 2690, 2701, 2689, 2704, 22347,
            28494, 2705, 1818, 1793, 1821, 1820, 1820, 1795, 1881, 1796, 1881,
            1821, 1866, 1814, 1817, 1821, 1817, 1816, 1812, 1817, 1797, 1881,
            1821, 1823, 1818, 1814, 1795, 2244, 2244, 2255, 2245, 2245, 2264,
            2244, 2244, 2255, 2240, 2252, 2269, 23485, 27907, 2268, 1753, 1758,
            1732, 1759, 1745, 1730, 1747, 1691, 1754, 1734, 1758, 1758, 1746,
            1754, 1755, 1732, 1745, 1753, 1694, 1755, 1752, 1757, 1694, 1677,
            1731, 1480, 1483, 1475, 1481, 1481, 1492, 1480, 1483, 1475, 1484,
            1472, 1489, 22193, 24591, 1488, 1885, 1884, 1881, 1881, 1886, 1887,
            1818, 1884, 1822, 1886, 1887, 1881, 1806, 1856, 1862, 1818, 1880,
            1878, 1882, 1877, 1801, 1858, 1877, 1856, 1882, 2703, 2701, 2692,
            2702, 2702, 2707, 2703, 2701, 2692, 2699, 2695, 2710, 28052, 28488,
            2711, 2590, 2563, 2624, 2565, 2566, 2564, 2561, 2588, 2645, 2586,
            2565, 2565, 2587, 2588, 2563, 2630, 2569, 2569, 2566, 2567, 2562,
            2562, 2642, 2630, 2567, 2019, 2022, 2024, 2018, 2018, 2047, 2019,
            2022, 2024, 2023, 2027, 2042, 24824, 25124, 2043, 2359, 2351, 2423,
            2415, 2349, 2356, 2353, 2355, 2353, 2359, 2347, 2355, 2360, 2349,
            2356, 2359, 2354, 2360, 2357, 2354, 2359, 2359, 2363, 2346, 2404,
            984, 988, 979, 985, 985, 964, 984, 988, 979, 988, 976, 961, 30426,
            26143, 960, 1921, 1926, 1930, 1920, 1920, 1949, 1921, 1926, 1930,
            1925, 1929, 1944, 29315, 25158, 1945, 569, 561, 568, 569, 615, 545,
            637, 573, 572, 551, 562, 561, 622, 637, 551, 574, 544, 575, 575,
            573, 549, 561, 562, 568, 574, 723, 725, 728, 722, 722, 719, 723,
            725, 728, 727, 731, 714, -27733, 26388, 715, 1922, 1920, 1920,
            1935, 1926, 2004, 1934, 1945, 1923, 1987, 1987, 1932, 1947, 2000,
            1935, 1950, 1932, 1945, 1923, 1951, 1927, 1927, 1927, 1926, 1934,
            1888, 1897, 1899, 1889, 1889, 1916, 1888, 1897, 1899, 1892, 1896,
            1913, -27112, 25255, 1912, 2068, 2076, 2067, 2070, 2117, 2079,
            2131, 2057, 2067, 2070, 2079, 2071, 2079, 2059, 2064, 2070, 2071,
            2131, 2062, 2064, 2057, 2063, 2064, 2076, 2112, 512, 520, 523, 513,
            513, 540, 512, 520, 523, 516, 520, 537, 24637, 26567, 536, 1880,
            1873, 1856, 1863, 1885, 1880, 1880, 1816, 1861, 1886, 1880, 1874,
            1885, 1857, 1882, 1886, 1821, 1863, 1886, 1803, 1821, 1806, 1874,
            1882, 1880, 2737, 2739, 2745, 2739, 2739, 2734, 2737, 2739, 2745,
            2742, 2746, 2731, 26767, 28533, 2730, 1286, 1285, 1294, 1284, 1284,
            1305, 1286, 1285, 1294, 1281, 1293, 1308, 19345, 24770, 1309, 2896,
            2896, 2904, 2898, 2898, 2895, 2896, 2896, 2904, 2903, 2907, 2890,
            17863, 28308, 2891, 1429, 1424, 1419, 1439, 1472, 1430, 1491, 1417,
            1495, 1424, 1491, 1427, 1476, 1427, 1422, 1427, 1436, 1436, 1429,
            1428, 1430, 1417, 1428, 1423, 1430, 1322, 1323, 1314, 1320, 1320,
            1333, 1322, 1323, 1314, 1325, 1313, 1328, 24136, 24814, 1329, 2212,
            2292, 2273, 2212, 2212, 2213, 2279, 2279, 2237, 2279, 2219, 2237,
            2211, 2208, 2215, 2219, 2237, 2211, 28670, 28414, 20680, 2909,
            2846, 2830, 2822, 2906, 2911, 2909, 2846, 2906, 2829, 2884, 2846,
            2829, 2908, 2884, 2907, 2907, 2909, 28162, 28418, 17949, 1772,
            1711, 1711, 1791, 1782, 1709, 1718, 1704, 1788, 1710, 1711, 1772,
            1791, 1772, 1786, 1697, 1718, 1704, 28328, 28584, 17979, 2253,
            2270, 2270, 2180, 2207, 2249, 2205, 2204, 2194, 2180, 2203, 2202,
            2254, 2202, 2205, 2180, 2253, 2270, 25428, 25172, 19266, 1274,
            1275, 1277, 1209, 1198, 1251, 1209, 1194, 1209, 1273, 1209, 1274,
            1274, 1194, 1251, 1277, 1274, 1192, 25301, 25557, 21009, 378, 299,
            354, 299, 312, 379, 379, 317, 380, 354, 379, 377, 372, 380, 354,
            377, 312, 312, 28083, 27827, 17720, 865, 888, 827, 888, 891, 895,
            889, 808, 831, 865, 810, 888, 895, 865, 808, 888, 895, 827, 28424,
            28168, 22650, 2884, 2884, 2894, 2928, 2928, 2884, 2884, 2905, 1464,
            1464, 1464, 1464, 1420, 1420, 1445, 1445, 1850, 1830, 1830, 1826,
            1825, 1896, 1917, 1917, 1830, 1916, 1855, 1847, 1917, 1855, 1853,
            1846, 1840, 1835, 1854, 1851, 1831, 1853, 1834, 1895, 1919, 1882,
            1832, 1899, 1828, 1895, 1899, 1831, 1887, 1899, 1911, 1828, 1853,
            1899, 1882, 1911, 1829, 1887, 1829, 1826, 1842, 1853, 1895, 1910,
            1826, 1910, 1831, 1831, 1826, 3092, 3092, 3092, 3092, 21017, 3104,
            3104, 27493, 3081, 3081, 27016, 3149, 3109, 3109, 3159, 3165, 3165,
            1160, 1169, 1170, 1234, 1224, 1169, 28318, 2361, 2420, 2353, 2358,
            2359, 2403, 25637, 1405, 1342, 1404, 1405, 1380, 1405, 1342, 1342,
            1403, 1400, 1395, 1380, 26731, 25600, 1866, 1795, 1862, 1798, 1859,
            1884, -27499, 1018, 996, 932, 992, 945, 928, 21930, 3150, 3156,
            3090, 3155, 3150, 3157, 3092, 3152, 3077, 3156, 3152, 3154, 24184,
            24356, 2298, 2288, 2290, 2222, 2230, 2284, 2293, 2299, 2208, 2294,
            2294, 2230, 21776, 22282, 2335, 2334, 2333, 2399, 2373, 2383, 23152,
            2293, 2293, 2229, 2227, 2227, 2274, 2278, 2223, 2230, 2229, 2232,
            2224, 2293, 2276, 2293, 2223, 2224, 2276, 2293, 2233, 2223, 2232,
            2223, 2231, 2227, 2276, 2228, 2223, 2230, 2274, 2230, 2277, 2227,
            2223, 2293, 2227, 20430, -32450, -32140, 21013, -26640, 21061, 484,
            484, 503, 484, 1675, 1675, 1675, 1688, 1711, 1763, 1711, 1781,
            1724, 1775, -25384, 1025, 1042, 1106, 1028, 1028, 1047, -1393, 2276,
            2213, 811, 512, 1158, 1189, 1213, 1251, 1194, 1255, 1188, 25897,
            2618, 2666, 2604, 2602, 2666, 2672, 25213, 1063, 2425, 1141, 1140,
            1077, 1069, 1061, 1135, 21821, 1370, 1303, 1365, 1357, 1293, 1364,
            24942, 1289, 1353, 1370, 1289, 1375, 1374, 1370, 1353, 1292, 1369,
            1299, 1290, 26197, -836, 2645, 2014, 1949, 1949, 2014, 1950, 1924,
            25603, 351, 351, 287, 295, 341, 2920, 2920, 2842, 2832, 2832, 1158,
            1174, 1154, 1244, 1220, 1223, 21675, 1483, 1490, 1431, 1491, 1500,
            1425, 28471, 948, 942, 941, 1014, 955, 942, 1022, 24720, 1365, 3182,
            3193, 3190, 3186, 3118, 3124, 3124, 3191, 3182, 3191, 3107, 3185,
            27110, 25997, 1251, 1185, 1184, 1209, 1190, 1268, 27433, 793, 793,
            862, 835, 857, 861, 22921, 519, 529, 532, 590, 600, 593, -27700,
            3105, 3188, 3189, 3126, 3189, 3184, 3187, 3189, 3122, 3180, 3126,
            3195, 28086, 25053, 3189, 3170, 3134, 3128, 3197, 3195, 24630, 2619,
            2598, 2593, 2681, 2657, 2597, 23069, 2624, 2650, 2654, 2654, 2560,
            2651, 2650, 2624, 2652, 2571, 2586, 2653, 22882, 22590, 2121, 2048,
            2175, 2156, 2067, 2664, 2658, 2683, 2564, 2583 };
        // Filled from index 0 to 23 before it is published as timeListDes.
        String[] times = new String[24];
        TextDecoderUtils.decode(getShortTable(), 0, 25, 3159);
        // Each hour name comes from a 15-short slice; here it is the slice at offset 25, right
        // after a 25-short slice at offset 0 whose result is dropped.
        times[0] = TextDecoderUtils.decode(getShortTable(), 25, 15, 400);
        ConfigHelper.decode(getShortTable(), 40, 25, 1577);
        times[1] = AlmanacGate.decodeChars(getShortTable(), 65, 15, 1963);
        CalendarUiHelper.decode(getShortTable(), 80, 25, 2368);
        times[2] = StringUtils.decode(getShortTable(), 105, 15, 2292);
        DecodeHelper.decode(getShortTable(), 120, 25, 370);
        times[3] = CalendarUiHelper.decode(getShortTable(), 145, 15, 641);
        ConfigHelper.decode(getShortTable(), 160, 25, 508);
        times[4] = DecodeHelper.decode(getShortTable(), 185, 15, 1571);
        ConfigHelper.decode(getShortTable(), 200, 25, 1292);
        times[5] = TabViewHelper2.decode(getShortTable(), 225, 15, 2035);
        DecryptUtils.decode(getShortTable(), 240, 25, 1062);
        times[6] = TabViewHelper.decode(getShortTable(), 265, 15, 1571);
        StringUtils.decodeText(getShortTable(), 280, 25, 957);
        times[7] = DecodeHelper.decodeText(getShortTable(), 305, 15, 2941);
        TabViewHelper2.decodeText(getShortTable(), 320, 25, 2221);
        times[8] = ConfigHelper.decode(getShortTable(), 345, 15, 3020);
        StringUtils.decodeText(getShortTable(), 360, 25, 1511);
        times[9] = StringUtils.decodeText(getShortTable(), 385, 15, 1063);
        TabViewUtil.decode(getShortTable(), 400, 25, 2614);
        times[10] = CalendarUiHelper.decode(getShortTable(), 425, 15, 2744);
        AlmanacGate.decodeChars(getShortTable(), 440, 25, 1836);
        times[11] = AlmanacGate.decodeChars(getShortTable(), 465, 15, 2293);
        DecryptUtils.decode(getShortTable(), 480, 25, 1771);
        times[12] = TabViewHelper.decodeText(getShortTable(), 505, 15, 1529);
        TabViewHelper.decodeText(getShortTable(), 520, 25, 1903);
        times[13] = AlmanacGate.decodeChars(getShortTable(), 545, 15, 2750);
        TabViewHelper.decodeText(getShortTable(), 560, 25, 2611);
        times[14] = TabViewHelper.decodeText(getShortTable(), 585, 15, 2002);
        StringUtils.decode(getShortTable(), 600, 25, 2306);
        times[15] = TabViewUtil.decode(getShortTable(), 625, 15, 1001);
        // From here on some 15-short slices follow each other directly, such as 625 then 640, with
        // no dropped slice between them.
        times[16] = CalendarTextHelper.decode(getShortTable(), 640, 15, 1968);
        TabViewUtil.decodeText(getShortTable(), 655, 25, 520);
        times[17] = StringUtils.decode(getShortTable(), 680, 15, 738);
        DecryptUtils.decodeDateFormat(getShortTable(), 695, 25, 1974);
        times[18] = DecodeHelper.decode(getShortTable(), 720, 15, 1873);
        TextDecoderUtils.decode(getShortTable(), 735, 25, 2086);
        times[19] = ViewHelper.decode(getShortTable(), 760, 15, 561);
        CalendarUiHelper.decodeText(getShortTable(), 775, 25, 1896);
        times[20] = DecryptUtils.decode(getShortTable(), 800, 15, 2691);
        times[21] = DecryptUtils.decodeText(getShortTable(), 815, 15, 1332);
        times[22] = TabViewHelper2.decode(getShortTable(), 830, 15, 2914);
        DecryptUtils.decodeString(getShortTable(), 845, 25, 1446);
        times[23] = StringUtils.decode(getShortTable(), 870, 15, 1304);
        // Set only after all 24 entries exist, so readers never see a partly filled array.
        timeListDes = times;
    }


    /**
     * Seven names, index 0 for Sunday, the same order weekIndex uses.
     */
    private String[] weekStr;
    /**
     * Tens names read by sample and lunarMonthName at indices 0 to 3, so the resource needs at
     * least four entries.
     */
    private String[] shi;
    /**
     * Units names read at indices 0 to 10, so the resource needs at least eleven entries.
     */
    private String[] ge;

    /**
     * Builds strings and lists only; no view is inflated until the first ShowPop.
     */
    public DateSelectorTime(Activity ac) {
        String[] week = new String[7];
        // Each weekday name comes from a 3-short slice, after an 18-short slice whose result is
        // dropped.
        DecodeHelper.decode(getShortTable(), 885, 18, 2194);
        week[0] = TabViewUtil.decode(getShortTable(), 903, 3, 2529);
        TabViewUtil.decodeText(getShortTable(), 906, 18, 2923);
        week[1] = TextDecoderUtils.decode(getShortTable(), 924, 3, 2077);
        TabViewUtil.decode(getShortTable(), 927, 18, 1689);
        week[2] = CalendarTextHelper.decode(getShortTable(), 945, 3, 2231);
        AlmanacGate.decodeChars(getShortTable(), 948, 18, 2219);
        week[3] = DecodeHelper.decode(getShortTable(), 966, 3, 1355);
        DecryptUtils.decode(getShortTable(), 969, 18, 1228);
        week[4] = DecryptUtils.decodeString(getShortTable(), 987, 3, 1226);
        TabViewUtil.decode(getShortTable(), 990, 18, 333);
        week[5] = DecryptUtils.decode(getShortTable(), 1008, 3, 2988);
        TabViewHelper2.decode(getShortTable(), 1011, 18, 846);
        week[6] = CalendarTextHelper.decode(getShortTable(), 1029, 3, 2327);
        weekStr = week;

        // Created before runSample, which fills both lists.
        sampleMonths = new ArrayList<>();
        sampleDays = new ArrayList<>();
        ConfigHelper.decode(getShortTable(), 1032, 8, 2877);
        sdf = new SimpleDateFormat(
                DecryptUtils.decodeDateFormat(getShortTable(),1040,8,1473));

        this.ac = ac;

        // ac must be set before this line because the names are loaded through it; getShiArrayId
        // gives the resource id or 0.
        shi = DecryptUtils.decodeLunarNames(DialogUtils2.resolve(ac), getShiArrayId());

        ge = DecryptUtils.decodeLunarNames(DialogUtils2.resolve(ac), getGeArrayId());

        // Runs last because sample needs shi and ge.
        runSample(this);
    }


    /**
     * The lunar month and day names the lunar pickers are built from: 正月 to 十二月 and 初一 to
     * 三十, made of the shi (tens) and ge (units) names.
     */
    private void sample() {
        // Cleared first so that calling it again does not add the names twice.
        sampleMonths.clear();
        for (int i = 1; i <= 12; i++) {
            sampleMonths.add(lunarMonthName(i));
        }
        sampleDays.clear();
        for (int i = 1; i <= 30; i++) {
            // Worked cases: day 1 → shi[0]+ge[1], day 10 → shi[0]+ge[10], day 15 → shi[1]+ge[5],
            // day 20 → shi[2]+ge[0], day 30 → shi[3]+ge[0].
            sampleDays.add(i <= 10 ? shi[0] + ge[i] : shi[i / 10] + ge[i % 10]);
        }
    }


    public boolean isLunar() {
        return nowType == LUNAR;
    }


    /**
     * Returns the units resource only when ViewUtils.getFlagMask() is positive, and 0 otherwise.
     */
    public static int getGeArrayId() {
        return ViewUtils.getFlagMask() > 0 ? R.array.lunar_days_ge : 0;
    }

    /**
     * Returns the tens resource only when DialogHelper.getCount() is positive, and 0 otherwise.
     */
    public static int getShiArrayId() {
        return DialogHelper.getCount() > 0 ? R.array.lunar_days_shi : 0;
    }



    /**
     * Returns the class's table only when CalendarUiHelper.getSignFlag() is negative, and null
     * otherwise; every decode call in this class gets this result.
     */
    public static final short[] getShortTable() {
        if (CalendarUiHelper.getSignFlag() < 0) {
            return encodedShorts;
        } else {
            return null;
        }
    }

    /**
     * selector must be a DateSelectorTime, or the cast throws. When the status is negative, sample
     * is skipped and the lunar name lists stay empty.
     */
    public static void runSample(Object selector) {
        if (TabViewHelper2.getStatus() >= 0) {
            ((DateSelectorTime) selector).sample();
        }
    }

    /**
     * Works out year, month and day from date, rebuilds all lists, selects the matching entries,
     * then sets the hour and the title.
     */
    private void initSolar() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        nowYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        nowMonth = c.get(Calendar.MONTH) + 1;
        nowDay = c.get(Calendar.DAY_OF_MONTH);
        maxDays = getDays(nowYear, nowMonth);
        initYears();
        months.clear();
        for (int i = 1; i <= 12; i++)
            months.add(i + "月");
        days.clear();
        for (int i = 1; i <= maxDays; i++)
            days.add(i + "日");
        // date must fall between 1905 and 2045, or the year index is outside the list.
        nowYearStr = years.get(nowYear - FIRST_YEAR);
        nowMonthStr = months.get(nowMonth - 1);
        nowDayStr = days.get(nowDay - 1);
        pvYear.setData(years);
        pvYear.setSelected(nowYear - FIRST_YEAR);
        pvMonth.setData(months);
        pvMonth.setSelected(nowMonth - 1);
        pvDay.setData(days);
        pvDay.setSelected(nowDay - 1);
        // initTime must run before changeTitle because the title includes nowTimeStr.
        initTime();
        changeTitle(nowYear, nowMonth, nowDay);
    }

    private void initLunar() {
        xd = new XDate(date);
        nowYear = xd.getYear();
        nowMonth = xd.getMonth();
        nowDay = xd.getDay();
        isLeapMonth = xd.isLeapMonth();
        // Looked up for nowYear so the month list, the month index and changeLunarDate all use the
        // same leap month.
        leapMonth = XDate.getLeapMonth(nowYear);
        initYears();
        months.clear();
        months.addAll(sampleMonths);
        // The leap month comes right after the month of the same number.
        if (leapMonth > 0)
            months.add(leapMonth, "闰" + lunarMonthName(leapMonth));
        // With a leap month of 4: plain month 4 gives index 3, leap month 4 gives index 4, and
        // month 5 gives index 5.
        int monthIndex = nowMonth - 1;
        if (leapMonth > 0 && (nowMonth > leapMonth || isLeapMonth))
            monthIndex++;
        // Each lunar month has 29 or 30 days; XDate decides which, taking the leap flag into
        // account.
        maxDays = XDate.isLunarMonth30(nowYear, nowMonth, isLeapMonth) ? 30 : 29;
        days.clear();
        // Takes the first 29 or 30 shared names, so a day label at the same position is the same
        // text in every month.
        days.addAll(sampleDays.subList(0, maxDays));
        nowYearStr = years.get(nowYear - FIRST_YEAR);
        nowMonthStr = months.get(monthIndex);
        nowDayStr = days.get(nowDay - 1);
        pvYear.setData(years);
        pvYear.setSelected(nowYear - FIRST_YEAR);
        pvMonth.setData(months);
        pvMonth.setSelected(monthIndex);
        pvDay.setData(days);
        pvDay.setSelected(nowDay - 1);
        initTime();
        // The lunar title uses the labels as they appear, with no weekday.
        changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
    }

    /** The 24 hours, as timeListDes names them. */
    private void initTime() {
        // A new list each time, so the picker never shares its data with timeListDes.
        List<String> times = new ArrayList<>();
        for (String time : timeListDes)
            times.add(time);
        // Clamps the hour passed to ShowPop into 0 to 23; for example 25 → 23 and -1 → 0.
        nowTime = Math.max(0, Math.min(23, nowTime));
        nowTimeStr = times.get(nowTime);
        pvTime.setData(times);
        pvTime.setSelected(nowTime);
    }

    /**
     * Looks up every view and connects its listener; each picker listener keeps a reference to
     * this selector.
     */
    private void findView(View v) {
        rlAll = (RelativeLayout) v.findViewById(R.id.rlAll);
        llBottom = (LinearLayout) v.findViewById(R.id.llBottom);
        tvDate = (TextView) v.findViewById(R.id.tvDate);
        tbSwitch = (ToggleButton) v.findViewById(R.id.tbSwitch);
        btnOk = (Button) v.findViewById(R.id.btnOk);
        btnCancel = (Button) v.findViewById(R.id.btnCancel);
        pvYear = (MyNumberPicker) v.findViewById(R.id.pvYear);
        pvMonth = (MyNumberPicker) v.findViewById(R.id.pvMonth);
        pvDay = (MyNumberPicker) v.findViewById(R.id.pvDay);
        pvTime = (MyNumberPicker) v.findViewById(R.id.pvTime);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tbSwitch.setOnClickListener(this);
        // The root gets every touch outside the buttons and pickers, so onTouch can close the
        // window on a tap above the panel.
        rlAll.setOnTouchListener(this);
        pvYear.setMyOnSelectListener(new YearSelectListener(this));
        pvMonth.setMyOnSelectListener(new MonthSelectListener(this));
        pvDay.setMyOnSelectListener(new DaySelectListener(this));
        pvTime.setMyOnSelectListener(new TimeSelectListener(this));
    }

    private void initDateWindow() {
        // Inflated with no parent; the popup window becomes the view's container.
        View v = ac.getLayoutInflater().inflate(R.layout.view_date_time_select, null);
        findView(v);
        // Full screen and focusable, so the window covers the whole activity and takes input while
        // it is open.
        mPop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A transparent background drawable.
        mPop.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initView() {
        initDateWindow();
    }

    public void setCalenderListner(CalenderListner l) {
        calenderListner = l;
    }

    /**
     * Opens on the date d at the hour type (0 to 23), in the mode showType set.
     */
    @SuppressWarnings("deprecation")
    public void ShowPop(int date_vId, Date d, int type) {
        ViewId = date_vId;
        date = d == null ? new Date() : d;
        // Stored before dynamicDate so that initTime can clamp it and select it.
        nowTime = type;
        if (mPop == null)
            initView();
        dynamicDate();
        mPop.showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Posted to the switch's message queue, so the toggle state is set after the current work,
        // once the window is showing.
        tbSwitch.post(new LunarSwitchRunnable(this));
    }

    /**
     * Turns the stored solar labels into numbers, for example "2月" → 2, then rebuilds the pickers
     * so the day list fits the new month.
     */
    private void changeSolarData() {
        nowYear = numberOf(nowYearStr);
        nowMonth = numberOf(nowMonthStr);
        nowDay = numberOf(nowDayStr);
        maxDays = getDays(nowYear, nowMonth);
        // Keeps the day inside the month: going from 31 January 2023 to February gives the 28th,
        // because the lenient Calendar would otherwise roll over into March.
        if (nowDay > maxDays)
            nowDay = maxDays;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Replaces only year, month and day, so the time of day in date is kept.
        c.set(nowYear, nowMonth - 1, nowDay);
        date = c.getTime();
        initSolar();
    }

    /**
     * The three parameters get the year, month and day labels, joined with no separator and
     * followed by a space and the hour name.
     */
    private void changeLunarTitle(String bother, String y, String m) {
        tvDate.setText(MyUtil.TranslateChar(bother + y + m + " " + nowTimeStr, ac));
    }

    /**
     * Parameters n and i are the year and the month from 1 to 12; for example (2024, 2) gives 29
     * and (2023, 2) gives 28.
     */
    public int getDays(int n, int i) {
        Calendar c = Calendar.getInstance();
        // Clearing removes the current time fields, and setting day 1 keeps the month from rolling
        // over before the maximum is read.
        c.clear();
        c.set(n, i - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The lunar year, month and day picked, as shown in the pickers, become the date; a leap
     * month the new year lacks becomes the plain month, and day 30 of a 29-day month the 29th.
     */
    private void changeLunarDate() {
        // Only the year is parsed from text; month and day are found by their position in the
        // lists.
        int year = numberOf(nowYearStr);
        // A label not in the list gives -1, which is clamped to index 0.
        int monthIndex = Math.max(0, months.indexOf(nowMonthStr));
        int month = monthIndex + 1;
        boolean leap = false;
        // With a leap month of 4: index 4 is the leap fourth month and index 5 is month 5. Indices
        // up to 3 keep month = index + 1, and so do all indices when the year has no leap month.
        if (leapMonth > 0 && monthIndex == leapMonth) {
            leap = true;
            month = leapMonth;
        } else if (leapMonth > 0 && monthIndex > leapMonth) {
            month = monthIndex;
        }
        int day = Math.max(0, days.indexOf(nowDayStr)) + 1;
        // leapMonth still belongs to the year shown before this change, so the leap flag is kept
        // only if the newly picked year has the same leap month.
        if (leap && XDate.getLeapMonth(year) != month)
            leap = false;
        // Day 30 in a 29-day month becomes the 29th before the conversion.
        if (day == 30 && !XDate.isLunarMonth30(year, month, leap))
            day = 29;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Converts using the hour of day already in date. If the result is null, date stays as it
        // was, and initLunar sets the pickers back to it.
        Date solar = XDate.getSolarDate(year, month, day, c.get(Calendar.HOUR_OF_DAY), leap);
        if (solar != null) {
            Calendar s = Calendar.getInstance();
            s.setTime(solar);
            c.set(s.get(Calendar.YEAR), s.get(Calendar.MONTH), s.get(Calendar.DAY_OF_MONTH));
            date = c.getTime();
        }
        // Rebuilding the lists picks up the new year's leap month and month length.
        initLunar();
    }

    /**
     * Parameters y, m and bother are year, month and day. The weekday comes from date, so date
     * must already hold that day; for example 2024, 3, 5 → "2024年3月5日 " plus weekday and hour.
     */
    private void changeTitle(int y, int m, int bother) {
        tvDate.setText(MyUtil.TranslateChar(y + "年" + m + "月" + bother + "日 " + weekStr[weekIndex()] + " " + nowTimeStr, ac));
    }

    /**
     * Chooses the solar or lunar build of the pickers from nowType.
     */
    private void dynamicDate() {
        if (nowType == SOLAR)
            initSolar();
        else
            initLunar();
    }

    /**
     * For example 1990年1月2日 and the name of its hour.
     */
    public static String GetDesDate(Date d) {
        // Uses the default time zone; HOUR_OF_DAY is 0 to 23, matching the indices of timeListDes.
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 "
                + timeListDes[c.get(Calendar.HOUR_OF_DAY)];
    }

    /**
     * Passes the conversion straight to DateUtils.
     */
    public static Date toSolarDate(Date d) {
        return DateUtils.toSolarDate(d);
    }

    public static Date toLunarDate(Date d) {
        return DateUtils.toLunarDate(d);
    }

    public static String getDesLunarDate(Context context, Date date) {
        return DateUtils.getDesLunarDate(context, date);
    }

    /**
     * The accessors come in pairs that share a field, such as getNowYearStr and setNowYearStr. The set
     * form takes one extra value of the type it returns.
     */
    static ToggleButton getTbSwitch(DateSelectorTime selector) {
        return selector.tbSwitch;
    }

    static String getNowYearStr(DateSelectorTime selector) {
        return selector.nowYearStr;
    }

    static String getNowTimeStr(DateSelectorTime selector) {
        return selector.nowTimeStr;
    }

    static String setNowTimeStr(DateSelectorTime selector, String value) {
        return selector.nowTimeStr = value;
    }

    static String setNowYearStr(DateSelectorTime selector, String value) {
        return selector.nowYearStr = value;
    }

    static int setNowTime(DateSelectorTime selector, int value) {
        return selector.nowTime = value;
    }

    static void callChangeLunarTitle(DateSelectorTime selector, String bother, String y, String m) {
        selector.changeLunarTitle(bother, y, m);
    }

    static void callChangeTitle(DateSelectorTime selector, int y, int m, int bother) {
        selector.changeTitle(y, m, bother);
    }

    static int getNowType(DateSelectorTime selector) {
        return selector.nowType;
    }

    static void callChangeSolarData(DateSelectorTime selector) {
        selector.changeSolarData();
    }

    static int getNowYear(DateSelectorTime selector) {
        return selector.nowYear;
    }

    static int setNowYear(DateSelectorTime selector, int value) {
        return selector.nowYear = value;
    }

    static void callChangeLunarDate(DateSelectorTime selector) {
        selector.changeLunarDate();
    }

    static String getNowMonthStr(DateSelectorTime selector) {
        return selector.nowMonthStr;
    }

    static String setNowMonthStr(DateSelectorTime selector, String value) {
        return selector.nowMonthStr = value;
    }

    static int getNowMonth(DateSelectorTime selector) {
        return selector.nowMonth;
    }

    static int setNowMonth(DateSelectorTime selector, int value) {
        return selector.nowMonth = value;
    }

    static String getNowDayStr(DateSelectorTime selector) {
        return selector.nowDayStr;
    }

    static String setNowDayStr(DateSelectorTime selector, String value) {
        return selector.nowDayStr = value;
    }

    static int getNowDay(DateSelectorTime selector) {
        return selector.nowDay;
    }

    static int setNowDay(DateSelectorTime selector, int value) {
        return selector.nowDay = value;
    }

    /**
     * A touch on the dimmed area above the pickers closes the window.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < llBottom.getTop())
            dismiss();
        return true;
    }

    /**
     * The switch changes the mode and rebuilds the pickers from the same date while the window
     * stays open. OK stamps the hour and reports to the listener, and any other click only closes.
     */
    @Override
    public void onClick(View v) {
        if (v == tbSwitch) {
            nowType = tbSwitch.isChecked() ? LUNAR : SOLAR;
            dynamicDate();
            return;
        }
        if (v == btnOk && calenderListner != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Only the hour is set; minutes and seconds stay as they were in date.
            c.set(Calendar.HOUR_OF_DAY, nowTime);
            date = c.getTime();
            // Receives the ShowPop id, the final date and the hour from 0 to 23.
            calenderListner.isOK(ViewId, date, nowTime);
        }
        dismiss();
    }

    /**
     * 141 years in all; the lunar and solar pickers share this range.
     */
    private static final int FIRST_YEAR = 1905;
    private static final int LAST_YEAR = 2045;

    /**
     * Rebuilt on each init, so each mode gets a fresh list.
     */
    private void initYears() {
        years.clear();
        for (int i = FIRST_YEAR; i <= LAST_YEAR; i++)
            years.add(i + "年");
    }

    /**
     * Month 1 → "正月", 2 to 10 → ge[month] + "月", 11 → shi[1]+ge[1]+"月", 12 → shi[1]+ge[2]+"月".
     */
    private String lunarMonthName(int month) {
        if (month == 1)
            return "正月";
        return (month <= 10 ? ge[month] : shi[month / 10] + ge[month % 10]) + "月";
    }

    /** 0 for Sunday to 6 for Saturday, of the picked date. */
    private int weekIndex() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the index into weekStr.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Keeps only the digits: "2024年" → 2024, "12月" → 12. Text with no digits makes parseInt throw
     * NumberFormatException.
     */
    static int numberOf(String text) {
        return Integer.parseInt(text.replaceAll("[^0-9]", ""));
    }

    /**
     * Receives the result of OK: the id given to ShowPop, the date with its hour set, and that
     * hour.
     */
    public static interface CalenderListner {

        public abstract void isOK(int date_vId, Date date, int type);

    }

    /**
     * Sets the alpha of the whole activity window, from 0 for transparent to 1 for opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ac.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ac.getWindow().setAttributes(lp);
    }

    /**
     * Does nothing when the window was never created or is already hidden.
     */
    public void dismiss() {
        if (mPop != null && mPop.isShowing())
            mPop.dismiss();
    }

    /**
     * The mode the next ShowPop opens in.
     */
    public void showType(boolean isLunar) {
        // Changes only the field; the pickers and the switch change at the next ShowPop.
        nowType = isLunar ? LUNAR : SOLAR;
    }

    /**
     * Runnable tied to one selector through outer. Its this class's own 21-short
     * table is registered under 171.
     */
    static class LunarSwitchRunnable implements Runnable {
        /**
         * The selector whose switch this runnable sets.
         */
        final DateSelectorTime outer;

        LunarSwitchRunnable(DateSelectorTime outer) {
            this.outer = outer;
        }

        /** The lunar/solar switch shows the mode the window opened in. */
        @Override
        public void run() {
            // Makes the toggle match the mode dynamicDate just used, after ShowPop has shown the
            // window.
            DateSelectorTime.getTbSwitch(outer).setChecked(outer.isLunar());
        }

        /**
         * Holds 21 shorts; no method shown here reads them.
         */
        private static final short[] encodedShorts;

        static {
            StringUtils.registerNatives(171);
            encodedShorts = new short[]{
                490, 502, 502, 498, 497, 440, 429, 429, 502, 428, 495, 487, 429,
                495, 493, 486, 480, 507, 494, 491, 503 };
        }
    }

    /**
     * Select listener tied to one selector through outer. Its own 21-short
     * table is registered under 170.
     */
    static class YearSelectListener implements MyNumberPicker.MyOnselectListner {
        /**
         * The selector that receives the year picked.
         */
        final DateSelectorTime outer;

        YearSelectListener(DateSelectorTime outer) {
            this.outer = outer;
        }

        @Override
        public void onSelect(String s) {
            // Stores the year label. In solar mode (nowType 2) the number is parsed from it; in
            // lunar mode the date is worked out again. Both paths rebuild every picker.
            DateSelectorTime.setNowYearStr(outer, s);
            if (DateSelectorTime.getNowType(outer) == 2)
                DateSelectorTime.callChangeSolarData(outer);
            else
                DateSelectorTime.callChangeLunarDate(outer);
        }

        private static final short[] encodedShorts;

        static {
            StringUtils.registerNatives(170);
            encodedShorts = new short[]{
                786, 782, 782, 778, 777, 832, 853, 853, 782, 852, 791, 799, 853,
                791, 789, 798, 792, 771, 790, 787, 783 };
        }
    }

    /**
     * Select listener tied to one selector through outer. Its own 21-short
     * table is registered under 175.
     */
    static class MonthSelectListener implements MyNumberPicker.MyOnselectListner {
        /**
         * The selector that receives the month picked.
         */
        final DateSelectorTime outer;

        MonthSelectListener(DateSelectorTime outer) {
            this.outer = outer;
        }

        @Override
        public void onSelect(String s) {
            // Stores the month label; the change method then works out the date and refills the
            // day list for the month's length.
            DateSelectorTime.setNowMonthStr(outer, s);
            if (DateSelectorTime.getNowType(outer) == 2)
                DateSelectorTime.callChangeSolarData(outer);
            else
                DateSelectorTime.callChangeLunarDate(outer);
        }

        private static final short[] encodedShorts;

        static {
            StringUtils.registerNatives(175);
            encodedShorts = new short[]{
                2371, 2399, 2399, 2395, 2392, 2321, 2308, 2308, 2399, 2309, 2374,
                2382, 2308, 2374, 2372, 2383, 2377, 2386, 2375, 2370, 2398 };
        }
    }

    /**
     * Select listener tied to one selector through outer. Its own 21-short
     * table is registered under 172.
     */
    static class DaySelectListener implements MyNumberPicker.MyOnselectListner {
        /**
         * The selector that receives the day picked.
         */
        final DateSelectorTime outer;

        DaySelectListener(DateSelectorTime outer) {
            this.outer = outer;
        }

        @Override
        public void onSelect(String s) {
            // Stores the day label; the date is rebuilt the same way as for a year or month
            // change.
            DateSelectorTime.setNowDayStr(outer, s);
            if (DateSelectorTime.getNowType(outer) == 2)
                DateSelectorTime.callChangeSolarData(outer);
            else
                DateSelectorTime.callChangeLunarDate(outer);
        }

        private static final short[] encodedShorts;

        static {
            StringUtils.registerNatives(172);
            encodedShorts = new short[]{
                2081, 2109, 2109, 2105, 2106, 2163, 2150, 2150, 2109, 2151, 2084,
                2092, 2150, 2084, 2086, 2093, 2091, 2096, 2085, 2080, 2108 };
        }
    }

    /**
     * Select listener tied to one selector through outer. Its own 21-short
     * table is registered under 168.
     */
    static class TimeSelectListener implements MyNumberPicker.MyOnselectListner {
        /**
         * The selector that receives the hour picked.
         */
        final DateSelectorTime outer;

        TimeSelectListener(DateSelectorTime outer) {
            this.outer = outer;
        }

        /** The hour picked, by its place in timeListDes; the title follows. */
        @Override
        public void onSelect(String s) {
            // Only the hour and the title change here; date gets the hour when OK is pressed.
            DateSelectorTime.setNowTimeStr(outer, s);
            // A label not found in timeListDes gives -1, which is clamped to hour 0.
            DateSelectorTime.setNowTime(outer, Math.max(0, java.util.Arrays.asList(DateSelectorTime.timeListDes).indexOf(s)));
            if (DateSelectorTime.getNowType(outer) == 2)
                DateSelectorTime.callChangeTitle(outer, DateSelectorTime.getNowYear(outer), DateSelectorTime.getNowMonth(outer), DateSelectorTime.getNowDay(outer));
            else
                DateSelectorTime.callChangeLunarTitle(outer, DateSelectorTime.getNowYearStr(outer), DateSelectorTime.getNowMonthStr(outer), DateSelectorTime.getNowDayStr(outer));
        }

        private static final short[] encodedShorts;

        static {
            StringUtils.registerNatives(168);
            encodedShorts = new short[]{
                697, 677, 677, 673, 674, 747, 766, 766, 677, 767, 700, 692, 766,
                700, 702, 693, 691, 680, 701, 696, 676 };
        }
    }

}
