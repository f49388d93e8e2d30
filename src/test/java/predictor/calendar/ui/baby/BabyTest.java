/*
 * Uses the BaziTest helpers to drive the baby input and result screens. In the first test, each
 * parent's birth year and hour are picked in a selector dialog. The result screen is started from
 * the intent the input screen sends, and its table is read once it fills. The second test starts
 * the result screen directly with "male" and "female" Date extras. The third calls BabyUtils on a
 * father's chart with no mother.
 */
package predictor.calendar.ui.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static predictor.calendar.bazi.BaziTest.idle;
import static predictor.calendar.bazi.BaziTest.next;
import static predictor.calendar.bazi.BaziTest.pick;
import static predictor.calendar.bazi.BaziTest.start;
import static predictor.calendar.bazi.BaziTest.text;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import predictor.baby.BabyUtils;
import predictor.calendar.R;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;

/** The baby test: the parents' births give the child's chart of years and months. */
@RunWith(RobolectricTestRunner.class)
public class BabyTest {

    @Test
    public void aBabysYearsAndMonthsFollowFromTheParentsBirths() throws Exception {
        AcBabyInput input = start(AcBabyInput.class, new Intent(RuntimeEnvironment.getApplication(), AcBabyInput.class));
        input.findViewById(R.id.btn_male).performClick();
        Dialog selector = ShadowDialog.getLatestDialog();
        // The year wheel index is the year minus 1905, so 1990 is index 85.
        pick(selector, R.id.pv_year, 1990 - 1905);
        pick(selector, R.id.pv_hour, 9);
        selector.findViewById(R.id.btn_ok).performClick();
        input.findViewById(R.id.btn_female).performClick();
        selector = ShadowDialog.getLatestDialog();
        // Same offset: 1992 is index 87.
        pick(selector, R.id.pv_year, 1992 - 1905);
        pick(selector, R.id.pv_hour, 15);
        selector.findViewById(R.id.btn_ok).performClick();
        // An empty tip means both births were accepted.
        assertEquals("", text(input, R.id.tv_tip));
        input.findViewById(R.id.btn_ok).performClick();
        AcBabyResult result = start(AcBabyResult.class, next(input, AcBabyResult.class));
        LinearLayout table = result.findViewById(R.id.ll_table_body);
        // The table is filled after setup, so the test waits for its first row.
        predictor.calendar.Await.until(5000, () -> table.getChildCount() > 0);
        // The result table is expected to have eleven rows.
        assertEquals(11, table.getChildCount());
        assertEquals("根据双方八字推算，命中约有三个子女，第一胎生女孩的可能较大。", text(result, R.id.tv_content));
    }

    @Test
    public void theMonthsOfEachYearFollowTheMothersAgeThatYear() throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months start at zero, so 5 is June. clear() leaves seconds and milliseconds at
        // zero.
        c.set(1992, 5, 1, 15, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcBabyResult.class).putExtra("female", c.getTime());
        // The same Calendar is reused; set overwrites year, month, day, hour and minute, and the
        // first Date extra is already taken.
        c.set(1990, 5, 1, 9, 0);
        AcBabyResult result = start(AcBabyResult.class, intent.putExtra("male", c.getTime()));
        LinearLayout table = result.findViewById(R.id.ll_table_body);
        predictor.calendar.Await.until(5000, () -> table.getChildCount() > 0);
        // Row i is read as the current year plus i.
        int first = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i + 1 < table.getChildCount(); i++) {
            // Two years in a row that are not leap years: the mother is a year older, so the months swap.
            GregorianCalendar g = new GregorianCalendar();
            // Pairs that include a leap year are skipped, so only other neighbors must differ.
            if (g.isLeapYear(first + i) || g.isLeapYear(first + i + 1))
                continue;
            String boys = ((TextView) table.getChildAt(i).findViewById(R.id.tv_boy)).getText().toString();
            String next = ((TextView) table.getChildAt(i + 1).findViewById(R.id.tv_boy)).getText().toString();
            // The message holds the year and the boy months so a failure names its row.
            assertNotEquals(first + i + ": " + boys, boys, next);
        }
    }

    /** A father alone still has years for a boy (偏官) or a girl (正官) within ten years. */
    @Test
    public void aFathersOwnChartGivesTheChildsYears() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // January 1, 1990 at 9:00 with seconds zero.
        c.set(1990, 0, 1, 9, 0, 0);
        FateTimeInfo father = TimeUtils.GetFateTimeInfo(c.getTime(), false, -1, R.raw.fate_star_explain, R.raw.time_character, R.raw.time_money,
                R.raw.time_career, R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love, RuntimeEnvironment.getApplication());
        // null stands for the mother, and 2024 to 2034 is the range of years given.
        BabyUtils.BabyYearInfo years = BabyUtils.getBoyGirlYears(father, null, 2024, 2034);
        // Passes when either list holds at least one year.
        assertFalse(years.boyYears.isEmpty() && years.girlYears.isEmpty());
    }
}
