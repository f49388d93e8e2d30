/*
 * Calendar home-screen fragment. It holds the view handles for the title bar, login area, weather
 * box and date selector, and it receives date picks through the DateSelector listener method isOK.
 * Most lifecycle and UI work is declared native. The Java side keeps the state and wiring: two
 * date formats built in the constructor, a weather Handler, and nested listeners and a Runnable
 * that each carry a reference to one fragment. The static fields isUpdDate and almanacFragment are
 * shared by every instance, and resume events arrive on the main thread through an EventBus
 * subscriber.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.aphidmobile.flip.FlipViewController;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import predictor.calendar.DecodeHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.ui.weather.MyCity;
import predictor.myview.BaseFragment;
import predictor.myview.RoundImageView;
import predictor.user.UserInfo;
import predictor.util.AreaBaiduLocation;
import predictor.util.CommentExitUtil;

/**
 * Implements DateSelector.CalenderListner, so a date selector can report a chosen position and
 * date to isOK.
 */
public class AcMainCalender extends BaseFragment implements DateSelector.CalenderListner {

    LinearLayout title_layout;
    private View mainV;
    private TextView tvArea, tvTmp;
    private ImageView imgWeather;
    private LinearLayout llHadLogin, llNotLogin,llWeather;
    private TextView tvUser, tvDate, tvLunal;
    private RoundImageView imgHead;
    private ShowHeadHandler showHeadHandler;
    private RelativeLayout rlWeather;
    private CommentExitUtil commentExitUtil;
    private DateSelector dateSelector;
    private TextView calendar_huangli_text_month;
    private ProgressBar loadMainWeatherIcon;
    private boolean isEnterMain;
    private int clickId;
    private UserInfo userInfo;
    private Date curDate;
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdf_month;
    /**
     * Built in the constructor, so it exists before any view does. Weatherhandler calls Handler's
     * no-argument constructor, so it binds to the Looper of the thread that creates the fragment.
     * As an inner class it also keeps that fragment reachable.
     */
    private Handler weatherhandler;
    /**
     * Public and not final, so any class can change this request code, and the change applies to
     * every instance.
     */
    public static int ENTER_MAIN = 10001;
    private static final int weather_req = 1;
    /**
     * Static flag shared by every instance and readable from other classes. It is true when the
     * class loads.
     */
    public static boolean isUpdDate = true;
    /**
     * Static, so the almanac fragment it points to stays reachable for as long as the class is
     * loaded, unless the field is reassigned.
     */
    public static AlmanacFragment almanacFragment;
    /**
     * Filled once in the static block below, after StringUtils.initClass has run. It is read only
     * through getShortData.
     */
    private static final short[] DATA;

    static {
        StringUtils.initClass(37);
        DATA = new short[]{2172, 2092, 2154, 2144, 2102, 2144, 2144, 2156, 2144, 2093, 1611, 1611, 1611, 1611, 22598,
                2645, 2645, 27920, 1363, 1359, 1359, 1355, 1352, 1281, 1300, 1300, 1359, 1301, 1366, 1374, 1300, 1366,
                1364, 1375, 1369, 1346, 1367, 1362, 1358, 1531, 1518, 1515, 1514, 418, 423, 434, 419, 3020, 3036, 2958,
                3028, 2957, 2956, 23635, 2098, 2101, 2167, 2106, 2157, 2100, 25510, 2244, 2243, 2241, 2254, 2249, 2255,
                2243, 2271, 2252, 2286, 2272, 2248, 2248, 2252, 1589, 1559, 1593, 1557, 1565, 1562, 1591, 1557, 1560,
                1553, 1562, 1552, 1553, 1542, 479, 468, 454, 504, 479, 450, 453, 464, 479, 466, 468, 3288, 3271, 3269,
                3276, 748, 760, 741, 743, 870, 886, 871, 890, 884, 868, 2464, 2494, 2483, 2480, 2482, 2467, 2617, 2620,
                2621, 2604, 884, 881, 868, 885, 3309, 3304, 3306, 3323, 1425, 1427, 1408, 1430, 3080, 3117, 3087, 3085,
                3081, 3085, 3072, 3100, 3077, 3102, 3105, 3074, 3119, 3081, 609, 579, 621, 577, 585, 590, 611, 577, 588,
                581, 590, 580, 581, 594, 1368, 1359, 1364, 1372, 1406, 1368, 1368, 1362, 1356, 1354, 1363, 1387, 400,
                401, 444, 397, 410, 414, 395, 410, 425, 406, 410, 392, 2621, 2623, 2592, 2614, 2610, 2610, 2610, 2593,
                2567, 2615, 2576, 1197, 1167, 1154, 1163, 1152, 1162, 1167, 1180, 1210, 1167, 1164, 2088, 2101, 2099,
                2103, 2093, 2107, 2071, 2110, 2078, 2088, 2167, 2167, 2060, 2101, 2111, 2111, 2102, 2100, 2089, 2167,
                2107, 2100, 2075, 2099, 2073, 2100, 2111, 2167, 2111, 2105, 2083, 2167, 2885, 2919, 2889, 2917, 2925,
                2922, 2887, 2917, 2920, 2913, 2922, 2912, 2913, 2934, 2857, 2857, 2857, 2857, 2857, 2923, 2922, 2880,
                2913, 2935, 2928, 2934, 2923, 2941, 2898, 2925, 2913, 2931, 2249, 2248, 2242, 2270, 2243, 2249, 2285,
                2287, 2255, 2273, 2253, 2245, 2253, 2240, 2316, 2350, 2304, 2348, 2340, 2339, 2318, 2348, 2337, 2344,
                2339, 2345, 2344, 2367, 797, 791, 797, 783, 827, 794, 793, 797, 785, 778, 814, 780, 790, 2108, 2109,
                2053, 2106, 2102, 2084, 2064, 2081, 2102, 2098, 2087, 2102, 2103, 309, 294, 312, 304, 281, 277, 289,
                305, 309, 314, 311, 279, 314, 305, 2645, 2679, 2649, 2677, 2685, 2682, 2647, 2677, 2680, 2673, 2682,
                2672, 2673, 2662};
    }

    /**
     * Runs on every instantiation, including re-creation by the framework, so the formats and the
     * handler are rebuilt each time. Both SimpleDateFormat patterns come from decode calls on the
     * shared table. When the state check in getShortData fails, these calls receive null instead
     * of the table.
     */
    public AcMainCalender() {
        ConfigHelper.decode(getShortData(), 0, 10, 2073);
        String s1 = TabViewHelper.decode(getShortData(), 10, 5, 1586);
        sdf = new SimpleDateFormat(s1);
        String s2 = DecodeHelper.decode(getShortData(), 15, 3, 2584);
        sdf_month = new SimpleDateFormat(s2);
        weatherhandler = new Weatherhandler();
    }

    /**
     * A factory that adds nothing beyond the constructor, so no fragment arguments are set.
     */
    public static AcMainCalender newInstance() {
        return new AcMainCalender();
    }

    // Encoded data table, handed out only while the state check passes
    public static short[] getShortData() {
        // Any state above zero yields null rather than the table, so every caller must be ready
        // for null.
        return HexStringDecoder.getState() <= 0 ? DATA : null;
    }

    @Override
    protected native void lazyLoad();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    private native void initTitle();

    private native void initSelectDateLayout(Date d);

    private native void EnterMain();

    /**
     * Inner class, so each listener holds its enclosing fragment. Its click handling is native.
     */
    class TitleOnclick implements View.OnClickListener {
        private static final short[] DATA;

        static {
            StringUtils.initClass(92);
            DATA = new short[]{627, 623, 623, 619, 616, 545, 564, 564, 623, 565, 630, 638, 564, 630, 628, 639, 633,
                    610, 631, 626, 622};
        }

        @Override
        public native void onClick(View v);
    }


    class MenuItemOnclick implements View.OnClickListener {
        private static final short[] DATA;

        static {
            StringUtils.initClass(381);
            DATA = new short[]{1452, 1456, 1456, 1460, 1463, 1534, 1515, 1515, 1456, 1514, 1449, 1441, 1515, 1449,
                    1451, 1440, 1446, 1469, 1448, 1453, 1457};
        }

        @Override
        public native void onClick(View v);
    }


    @Override
    public native void isOK(int position, Date d);

    private native void initView();

    /**
     * Overrides dispatchMessage rather than handleMessage, so sent messages and posted Runnables
     * alike go through the native method.
     */
    class ShowHeadHandler extends Handler {
        private static final short[] DATA;

        static {
            StringUtils.initClass(128);
            DATA = new short[]{968, 980, 980, 976, 979, 922, 911, 911, 980, 910, 973, 965, 911, 973, 975, 964, 962,
                    985, 972, 969, 981};
        }

        @Override
        public native void dispatchMessage(Message msg);
    }


    /**
     * Inner Thread subclass, so a running instance keeps the fragment reachable until run returns.
     */
    class LoadHeadThred extends Thread {
        private static final short[] DATA;

        static {
            StringUtils.initClass(173);
            DATA = new short[]{2929, 2925, 2925, 2921, 2922, 2851, 2870, 2870, 2925, 2871, 2932, 2940, 2870, 2932,
                    2934, 2941, 2939, 2912, 2933, 2928, 2924};
        }

        @Override
        public native void run();
    }

    private native void getWeather();

    /**
     * Like ShowHeadHandler, it routes every message through an overridden dispatchMessage.
     */
    public class Weatherhandler extends android.os.Handler {
        private static final short[] DATA;

        static {
            StringUtils.initClass(234);
            DATA = new short[]{2449, 2445, 2445, 2441, 2442, 2499, 2518, 2518, 2445, 2519, 2452, 2460, 2518, 2452,
                    2454, 2461, 2459, 2432, 2453, 2448, 2444, 2826, 2826, 2840, 2830, 2844, 2825, 2823, 2841, 1059,
                    1077, 1062, 1072, 1062, 1061, 1067, 1058, 1065, 1058, 1072, 1048, 1072, 1058, 1062, 1075, 1071,
                    1058, 1077, 1048, 10501, 3203, 3201, 3270, 3294, 3230, 3228, 3202, 3230, 664, 664, 9142};
        }

        @Override
        public native void dispatchMessage(Message msg);
    }

    private native void setBaiduMapListner();


    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void Onresume();

    public native void getWeatherForResume();
    /**
     * With ThreadMode.MAIN, EventBus delivers OnresumeMsgBean posts on the main thread, whatever
     * thread posted them. Delivery happens only while this fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onreSumeMsgBean(OnresumeMsgBean bean);

  
    /**
     * DrawerLayout.DrawerListener is an interface, so all four callbacks must be present. Each one
     * is native here.
     */
    private class MyDrawListner implements DrawerLayout.DrawerListener {
        private static final short[] DATA;

        static {
            StringUtils.initClass(2);
            DATA = new short[]{2392, 2372, 2372, 2368, 2371, 2314, 2335, 2335, 2372, 2334, 2397, 2389, 2335, 2397,
                    2399, 2388, 2386, 2377, 2396, 2393, 2373, 951, 951, 1017, 951, 951, 951, 951, 3080, 3080, 3080,
                    3080, 3080, 3080, 3080};
        }

        @Override
        public native void onDrawerSlide(View drawerView, float slideOffset);

        @Override
        public native void onDrawerOpened(View drawerView);

        @Override
        public native void onDrawerClosed(View drawerView);
        @Override
        public native void onDrawerStateChanged(int newState);
    }

    /**
     * Location callback tied to one fragment. fragment is set once in the constructor, so holding this
     * listener keeps that fragment reachable.
     */
    static class CityLocatedListener implements AreaBaiduLocation.WeatherCityListner  {
        private static final short[] DATA;
        final  AcMainCalender fragment;

        static {
            StringUtils.initClass(380);
            DATA = new short[]{2121, 2133, 2133, 2129, 2130, 2075, 2062, 2062, 2133, 2063, 2124, 2116, 2062, 2124, 2126,
                    2117, 2115, 2136, 2125, 2120, 2132};
        }

        CityLocatedListener(AcMainCalender fragment) {
            this.fragment = fragment;

        }

        @Override
        public native void hasGetCity(MyCity city);

    }

    /**
     * Static nested class, so it reaches the fragment only through its own field and holds no
     * implicit outer reference.
     */
    static class PageFlipListener implements FlipViewController.ViewFlipListener {
        private static final short[] DATA;
        final AcMainCalender fragment;

        static {
            StringUtils.initClass(315);
            DATA = new short[]{2365, 2337, 2337, 2341, 2342, 2415, 2426, 2426, 2337, 2427, 2360, 2352, 2426, 2360, 2362,
                    2353, 2359, 2348, 2361, 2364, 2336, 2178, 2187, 2207, 2189, 2191, 2206, 2178, 2189, 2189, 2189, 2177,
                    2185, 2177, 2200, 2218, 1911, 1914, 1915, 1911, 1912, 1911, 1909, 1872, 1892, 1911, 1905, 1915, 1907,
                    1912, 1890, 3024, 3036, 3032, 2948, 3012, 3032, 3032, 3033, 3033, 3033, 505, 497, 504, 509, 485, 504,
                    505, 485, 504, 505};
        }

        /**
         * fragment is fixed here, so every flip is reported to this one fragment instance.
         */
        PageFlipListener(AcMainCalender fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void onViewFlipped(View view, int position);
    }

    /**
     * Static Runnable whose only link to the fragment is its field, so that fragment stays
     * reachable while the task is held or queued.
     */
    static class DelayedTask implements Runnable  {
        private static final short[] DATA;
        final  AcMainCalender fragment;

        static {
            StringUtils.initClass(314);
            DATA = new short[]{861, 833, 833, 837, 838, 783, 794, 794, 833, 795, 856, 848, 794, 856, 858, 849, 855, 844,
                    857, 860, 832};
        }

        DelayedTask(AcMainCalender fragment) {
            this.fragment = fragment;

        }

        @Override
        public native void run();

    }
}
