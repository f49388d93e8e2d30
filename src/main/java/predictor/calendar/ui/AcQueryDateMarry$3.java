package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcQueryDateMarry$3 implements android.view.View.OnClickListener {
    /**
     * Strong reference to the activity. It stays reachable for as long as this click listener is
     * attached to a view.
     */
    final AcQueryDateMarry this$0;

    AcQueryDateMarry$3(AcQueryDateMarry acquerydatemarry) {
        this.this$0 = acquerydatemarry;
    }

    @Override
    public native void onClick(View v);
    
    private static final short[] encodedTable;

    static {
        // Id 207 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(207);
        encodedTable = new short[]{2286, 2290, 2290, 2294, 2293, 2236, 2217, 2217, 2290, 2216, 2283, 2275, 2217, 2283, 2281,
                2274, 2276, 2303, 2282, 2287, 2291};
    }
}
