package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

import predictor.calendar.data.ElectionalData;
import predictor.calendar.vip.StringUtils;
import predictor.chooseday.ChooseMarryDate;
import predictor.myview.TitleBarView2;

/**
 * Activity showing days in a GridView. It starts with displayType 0 and orderType 2, using the
 * codes listed on those fields.
 */
public class AcLuckDays extends BaseActivity {
    private static final short[] ENCODED;

    static {
        StringUtils.prepare(235);
        ENCODED = new short[]{2589, 2561, 2561, 2565, 2566, 2639, 2650, 2650, 2561, 2651, 2584, 2576, 2650, 2584, 2586,
                2577, 2583, 2572, 2585, 2588, 2560, 666, 653, 721, 663, 727, 705, 667, 727, 653, 660, 660, 653, 657,
                663, 667, 657, 663, 708, 26575, -30922, 23488};
    }

    private TitleBarView2 title;
    /*
    * 0 收藏
    * 1 查询条件
    * */
    private int displayType = 0;
    /*
    * 1 升序
    * 2 离现在最近*/
    private int orderType = 2;

    private ChooseMarryDate choose;
    private GridView gvLuckDays;
    private ArrayList<ChooseDayDate> chooseDayDates;
    private LuckDayAdapter adapter;
    private ElectionalData electionalData;

    private native void InitView();

    private native void InitTitle();

    static native int access$000(AcLuckDays p0);

    /**
     * access$002 and access$202 take an int besides the activity. access$000 and access$200 take
     * only the activity.
     */
    static native int access$002(AcLuckDays p0, int p1);

    static native void access$100(AcLuckDays p0);

    static native int access$200(AcLuckDays p0);

    static native int access$202(AcLuckDays p0, int p1);

    static native void access$300(AcLuckDays p0);

    private native void setOrder();
    private native void setDisplay();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    public native void onResume();

    /**
     * The range of m accepted here is decided by the native body.
     */
    public native ElectionalData getElectionalData(int m);
    public native void startCollectAnimator(View view);
}
