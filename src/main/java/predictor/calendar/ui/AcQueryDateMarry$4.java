package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

class AcQueryDateMarry$4 implements Runnable {
    /**
     * Strong reference to the activity. Posting this runnable keeps the activity reachable until
     * the runnable has run.
     */
    final AcQueryDateMarry this$0;

    AcQueryDateMarry$4(AcQueryDateMarry acquerydatemarry) {
        this.this$0 = acquerydatemarry;
    }

    /**
     * Runs on the main thread when the query thread is done: shows the result and puts the form
     * back at its top for the next query.
     */
    @Override // java.lang.Runnable
    public void run() {
        if (this$0.isFinishing()) {
            return;
        }
        AcQueryDateMarry.access$2800(this$0);
        AcQueryDateMarry.access$400(this$0).post(new AcQueryDateMarry$4$1(this));
    }
    
    private static final short[] encodedTable;

    static {
        // Id 210 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(210);
        encodedTable = new short[]{561, 557, 557, 553, 554, 611, 630, 630, 557, 631, 564, 572, 630, 564, 566, 573, 571, 544,
                565, 560, 556};
    }
}
