package predictor.calendar.ui;

import android.view.View;
import android.widget.AdapterView;

import predictor.calendar.data.yiJiItem;
import predictor.calendar.vip.StringUtils;
import predictor.util.MyUtil;

/**
 * Item-click listener that holds the activity and the adapter of the grid it serves.
 */
class ProhibitedTodayActivityActivity$7
    implements android.widget.AdapterView.OnItemClickListener
{

    private static final short encodedStrings[];

    final ProhibitedTodayActivityActivity this$0;
    final predictor.calendar.ui.ProhibitedTodayActivityActivity.YiJiAdapter val$ad;

    static
    {
        StringUtils.initClass(200);
        encodedStrings = new short[]{2507, 2519, 2519, 2515, 2512, 2457, 2444, 2444, 2519, 2445, 2510, 2502, 2444, 2510, 2508,
                2503, 2497, 2522, 2511, 2506, 2518};
    }

    ProhibitedTodayActivityActivity$7(ProhibitedTodayActivityActivity activity,
            predictor.calendar.ui.ProhibitedTodayActivityActivity.YiJiAdapter adapter)
    {
        this$0 = activity;
        // Kept so the handler reaches this exact adapter instance rather than looking one up.
        val$ad = adapter;
    }

    /**
     * A term tapped is selected and explained; the empty cells that fill the last row do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        yiJiItem item = (yiJiItem) val$ad.getItem(position);
        if (item.getItemTitle() == null || item.getItemTitle().length() == 0) {
            return;
        }
        val$ad.setSeclection(position);
        val$ad.notifyDataSetChanged();
        ProhibitedTodayActivityActivity.access$200(this$0).setText(MyUtil.TranslateChar(item.getItemContent(), this$0));
    }
}
