package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

class AcQueryDateMarry$7 implements Runnable {
    /**
     * Strong reference to the activity. Posting this runnable keeps the activity reachable until
     * the runnable has run.
     */
    final AcQueryDateMarry this$0;

    AcQueryDateMarry$7(AcQueryDateMarry acquerydatemarry) {
        this.this$0 = acquerydatemarry;
    }

    /**
     * Takes the progress dialog away.
     */
    @Override
    public void run() {
        android.app.ProgressDialog dialog = AcQueryDateMarry.access$700(this$0);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    
    private static final short[] encodedTable;

    static {
        // Id 211 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(211);
        encodedTable = new short[]{1791, 1763, 1763, 1767, 1764, 1709, 1720, 1720, 1763, 1721, 1786, 1778, 1720, 1786, 1784,
                1779, 1781, 1774, 1787, 1790, 1762};
    }
}
