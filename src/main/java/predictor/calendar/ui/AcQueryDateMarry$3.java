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

    /**
     * The parents' births show while the parents switch is on, scrolled into view.
     */
    @Override
    public void onClick(View v) {
        boolean checked = AcQueryDateMarry.access$1800(this$0).isChecked();
        this$0.findViewById(predictor.calendar.R.id.llParentBazi).setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            AcQueryDateMarry.access$400(this$0).post(new AcQueryDateMarry$6(this$0));
        }
    }
    
    private static final short[] encodedTable;

    static {
        // Id 207 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(207);
        encodedTable = new short[]{2286, 2290, 2290, 2294, 2293, 2236, 2217, 2217, 2290, 2216, 2283, 2275, 2217, 2283, 2281,
                2274, 2276, 2303, 2282, 2287, 2291};
    }
}
