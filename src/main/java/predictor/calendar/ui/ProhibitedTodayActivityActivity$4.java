package predictor.calendar.ui;

import android.view.View;

import java.util.List;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener that holds the activity and one list, both fixed at construction.
 */
class ProhibitedTodayActivityActivity$4
    implements android.view.View.OnClickListener
{

    private static final short encodedStrings[];

    final ProhibitedTodayActivityActivity this$0;
    final List val$yiList;

    static
    {
        StringUtils.initClass(199);
        encodedStrings = new short[]{1128, 1140, 1140, 1136, 1139, 1082, 1071, 1071, 1140, 1070, 1133, 1125, 1071, 1133, 1135,
                1124, 1122, 1145, 1132, 1129, 1141};
    }

    ProhibitedTodayActivityActivity$4(ProhibitedTodayActivityActivity activity, List list)
    {
        this$0 = activity;
        // Stored by reference, so it reflects any changes made to the caller's list after
        // construction.
        val$yiList = list;
    }

    /**
     * The yi tab: its terms in the grid, its underline shown.
     */
    @Override
    public void onClick(View v) {
        this$0.addData(val$yiList);
        ProhibitedTodayActivityActivity.access$000(this$0).setVisibility(View.VISIBLE);
        ProhibitedTodayActivityActivity.access$100(this$0).setVisibility(View.INVISIBLE);
    }
}
