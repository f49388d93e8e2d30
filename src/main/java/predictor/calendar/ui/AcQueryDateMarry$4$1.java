package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

class AcQueryDateMarry$4$1 implements Runnable {

    /**
     * Points to the enclosing runnable, not the activity. The activity is one more hop away,
     * through this$1.this$0.
     */
    final AcQueryDateMarry$4 this$1;

    AcQueryDateMarry$4$1(AcQueryDateMarry$4 acquerydatemarry4) {
        this$1 = acquerydatemarry4;
    }

    @Override
    public void run() {
        AcQueryDateMarry.access$400(this$1.this$0).fullScroll(android.view.View.FOCUS_UP);
    }
    
    private static final short[] encodedTable;

    static {
        // Id 5 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(5);
        encodedTable = new short[]{1098, 1110, 1110, 1106, 1105, 1048, 1037, 1037, 1110, 1036, 1103, 1095, 1037, 1103, 1101,
                1094, 1088, 1115, 1102, 1099, 1111};
    }
}
