/*
 * Checks the history card and the screen it opens, using a plain Activity as host. card() builds a
 * CardHistoryTodayView for a day of 2024 and waits until its rows exist. open() takes the intent
 * the card started and builds AcHistoryToday from it. The expected titles are the entries for 1
 * January and 1 October.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.myview.CardHistoryTodayView;

/** Today in history as the almanac's card opens it, from the app's historyToday table. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTodayTest {

    /**
     * Builds a SuperDay at 10:00 on the given day of 2024 from the raw resources its constructor
     * takes; month is one-based.
     */
    private static SuperDay day(Activity host, int month, int day) throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, month - 1, day, 10, 0, 0);
        return new SuperDay(c.getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, host);
    }

    private static CardHistoryTodayView card(Activity host, int month, int day) throws Exception {
        CardHistoryTodayView card = new CardHistoryTodayView(host);
        card.setData(day(host, month, day), false);
        LinearLayout rows = card.findViewById(R.id.llRowParent);
        // Rows are filled asynchronously; this polls until at least one row exists.
        predictor.calendar.Await.until(0, () -> rows.getChildCount() > 0);
        return card;
    }

    private static AcHistoryToday open(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails with the class name if the card started a different screen.
        assertEquals(AcHistoryToday.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AcHistoryToday.class, intent).setup().get();
    }

    private static String title(ExpandableListView list, int group) {
        return ((TextView) list.getExpandableListAdapter().getGroupView(group, false, null, list)
                .findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void theCardsDayListsItsEventsAndARowOpensExpanded() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // tvMore opens the list of every event for the card's day.
        card(host, 1, 1).findViewById(R.id.tvMore).performClick();
        ExpandableListView list = open(host).findViewById(R.id.historyList);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("1912年：中华民国成立", title(list, 0));
        assertEquals("1999年：欧元正式启用", title(list, 1));

        LinearLayout rows = card(host, 10, 1).findViewById(R.id.llRowParent);
        assertEquals(1, rows.getChildCount());
        // Tapping a row opens the page for that row's day with that event expanded.
        rows.getChildAt(0).performClick();
        AcHistoryToday page = open(host);
        // Idling lets the page apply the expansion before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        list = page.findViewById(R.id.historyList);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("1949年：中华人民共和国成立", title(list, 0));
        assertTrue(list.isGroupExpanded(0));
    }

    @Test
    public void aRowTappedWhileTheNextDayLoadsOpensTheDayItShows() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CardHistoryTodayView card = card(host, 1, 1);
        card.setData(day(host, 10, 1), false);
        // The next day is read; its rows are not drawn until the main looper runs.
        predictor.calendar.Await.until(() -> { }, () -> !shadowOf(Looper.getMainLooper()).isIdle());
        ((LinearLayout) card.findViewById(R.id.llRowParent)).getChildAt(1).performClick();
        AcHistoryToday page = open(host);
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = page.findViewById(R.id.historyList);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("1999年：欧元正式启用", title(list, 1));
        assertTrue(list.isGroupExpanded(1));
    }
}
