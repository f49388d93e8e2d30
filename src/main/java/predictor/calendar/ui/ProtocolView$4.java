package predictor.calendar.ui;

import android.content.Context;
import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

/**
 * Dialog button listener that keeps a Context rather than an Activity.
 */
class ProtocolView$4
    implements android.content.DialogInterface.OnClickListener
{
    private static final short encodedStrings[];

    final Context val$context;

    static
    {
        // Runs once per class load, before the table below is assigned.
        StringUtils.initClass(293);
        encodedStrings = new short[]{2005, 1993, 1993, 1997, 1998, 1927, 1938, 1938, 1993, 1939, 2000, 2008, 1938, 2000, 2002,
                2009, 2015, 1988, 2001, 2004, 1992, 821, 810, 801, 808, 516, 528, 525, 527, 2311, 2312, 2325, 2325,
                2317, 997, 1016, 1015, 1021, 1011};
    }

    ProtocolView$4(Context context)
    {
        val$context = context;
    }

    /**
     * Opens the agreement from a dialog that has only a Context.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ProtocolView.openUrl(val$context);
    }

}
