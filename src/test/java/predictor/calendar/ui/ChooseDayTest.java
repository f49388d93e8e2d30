/*
 * Exercises the day-query screens under Robolectric. A query activity is built from the intent the
 * program list would send, filled through its isOK callbacks with fixed dates, and its query
 * button clicked. next() then polls the main looper for the result intent, and that intent builds
 * the result list and detail screens. The wedding tests check every listed day against the
 * couple's or a parent's birth data by converting it to a lunar month or a day branch.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * The day query as the program list starts it: a kind of event and a range give the suiting days,
 * a day shows its marks and hours, a wedding query takes both births, and a saved day is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseDayTest {

    /**
     * m is one-based and turned into Calendar's zero-based month; clear() zeroes minutes, seconds
     * and milliseconds, so day(2024, 4, 5, 0) is exactly midnight of that day.
     */
    static Date day(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0, 0);
        return c.getTime();
    }

    /** The intent the program list builds for an event. */
    static Intent query(Class<?> screen, String kind, String program) {
        // The screen is addressed by class name within package predictor.calendar, and the two
        // extras carry the kind and program strings.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName("predictor.calendar", screen.getName());
        intent.putExtra("kind", kind);
        intent.putExtra("program", program);
        return intent;
    }

    /** Runs the main looper until the activity starts the next screen (the query runs on a thread). */
    static Intent next(Activity activity) throws InterruptedException {
        // 600 polls with 50 ms real sleeps give the query thread about 30 seconds; each poll first
        // idles the looper so that results posted to it reach the activity.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so the next call returns the
            // following one.
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        throw new AssertionError("no screen started");
    }

    @Test
    public void eventAndRangeListSuitingDaysWithHoursAndASavedDayIsListed() throws Exception {
        AcQueryDate query = Robolectric.buildActivity(AcQueryDate.class, query(AcQueryDate.class, "生活", "出行")).setup().get();
        // isOK is called directly with the row id and date, as the date picker would, setting a
        // range of 5 April to 3 May 2024.
        query.isOK(R.id.rlStartDate, day(2024, 4, 5, 0));
        query.isOK(R.id.rlEndDate, day(2024, 5, 3, 0));
        query.findViewById(R.id.btnQuery).performClick();
        Intent result = next(query);
        assertEquals(AcLuckDays.class.getName(), result.getComponent().getClassName());

        AcLuckDays days = Robolectric.buildActivity(AcLuckDays.class, result).setup().get();
        GridView grid = days.findViewById(R.id.gvLuckDays);
        int count = grid.getAdapter().getCount();
        assertTrue(count > 0);
        View first = grid.getAdapter().getView(0, null, grid);
        // A day's score is shown as digits followed by 分.
        assertTrue(((TextView) first.findViewById(R.id.tvFenshu)).getText().toString().matches("\\d+分"));

        // Saving the first day puts it in the saved list.
        first.findViewById(R.id.ib_collect).performClick();
        assertTrue(first.findViewById(R.id.ib_collect).isSelected());
        // The item click starts the day detail; its intent is read from the shadow and builds that
        // screen.
        grid.performItemClick(first, 0, 0);
        Intent dayIntent = shadowOf(days).getNextStartedActivity();
        AcLuckDayResult detail = Robolectric.buildActivity(AcLuckDayResult.class, dayIntent).setup().get();
        GridView hours = detail.findViewById(R.id.gvTime);
        // The detail lists 12 hour entries.
        assertEquals(12, hours.getAdapter().getCount());
        detail.findViewById(R.id.rlTip).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.blurView).getVisibility());
        // The saved state carries over from the list cell to the detail's collect icon.
        assertTrue(detail.findViewById(R.id.iv_collect_image).isSelected());
        assertTrue(((android.widget.LinearLayout) detail.findViewById(R.id.llMarkItems)).getChildCount() > 0);

        AcElectionalCollectList saved = Robolectric.buildActivity(AcElectionalCollectList.class).setup().get();
        ListView list = saved.findViewById(R.id.listView);
        // Saved entries load asynchronously; the list is polled until it has a row, and it must
        // then hold exactly the one saved day.
        predictor.calendar.Await.until(0, () -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("出行", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.ll_main).performClick();
        Intent again = shadowOf(saved).getNextStartedActivity();
        AcLuckDayResult reopened = Robolectric.buildActivity(AcLuckDayResult.class, again).setup().get();
        // The day reopened from the saved list must show the same score as the detail opened from
        // the results.
        assertEquals(((TextView) detail.findViewById(R.id.tvFenshu)).getText(), ((TextView) reopened.findViewById(R.id.tvFenshu)).getText());
    }

    @Test
    public void weddingQueryWithBothBirthsListsDaysOfTheBridesGoodMonths() throws Exception {
        AcQueryDateMarry query = Robolectric.buildActivity(AcQueryDateMarry.class, query(AcQueryDateMarry.class, "婚娶", "嫁娶")).setup().get();
        query.findViewById(R.id.btnQuery).performClick();
        assertTrue(shadowOf(query).getNextStartedActivity() == null);   // no births yet
        // Each birth is given as a date and its hour; the query range is May to December 2024.
        query.isOK(R.id.rlBaziMan, day(1990, 3, 15, 8), 8);
        query.isOK(R.id.rlBaziWoman, day(1992, 6, 1, 10), 10);
        query.isOK(R.id.rlStartDate, day(2024, 5, 1, 0));
        query.isOK(R.id.rlEndDate, day(2024, 12, 31, 0));
        query.findViewById(R.id.btnQuery).performClick();
        Intent result = next(query);

        AcLuckDays days = Robolectric.buildActivity(AcLuckDays.class, result).setup().get();
        GridView grid = days.findViewById(R.id.gvLuckDays);
        assertTrue(grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ChooseDayDate d = (ChooseDayDate) grid.getAdapter().getItem(i);
            assertEquals(8, new XDate(d.chooseDayInfo.date).getMonth());   // a 申-year bride's great month
        }
        View cell = grid.getAdapter().getView(0, null, grid);
        // Days in a great month carry the 大利月 label on their cell.
        assertEquals("大利月", ((TextView) cell.findViewById(R.id.tvDaliyue)).getText().toString());
        // The data behind the first result carries the bride's birth data and a non-empty standard
        // list.
        assertNotNull(days.getElectionalData(0).baziWoman);
        assertFalse(days.getElectionalData(0).chooseDayInfo.standareList.isEmpty());
    }

    /** No listed wedding day clashes with the groom (午 year), the bride (申 year) or a chosen parent (子 year). */
    @Test
    public void weddingQueryListsNoDayThatClashesWithTheCoupleOrAChosenParent() throws Exception {
        AcQueryDateMarry query = Robolectric.buildActivity(AcQueryDateMarry.class, query(AcQueryDateMarry.class, "婚娶", "嫁娶")).setup().get();
        query.isOK(R.id.rlBaziMan, day(1990, 3, 15, 8), 8);
        query.isOK(R.id.rlBaziWoman, day(1992, 6, 1, 10), 10);
        // tbParent turns on the parent fields, so the groom's father's birth is part of the query.
        query.findViewById(R.id.tbParent).performClick();
        query.isOK(R.id.rlManFather, day(1960, 5, 1, 8), 8);
        query.isOK(R.id.rlStartDate, day(2024, 5, 1, 0));
        query.isOK(R.id.rlEndDate, day(2024, 12, 31, 0));
        query.findViewById(R.id.btnQuery).performClick();

        AcLuckDays days = Robolectric.buildActivity(AcLuckDays.class, next(query)).setup().get();
        GridView grid = days.findViewById(R.id.gvLuckDays);
        assertTrue(grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // substring(1) drops the first character of the day's Chinese name, leaving the branch
            // that the assertion message prints.
            String branch = XEightUtils.getChineseDay(new XDate(((ChooseDayDate) grid.getAdapter().getItem(i)).chooseDayInfo.date)).substring(1);
            assertFalse(branch, "子寅午".contains(branch));
        }
    }
}
