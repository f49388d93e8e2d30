package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

class AcQueryDateMarry$6 implements Runnable {

    /**
     * Strong reference to the activity. Posting this runnable keeps the activity reachable until
     * the runnable has run.
     */
    final AcQueryDateMarry this$0;

    AcQueryDateMarry$6(AcQueryDateMarry acquerydatemarry) {
        this.this$0 = acquerydatemarry;
    }

    @Override
    public void run() {
        AcQueryDateMarry.access$400(this$0).fullScroll(android.view.View.FOCUS_DOWN);
    }
    
    private static final short[] encodedTable;

    static {
        // Id 212 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(212);
        encodedTable = new short[]{2653, 2625, 2625, 2629, 2630, 2575, 2586, 2586, 2625, 2587, 2648, 2640, 2586, 2648, 2650,
                2641, 2647, 2636, 2649, 2652, 2624};
    }
}
