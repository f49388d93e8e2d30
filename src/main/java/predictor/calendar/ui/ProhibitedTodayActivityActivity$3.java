package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one activity instance given at construction.
 */
class ProhibitedTodayActivityActivity$3
    implements android.view.View.OnClickListener
{

    private static final short encodedStrings[];

    final ProhibitedTodayActivityActivity this$0;

    static
    {
        // Runs once per class load, before the table below is assigned.
        StringUtils.initClass(196);
        encodedStrings = new short[]{2123, 2135, 2135, 2131, 2128, 2073, 2060, 2060, 2135, 2061, 2126, 2118, 2060, 2126, 2124,
                2119, 2113, 2138, 2127, 2122, 2134};
    }

    ProhibitedTodayActivityActivity$3(ProhibitedTodayActivityActivity activity)
    {
        this$0 = activity;
    }

    /**
     * The confirm button closes the screen.
     */
    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
