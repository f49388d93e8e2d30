/*
 * Exercises the zodiac extrapolation screen in both directions. Typing a birth year updates the
 * sign, the Spring Festival note and the panels as the text changes, with no further click.
 * Picking a sign from the dialog fills a RecyclerView of birth years and ages, which is checked
 * against the current year.
 */
package predictor.calendar.ui.discoverytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import predictor.calendar.R;

/** Zodiac and age extrapolation: a birth year gives its sign; a sign gives the years and ages. */
@RunWith(RobolectricTestRunner.class)
public class ExtrapolationTest {

    @Test
    public void birthYearShowsItsSignAndSpringFestival() {
        AcExtrapolation ac = Robolectric.buildActivity(AcExtrapolation.class).setup().get();
        ac.findViewById(R.id.extrapolation_zodiac_btn).performClick();
        EditText year = ac.findViewById(R.id.year_of_birth_edt);
        year.setText("1990");
        // The 1990 Spring Festival fell on 27 January, so the note names that date and ends with
        // 蛇, the sign for births before it.
        assertEquals("马", ((TextView) ac.findViewById(R.id.zodiac_name_textview)).getText().toString());
        String ps = ((TextView) ac.findViewById(R.id.ps_textview)).getText().toString();
        assertTrue(ps, ps.contains("1990年1月27日") && ps.endsWith("蛇"));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_sheng_xiao).getVisibility());

        // 1899 gets the error note instead.
        year.setText("1899");
        assertEquals(ac.getString(R.string.txt_ps_year_error), ((TextView) ac.findViewById(R.id.ps_textview)).getText().toString());
        assertEquals(View.VISIBLE, ac.findViewById(R.id.carrousel).getVisibility());
    }

    @Test
    public void signGivesBirthYearsAndAges() {
        AcExtrapolation ac = Robolectric.buildActivity(AcExtrapolation.class).setup().get();
        ac.findViewById(R.id.select_zodiac_igv).performClick();
        // The sign dialog lists the twelve signs from rat; the dragon is the fifth.
        GridView signs = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        signs.performItemClick(null, 4, 4);
        RecyclerView rows = ac.findViewById(R.id.extrapolation_rcv);
        // Measure and layout make the RecyclerView bind its rows; without them
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        int now = Calendar.getInstance().get(Calendar.YEAR);
        // 1904 is a dragon year; the double modulo keeps the offset in 0..11, so for 2025 it is
        // 121 % 12 = 1 and latest is 2024.
        int latest = now - ((now - 1900 - 4) % 12 + 12) % 12;
        TextView year = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.year_textview);
        // Position 1 shows latest; position 2 shows the age of those born twelve years earlier,
        // e.g. in 2025 it is 2025 - 2012 = 13.
        TextView age = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.age_textview);
        assertEquals(latest + "年生人", year.getText().toString());
        assertEquals((now - latest + 12) + "岁", age.getText().toString());
    }
}
