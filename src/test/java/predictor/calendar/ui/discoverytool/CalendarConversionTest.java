/*
 * Drives the calendar conversion screen under Robolectric. A fresh activity is built before each
 * test, enter() types a date, a button click converts it, and line() reads the result lines back.
 * After either button, g_tv holds the date as entered and l_tv the converted one, each after a
 * label, which is why the checks use endsWith. Invalid input is checked through the latest toast
 * and through the result line's visibility or text.
 */
package predictor.calendar.ui.discoverytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

/** Calendar conversion: solar to lunar and back, through the screen's fields and buttons. */
@RunWith(RobolectricTestRunner.class)
public class CalendarConversionTest {
    /**
     * Rebuilt by open() for every test, so no typed field or result carries over from one test to
     * the next.
     */
    private AcCaledarConversion ac;

    @Before
    public void open() {
        ac = Robolectric.buildActivity(AcCaledarConversion.class).setup().get();
    }

    /**
     * The day is typed last, after year and month, because the screen clamps it to the month
     * already entered (see dayIsClampedToTheMonth).
     */
    private void enter(String y, String m, String d, boolean leap) {
        ((CheckBox) ac.findViewById(R.id.leap_month_checkbox)).setChecked(leap);
        ((EditText) ac.findViewById(R.id.year_input_edt)).setText(y);
        ((EditText) ac.findViewById(R.id.month_input_edt)).setText(m);
        ((EditText) ac.findViewById(R.id.day_input_edt)).setText(d);
    }

    /**
     * Also reads EditText fields, since EditText is a TextView.
     */
    private String line(int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    @Test
    public void solarToLunarAndBack() {
        // 10 February 2024 is the first day of the first lunar month.
        enter("2024", "2", "10", false);
        ac.findViewById(R.id.g_to_l_btn).performClick();
        assertTrue(line(R.id.g_tv), line(R.id.g_tv).endsWith("2024年2月10日"));
        assertTrue(line(R.id.l_tv), line(R.id.l_tv).endsWith("2024年正月初一"));

        // With the leap box checked, month 2 of 2023 means the leap second month, whose first day
        // is 22 March 2023.
        enter("2023", "2", "1", true);
        ac.findViewById(R.id.l_to_g_btn).performClick();
        assertTrue(line(R.id.g_tv), line(R.id.g_tv).endsWith("2023年闰二月初一"));
        assertTrue(line(R.id.l_tv), line(R.id.l_tv).endsWith("2023年3月22日"));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.copy_btn).getVisibility());
    }

    @Test
    public void leapMonthTheYearLacksShowsNothing() {
        // 2024 has no leap third month, so the conversion is refused and the result line stays
        // hidden.
        enter("2024", "3", "1", true);
        ac.findViewById(R.id.l_to_g_btn).performClick();
        assertEquals(ac.getString(R.string.toast_not_leapMonth), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, ac.findViewById(R.id.l_tv).getVisibility());
    }

    @Test
    public void emptyOrOutOfRangeYearConvertsNothing() {
        enter("", "5", "5", false);
        ac.findViewById(R.id.g_to_l_btn).performClick();
        assertEquals(ac.getString(R.string.xdate_support_year_interval), ShadowToast.getTextOfLatestToast());
        // 1886 raises no checked toast; the result line simply stays empty.
        enter("1886", "5", "5", false);
        ac.findViewById(R.id.g_to_l_btn).performClick();
        assertEquals("", line(R.id.l_tv));
    }

    @Test
    public void dayIsClampedToTheMonth() {
        // 2023 is not a leap year, so 31 becomes 28; April gives 30.
        enter("2023", "2", "31", false);
        assertEquals("28", line(R.id.day_input_edt));
        enter("2024", "4", "31", false);
        assertEquals("30", line(R.id.day_input_edt));
    }

    @Test
    public void aLeapFebruaryKeepsThe29th() {
        enter("2024", "2", "29", false);
        assertEquals("29", line(R.id.day_input_edt));
        ac.findViewById(R.id.g_to_l_btn).performClick();
        assertTrue(line(R.id.g_tv), line(R.id.g_tv).endsWith("2024年2月29日"));
    }
}
