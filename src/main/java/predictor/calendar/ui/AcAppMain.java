package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.myview.BaseFragment;
import predictor.myview.DragCalendarView;

/**
 * Fragment that holds the month view over the year view, both in its drag view.
 */
public class AcAppMain extends BaseFragment {
    private static final short[] encodedShorts;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    FrameLayout month_container;
    FrameLayout year_container;
    private DragCalendarView dragView;
    private CalendarFragment calendarFragment;
    private YearCalendarFragment yearCalendarFragment;

    // encoded string table
    static {
        // initKey runs before the table is assigned, because statements in a static block run top
        // to bottom.
        StringUtils.initKey(91);
        encodedShorts = new short[]{2680, 2660, 2660, 2656, 2659, 2602, 2623, 2623, 2660, 2622, 2685, 2677, 2623, 2685, 2687,
                2676, 2674, 2665, 2684, 2681, 2661};
    }

    /**
     * These are static and take the fragment as a parameter. Classes that hold only an AcAppMain
     * reference, such as the outer field of YearViewFadeOutRunnable and SelectMonthAnimationEnd, can therefore use them.
     */
    static DragCalendarView getDragView(AcAppMain fragment) {
        return fragment.dragView;
    }

    static CalendarFragment getCalendarFragment(AcAppMain fragment) {
        return fragment.calendarFragment;
    }

    public static AcAppMain newInstance() {
        return new AcAppMain();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ac_calendar, container, false);
    }

    /**
     * Both views go straight into the drag view, the year view first so the month view lies on
     * top of it; the drag view moves them by their RelativeLayout margins.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dragView = (DragCalendarView) view.findViewById(R.id.rl_fragment);
        fm = getChildFragmentManager();
        calendarFragment = null;
        yearCalendarFragment = null;
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == CalendarFragment.class) {
                calendarFragment = (CalendarFragment) f;
            } else if (f.getClass() == YearCalendarFragment.class) {
                yearCalendarFragment = (YearCalendarFragment) f;
            }
        }
        fragmentTransaction = fm.beginTransaction();
        if (yearCalendarFragment == null) {
            yearCalendarFragment = new YearCalendarFragment();
            fragmentTransaction.add(R.id.rl_fragment, yearCalendarFragment);
        }
        if (calendarFragment == null) {
            calendarFragment = new CalendarFragment();
            fragmentTransaction.add(R.id.rl_fragment, calendarFragment);
        }
        fragmentTransaction.commitNow();
        dragView.setFragment(calendarFragment, yearCalendarFragment);
        // The year view starts faded out behind the month view, once both views exist.
        dragView.post(new YearViewFadeOutRunnable(this));
    }

    @Override
    protected void lazyLoad() {
        return;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A month picked in the year view: the month view slides back up, then shows that month.
     */
    public void selectMonth(int year, int month) {
        dragView.setAnimationEnd(new SelectMonthAnimationEnd(this, year, month));
        dragView.onYearRestore(true);
    }

    /**
     * Runnable that keeps a strong, final reference to the fragment. The fragment stays reachable for
     * as long as this runnable is.
     */
    static class YearViewFadeOutRunnable implements Runnable {
        private static final short[] encodedShorts;
        final AcAppMain outer;

        static {
            StringUtils.initKey(387);
            encodedShorts = new short[]{494, 498, 498, 502, 501, 444, 425, 425, 498, 424, 491, 483, 425, 491, 489, 482, 484, 511,
                    490, 495, 499};
        }

        YearViewFadeOutRunnable(AcAppMain fragment) {
            this.outer = fragment;
        }

        @Override
        public void run() {
            DragCalendarView dragView = AcAppMain.getDragView(outer);
            dragView.setYearAnimation(0, 0, 0, dragView.yearScale, dragView.yearScale, dragView.yearScale, dragView.yearScale);
        }
    }

    /**
     * Animation-end callback. year and month are final and set at construction, so onEnd uses those
     * values and not any later selection.
     */
    static class SelectMonthAnimationEnd implements DragCalendarView.AnimationEnd {
        private static final short[] encodedShorts;
        final AcAppMain outer;
        final int year;
        final int month;

        static {
            StringUtils.initKey(389);
            encodedShorts = new short[]{2438, 2458, 2458, 2462, 2461, 2516, 2497, 2497, 2458, 2496, 2435, 2443, 2497, 2435, 2433,
                    2442, 2444, 2455, 2434, 2439, 2459};
        }

        SelectMonthAnimationEnd(AcAppMain fragment, int year, int month) {
            this.outer = fragment;
            this.year = year;
            this.month = month;
        }

        @Override
        public void onEnd() {
            AcAppMain.getCalendarFragment(outer).selectMonth(year, month);
        }
    }
}
