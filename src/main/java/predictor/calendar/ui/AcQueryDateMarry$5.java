package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

class AcQueryDateMarry$5 implements Runnable {
    /**
     * Strong reference to the activity. Posting this runnable keeps the activity reachable until
     * the runnable has run.
     */
    final AcQueryDateMarry this$0;

    AcQueryDateMarry$5(AcQueryDateMarry acquerydatemarry) {
        this.this$0 = acquerydatemarry;
    }

    /**
     * Loads the next reward video.
     */
    @Override
    public void run() {
        AcQueryDateMarry.access$300(this$0);
    }
    
    private static final short[] encodedTable;

    static {
        // Id 209 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(209);
        encodedTable = new short[]{1096, 1108, 1108, 1104, 1107, 1050, 1039, 1039, 1108, 1038, 1101, 1093, 1039, 1101, 1103,
                1092, 1090, 1113, 1100, 1097, 1109};
    }
}
