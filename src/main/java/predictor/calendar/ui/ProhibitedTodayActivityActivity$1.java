package predictor.calendar.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import predictor.calendar.data.yiJiItem;

/**
 * Anonymous TypeToken subclass so Gson can read the full List<yiJiItem> type, which a plain class
 * literal would lose to erasure.
 */
class ProhibitedTodayActivityActivity$1 extends TypeToken<List<yiJiItem>>
{

    final ProhibitedTodayActivityActivity this$0;

    ProhibitedTodayActivityActivity$1(ProhibitedTodayActivityActivity activity)
    {
        super();
        this$0 = activity;
    }
}
