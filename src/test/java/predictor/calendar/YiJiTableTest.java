package predictor.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The yi/ji table (raw yi_ji_content) over all twelve month branches, against com.nlf.calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class YiJiTableTest {

    private static Set<String> shortNames(java.util.List<String> events) {
        Set<String> set = new HashSet<String>();
        for (String e : events) set.add(e.equals("嫁娶") ? "婚娶" : e);
        return set;
    }

    /** The 20th of each month of 2024 lies in another month branch, yin branches (卯巳未酉亥丑) too. */
    @Test
    public void everyMonthBranchHasTheLibrarysYiAndJi() {
        for (int m = 1; m <= 12; m++) {
            SuperDay sd = AlmanacDayTest.day(2024, m, 20);
            com.nlf.calendar.Lunar lunar = com.nlf.calendar.Solar.fromYmdHms(2024, m, 20, 10, 0, 0).getLunar();
            assertEquals(shortNames(lunar.getDayYi()), new HashSet<String>(sd.getYiList()));
            assertEquals(shortNames(lunar.getDayJi()), new HashSet<String>(sd.getJiList()));
        }
    }
}
