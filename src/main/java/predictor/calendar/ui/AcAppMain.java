package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import predictor.calendar.vip.StringUtils;
import predictor.myview.BaseFragment;
import predictor.myview.DragCalendarView;

/**
 * Fragment that holds a month view in month_container and a year view in year_container. Nearly
 * all of its behaviour is in native methods.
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
    static native DragCalendarView access$000(AcAppMain fragment);

    static native CalendarFragment access$100(AcAppMain fragment);

    public static native AcAppMain newInstance();


    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    protected native void lazyLoad();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onResume();

    @Override
    public native void onStart();

    public native void selectMonth(int year, int month);


}
