package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

/**
 * Dialog button listener created inside AcQueryDateMarry$7$1. It reaches the activity through
 * three hops: this$2.this$1.this$0.
 */
class AcQueryDateMarry$7$1$1 implements android.content.DialogInterface.OnClickListener {

    final AcQueryDateMarry$7$1 this$2;

    AcQueryDateMarry$7$1$1(AcQueryDateMarry$7$1 acquerydatemarry7$1) {
        this$2 = acquerydatemarry7$1;
    }

    /**
     * Closes the no-result message and anything still showing behind it.
     */
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        this$2.run();
    }
    
    private static final short[] encodedTable;

    static {
        // Id 158 is registered before the 21-entry table is assigned.
        StringUtils.registerNatives(158);
        encodedTable = new short[]{1414, 1434, 1434, 1438, 1437, 1492, 1473, 1473, 1434, 1472, 1411, 1419, 1473, 1411, 1409,
                1418, 1420, 1431, 1410, 1415, 1435};
    }
}
