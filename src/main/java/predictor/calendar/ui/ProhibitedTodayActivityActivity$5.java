package predictor.calendar.ui;

import android.view.View;

import java.util.List;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener that holds the activity and one list, both fixed at construction.
 */
class ProhibitedTodayActivityActivity$5
    implements android.view.View.OnClickListener
{

    private static final short encodedStrings[];

    final ProhibitedTodayActivityActivity this$0;
    final List val$jiList;

    static
    {
        StringUtils.initClass(198);
        encodedStrings = new short[]{2679, 2667, 2667, 2671, 2668, 2597, 2608, 2608, 2667, 2609, 2674, 2682, 2608, 2674, 2672,
                2683, 2685, 2662, 2675, 2678, 2666};
    }

    ProhibitedTodayActivityActivity$5(ProhibitedTodayActivityActivity activity, List list)
    {
        this$0 = activity;
        // Stored by reference, so it reflects any changes made to the caller's list after
        // construction.
        val$jiList = list;
    }

    /**
     * The ji tab: its terms in the grid, its underline shown.
     */
    @Override
    public void onClick(View v) {
        this$0.addData(val$jiList);
        ProhibitedTodayActivityActivity.access$000(this$0).setVisibility(View.INVISIBLE);
        ProhibitedTodayActivityActivity.access$100(this$0).setVisibility(View.VISIBLE);
    }
}
