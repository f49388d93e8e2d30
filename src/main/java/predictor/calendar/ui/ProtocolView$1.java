package predictor.calendar.ui;

import android.app.Activity;
import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener that keeps the Activity given at construction for use when clicked.
 */
class ProtocolView$1
    implements android.view.View.OnClickListener
{

    private static final short encodedStrings[];

    final Activity val$activity;

    static
    {
        // Runs once per class load, before the table below is assigned.
        StringUtils.initClass(290);
        encodedStrings = new short[]{1960, 1972, 1972, 1968, 1971, 2042, 2031, 2031, 1972, 2030, 1965, 1957, 2031, 1965, 1967,
                1956, 1954, 1977, 1964, 1961, 1973};
    }

    ProtocolView$1(Activity activity)
    {
        val$activity = activity;
    }

    /**
     * The agreement link.
     */
    @Override
    public void onClick(View v) {
        ProtocolView.openUrl(val$activity);
    }
}
