/*
 * Shows the almanac as a horizontal flip view with one page per day, counted from 1905-01-01, and
 * opens it on today or on a date set earlier. setDate turns to a date's page once the view exists,
 * and otherwise keeps the date in pendingDate for onCreateView. While the view exists, the
 * fragment is subscribed to the default EventBus. Each String event redraws the pages, and when
 * AlmanacUtils reports a day different from lastDate, the view also moves to today. Page flips are
 * passed on to whatever listener setOnViewFlipListener last set.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.aphidmobile.flip.FlipViewController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.almanac.AlmanacUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.adapter.FlipViewAdapter;
import predictor.calendar.vip.StringUtils;
import predictor.util.DateUtils;

public class AlmanacFragment extends Fragment {
    private static final short[] ENCODED_STRINGS;
    private FlipViewController fv_flip;
    private FlipViewAdapter adapter;
    private FlipViewController.ViewFlipListener viewFlipListener;
    private SimpleDateFormat sdf;
    /**
     * lastDate starts as today's value from AlmanacUtils and is replaced through setLastDate.
     */
    private String lastDate;
    /**
     * A date set before the view exists; the view opens on it.
     */
    private Date pendingDate;

    static {
        StringUtils.initClass(424);
        ENCODED_STRINGS = new short[]{1364, 1405, 1386, 1376, 1376, 1405, 1376, 1376, 1364, 1361, 2476, 2476, 2476, 2476, 2456,
                2456, 2481, 2481, 2461, 2461, 1110, 1098, 1098, 1102, 1101, 1028, 1041, 1041, 1098, 1040, 1107, 1115,
                1041, 1107, 1105, 1114, 1116, 1095, 1106, 1111, 1099, 2851, 2852, 2821, 2831, 2819, 2838, 2830, 2817,
                2828, 2823, 2819, 2832, 2831, 2831, 2828, 2126, 2147, 2146, 2158, 2145, 2158, 2156, 2121, 2173, 2158,
                2152, 2146, 2154, 2145, 2171, 1580, 1586, 1599, 1567, 1589, 1598, 1582, 1588, 1599, 1595, 1590, 2534,
                2543, 2528, 2538, 2530, 2539, 2507, 2552, 2539, 2528, 2554, 1822, 1807, 1809, 1818, 1817, 1821, 1803,
                1819, 1802, 1824, 1824, 1814, 1807, 1801, 1814, 1955, 1958, 1970, 1975, 1954, 1971, 1929, 1952, 1983,
                1958, 1929, 1983, 1976, 1968, 1977, 1097, 1116, 1148, 1103, 1105, 1147, 1096, 1104, 1107, 1112, 1116,
                1104, 1107, 1116, 1114, 2919, 2890, 2891, 2887, 2888, 2887, 2885, 2912, 2900, 2887, 2881, 2891, 2883,
                2888, 2898, 594, 628, 606, 579, 598, 590, 601, 583, 579, 612, 592, 598, 598, 607, 601, 593, 627, 594,
                579, 595, 688, 689, 682, 695, 696, 679, 666, 703, 682, 703, 653, 699, 682, 669, 694, 703, 688, 697, 699,
                698, 1526, 1491, 1524, 1528, 1520, 1492, 1505, 1529, 1508, 1524, 1531, 1524, 1531, 1511, 1528, 2291,
                2270, 2271, 2259, 2268, 2259, 2257, 2292, 2240, 2259, 2261, 2271, 2263, 2268, 2246, 3249, 3252, 3248,
                3242, 3255, 3245, 3244, 3234, 3238, 3200, 3238, 3221, 2903, 2902, 2939, 2890, 2909, 2905, 2892, 2909,
                2926, 2897, 2909, 2895, 618, 583, 582, 586, 581, 586, 584, 621, 601, 586, 588, 582, 590, 581, 607, 1928,
                1961, 1951, 1920, 1979, 1922, 1924, 1922, 1945, 1950, 1928, 1923, 1940, 3101, 3100, 3126, 3095, 3073,
                3078, 3072, 3101, 3083, 3108, 3099, 3095, 3077, 2802, 2776, 2769, 2771, 2779, 2805, 2773, 2778, 2773,
                2777, 2778, 2773, 2775, 2752, 2777, 2176, 2221, 2220, 2208, 2223, 2208, 2210, 2183, 2227, 2208, 2214,
                2220, 2212, 2223, 2229, 1720, 1689, 1664, 1675, 1671, 1676, 1675, 1709, 1690, 1665, 1674, 1679, 1675,
                965, 964, 1020, 963, 975, 989, 1001, 984, 975, 971, 990, 975, 974, 2235, 2230, 2228, 2213, 2234, 2198,
                2210, 2233, 2226, 2230, 2233, 2224, 2234, 2211, 2193, 946, 927, 926, 914, 925, 914, 912, 949, 897, 914,
                916, 926, 918, 925, 903, 519, 516, 515, 563, 530, 515, 530, 3323, 3309, 3324, 3276, 3305, 3324, 3309};
    }

    public AlmanacFragment() {
        TabViewHelper2.decode(getStringTable(), 0, 10, 1305);
        String pattern = StringDecoder.decode(getStringTable(), 10, 10, 2517);
        Locale locale = TabViewHelper2.getLocale();
        sdf = new SimpleDateFormat(pattern, locale);
        // Because lastDate starts at today's value, the first event moves the page only if the day
        // has changed since the fragment was built.
        AlmanacUtils.getToday();
        lastDate = AlmanacUtils.getToday();
    }

    /**
     * Setter for the nested classes; it returns the value stored.
     */
    static String setLastDate(AlmanacFragment fragment, String value) {
        return fragment.lastDate = value;
    }

    static FlipViewController.ViewFlipListener getViewFlipListener(AlmanacFragment fragment) {
        return fragment.viewFlipListener;
    }

    public static short[] getStringTable() {
        return TabViewUtil.getState() < 0 ? ENCODED_STRINGS : null;
    }

    /**
     * The view is the flip view itself: one page a day, opened on today.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flip view is built in code and returned as the whole fragment view, without a
        // layout.
        fv_flip = new FlipViewController(getActivity(), FlipViewController.HORIZONTAL);
        adapter = new FlipViewAdapter(getActivity(), getActivity());
        // A pendingDate set before the view existed takes precedence over today.
        fv_flip.setAdapter(adapter, getPosition(pendingDate == null ? new Date() : pendingDate));
        fv_flip.setOnViewFlipListener(new PageFlipListener(this));
        return fv_flip;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register in onViewCreated, so events arrive only while the
        // fragment's view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void setOnViewFlipListener(FlipViewController.ViewFlipListener viewFlipListener) {
        this.viewFlipListener = viewFlipListener;
    }

    /**
     * Turns to the page of date.
     */
    public void setDate(Date date) {
        // Before onCreateView, fv_flip is null, so the date is kept for it instead.
        if (fv_flip != null) {
            fv_flip.setSelection(getPosition(date));
        } else {
            pendingDate = date;
        }
    }

    public void notifyDataSetChanged() {
        // Does nothing before the view and its adapter exist.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The page of a date: the adapter's page p is 1905-01-01 plus p days. Both ends are taken at
     * the same time of day, so the day count is whole.
     */
    private static int getPosition(Date date) {
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        // set(1905, 0, 1) changes only the date fields (month 0 is January) and keeps the time of
        // day. For example, 1905-01-11 09:30 gives start 1905-01-01 09:30 and a result of 10.
        start.set(1905, 0, 1);
        return DateUtils.daysBetween(start.getTime(), date);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String name) {
        // A new day since the last event moves the page to it; any event redraws the pages, whose
        // settings (festivals shown, characters) may have changed.
        String today = AlmanacUtils.getToday();
        // A null today never moves the page, but the redraw below still happens.
        if (today != null && !today.equals(lastDate)) {
            lastDate = today;
            setDate(new Date());
        }
        notifyDataSetChanged();
    }

    static class PageFlipListener implements FlipViewController.ViewFlipListener {
        private static final short[] ENCODED_STRINGS;
        final AlmanacFragment fragment;

        static {
            StringUtils.initClass(222);
            ENCODED_STRINGS = new short[]{2212, 2232, 2232, 2236, 2239, 2294, 2275, 2275, 2232, 2274, 2209, 2217, 2275, 2209, 2211,
                    2216, 2222, 2229, 2208, 2213, 2233};
        }

        PageFlipListener(AlmanacFragment almanacFragment) {
            fragment = almanacFragment;
        }

        @Override
        public void onViewFlipped(View view, int position) {
            // The listener is read on each flip, so one set after the view was built still
            // receives flips; when none is set, flips are ignored.
            FlipViewController.ViewFlipListener listener = AlmanacFragment.getViewFlipListener(fragment);
            if (listener != null) {
                listener.onViewFlipped(view, position);
            }
        }
    }
}
