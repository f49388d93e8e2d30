package predictor.calendar.ui;

import android.app.Activity;
import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

/**
 * Dialog button listener that keeps the Activity given at construction.
 */
class ProtocolView$3
    implements android.content.DialogInterface.OnClickListener
{
    private static final short encodedStrings[];

    final Activity val$activity;

    static
    {
        // Runs once per class load, before the table below is assigned.
        StringUtils.initClass(292);
        encodedStrings = new short[]{532, 520, 520, 524, 527, 582, 595, 595, 520, 594, 529, 537, 595, 529, 531, 536, 542, 517,
                528, 533, 521};
    }

    ProtocolView$3(Activity activity)
    {
        val$activity = activity;
    }

    /**
     * Refuse: the app is not used without the agreement.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        val$activity.finish();
    }
}
