package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one activity instance given at construction.
 */
class ProhibitedTodayActivityActivity$2
    implements android.view.View.OnClickListener
{

    private static final short encodedStrings[];

    final ProhibitedTodayActivityActivity this$0;

    static 
    {
        // Runs once per class load, before the table below is assigned.
        StringUtils.initClass(197);
        encodedStrings = new short[]{1501, 1473, 1473, 1477, 1478, 1423, 1434, 1434, 1473, 1435, 1496, 1488, 1434, 1496, 1498,
                1489, 1495, 1484, 1497, 1500, 1472};
    }

    ProhibitedTodayActivityActivity$2(ProhibitedTodayActivityActivity activity)
    {
        this$0 = activity;
    }

    /**
     * The back button closes the screen.
     */
    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
