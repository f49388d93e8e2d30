package predictor.calendar.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.Toast;

import predictor.calendar.R;

import predictor.calendar.vip.StringUtils;

/**
 * Dialog button listener holding both the checkbox and the activity, so the handler can read the
 * box state when the button is pressed.
 */
class ProtocolView$2
    implements android.content.DialogInterface.OnClickListener
{
    private static final short encodedStrings[];

    final CheckBox val$checkBox;
    final Activity val$activity;

    static
    {
        // Runs once per class load, before the table below is assigned.
        StringUtils.initClass(291);
        encodedStrings = new short[]{1444, 1464, 1464, 1468, 1471, 1526, 1507, 1507, 1464, 1506, 1441, 1449, 1507, 1441, 1443,
                1448, 1454, 1461, 1440, 1445, 1465, 500, 502, 488, 456, 499, 498, 501, 492, 1575, 1561, 1570, 1573,
                1597, 1571, 1572, 1581, -32007, 22598, 23536, -26361, 23810, 26625};
    }

    ProtocolView$2(CheckBox box, Activity activity)
    {
        val$checkBox = box;
        val$activity = activity;
    }

    /**
     * Agree: with the box ticked the agreement is not asked again; without, the user is told to
     * tick it and asked again.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (val$checkBox.isChecked()) {
            ProtocolView.access$000(val$activity, false);
        } else {
            Toast.makeText(val$activity, R.string.protocol_check_first, Toast.LENGTH_SHORT).show();
            ProtocolView.showDialog(val$activity);
        }
    }

}
