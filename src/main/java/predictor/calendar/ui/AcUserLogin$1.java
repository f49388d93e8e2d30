package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

class AcUserLogin$1
        implements DialogInterface.OnDismissListener
{
    private static final short[] encodedTable;
    final AcUserLogin this$0;

    static {
        StringUtils.initTable(55);
        encodedTable = new short[] { 2500, 2520, 2520, 2524, 2527, 2454, 2435, 2435, 2520, 2434, 2497, 2505, 2435, 2497, 2499, 2504, 2510, 2517, 2496, 2501, 2521 };
    }
    /**
     * Keeps the activity it was created for. onDismiss fires on every close of the dialog, whether
     * it was cancelled or dismissed.
     */
    AcUserLogin$1(AcUserLogin activity) {
        this$0 = activity;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // 进度框一关，还没回来的登录结果就不再处理
        AcUserLogin.access$002(this$0, true);
    }
}
