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
     * reference, such as the outer field of AcAppMain$1 and $2, can therefore use them.
     */
    static DragCalendarView access$000(AcAppMain fragment) {
        return fragment.dragView;
    }

    static CalendarFragment access$100(AcAppMain fragment) {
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
        dragView.post(new AcAppMain$1(this));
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
        dragView.setAnimationEnd(new AcAppMain$2(this, year, month));
        dragView.onYearRestore(true);
    }


}
