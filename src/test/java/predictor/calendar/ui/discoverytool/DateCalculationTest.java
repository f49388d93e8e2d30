/*
 * Checks the date calculation screen. query() writes the area settings through ShareConfig, builds
 * the activity, hands it a start and an end date through isOK as a picker would, and presses
 * query. Counts are read from the ends of the result lines. Refusals show as toasts and a hidden
 * result block. The area decides whether holidays and worked weekend days enter the working-day
 * count.
 */
package predictor.calendar.ui.discoverytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;

/** Date calculation: days between two dates, weekends and working days with the area's holidays. */
@RunWith(RobolectricTestRunner.class)
public class DateCalculationTest {

    /**
     * clear() zeroes every field, time of day included, before the date is set; the month is
     * 1-based here, so day(2024, 10, 1) sets Calendar month 9.
     */
    private static Date day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        return c.getTime();
    }

    private AcDateCalculation query(String area, Date start, Date end) {
        // Both settings are written before the activity is built, so they are in place when it
        // starts.
        ShareConfig.setAutoArea(RuntimeEnvironment.getApplication(), false);
        ShareConfig.setAreaCode(RuntimeEnvironment.getApplication(), area);
        AcDateCalculation ac = Robolectric.buildActivity(AcDateCalculation.class).setup().get();
        // Start first, then end, each passed with the id of its row.
        ac.isOK(R.id.start_rl, start);
        ac.isOK(R.id.end_rl, end);
        ac.findViewById(R.id.query_btn).performClick();
        return ac;
    }

    private static String text(AcDateCalculation ac, int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    @Test
    public void countsDaysWeekendsAndWorkingDaysWithHolidays() {
        // October 2024 in mainland China: 31 days, 8 weekend days, 1-7 off (5 of them weekdays),
        // Saturday the 12th worked.
        AcDateCalculation ac = query("CN", day(2024, 10, 1), day(2024, 10, 31));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.days_rl).getVisibility());
        assertTrue(text(ac, R.id.total_days_textview), text(ac, R.id.total_days_textview).endsWith("共31天"));
        assertTrue(text(ac, R.id.weekend_textview), text(ac, R.id.weekend_textview).endsWith("周末8天"));
        // 23 weekdays, minus the 5 weekday holidays, plus the worked Saturday: 23 - 5 + 1 = 19.
        assertTrue(text(ac, R.id.working_days_textview), text(ac, R.id.working_days_textview).endsWith("工作日19天"));
        ac.findViewById(R.id.show_more_btn).performClick();
        assertEquals(View.VISIBLE, ac.findViewById(R.id.show_or_hide_rl).getVisibility());
    }

    @Test
    public void areaWithoutHolidaysCountsWeekendsOnly() {
        AcDateCalculation ac = query("US", day(2024, 10, 1), day(2024, 10, 31));
        // Without holidays the count is the plain weekdays, 31 - 8 = 23, and the note says only
        // weekends were counted.
        assertTrue(text(ac, R.id.working_days_textview).endsWith("工作日23天"));
        assertEquals(ac.getString(R.string.txt_only_calclation_week), text(ac, R.id.ps_query_holiday_textview));
    }

    @Test
    public void yearsWithoutATableAreNamed() {
        // 2030 has no holiday table, so the note names that year first.
        AcDateCalculation ac = query("CN", day(2030, 1, 1), day(2030, 1, 10));
        assertTrue(text(ac, R.id.ps_query_holiday_textview).startsWith("2030"));
    }

    @Test
    public void reversedRangeIsRefused() {
        AcDateCalculation ac = query("CN", day(2024, 10, 31), day(2024, 10, 1));
        assertEquals(ac.getString(R.string.query_input_date_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, ac.findViewById(R.id.days_rl).getVisibility());
        // With no valid result, show more only repeats the prompt toast instead of opening the
        // details.
        ac.findViewById(R.id.show_more_btn).performClick();
        assertEquals(ac.getString(R.string.toast_query_date), ShadowToast.getTextOfLatestToast());
    }
}
