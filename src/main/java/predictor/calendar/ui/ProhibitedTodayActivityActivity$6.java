package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one activity instance; its table is longer than those of the sibling
 * listeners.
 */
class ProhibitedTodayActivityActivity$6
    implements android.view.View.OnClickListener
{

    private static final short encodedStrings[];

    final ProhibitedTodayActivityActivity this$0;

    static
    {
        // Runs once per class load, before the table below is assigned.
        StringUtils.initClass(202);
        encodedStrings = new short[]{2408, 2420, 2420, 2416, 2419, 2362, 2351, 2351, 2420, 2350, 2413, 2405, 2351, 2413, 2415,
                2404, 2402, 2425, 2412, 2409, 2421, 3091, 3096, 3084, 3088, 3088, 3131, 3078, 3115, 3094, 3131, 3096,
                3102, 3102, 3084, 2414, 2389, 2430, 2395, 2371, 2423, 2377, 2397, 2430, 2387, 2395, 2390, 2389, 2397};
    }

    ProhibitedTodayActivityActivity$6(ProhibitedTodayActivityActivity activity)
    {
        this$0 = activity;
    }

    /**
     * The tip over the page goes away when tapped.
     */
    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
