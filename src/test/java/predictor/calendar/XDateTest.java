/*
 * Plain JUnit checks, with no Android runner, of the lunar calendar code: lunar to solar
 * conversion with leap months, month lengths, the four pillars, entries of the solar-term table,
 * almanac lookups, the lunar birthday mapping and element strength. Every expected Date comes from
 * the local-time helper at, so it matches the Dates the code returns only when those use the same
 * default time zone.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import fate.power.ElementType;
import fate.power.FateKeyInfo;
import fate.power.KeyElement;
import predictor.util.TimeUtil;

public class XDateTest {

    /**
     * Takes a one-based month and a whole hour; clear() resets minutes, seconds and milliseconds
     * so equality with returned Dates is exact. For example, at(2024, 2, 10, 0) sets Calendar
     * month 1 and gives midnight at the start of that day.
     */
    private static Date at(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0, 0);
        return c.getTime();
    }

    @Test
    public void newYearAndLeapMonth() {
        // Lunar first month, first day of each year converts to a solar Date at the requested
        // hour, 0 here.
        assertEquals(at(2024, 2, 10, 0), XDate.getSolarDate(2024, 1, 1, 0, false));
        assertEquals(at(2025, 1, 29, 0), XDate.getSolarDate(2025, 1, 1, 0, false));
        assertEquals(at(2026, 2, 17, 0), XDate.getSolarDate(2026, 1, 1, 0, false));
        assertEquals(2, XDate.getLeapMonth(2023));
        // 2024 has no leap second month, so a request for one gives null rather than a Date.
        assertNull(XDate.getSolarDate(2024, 2, 1, 0, true));

        // A day in 2023's leap second month reports month 2 with the leap flag set, not month 3.
        XDate leap = new XDate(at(2023, 3, 22, 9));
        assertEquals(2023, leap.getYear());
        assertEquals(2, leap.getMonth());
        assertTrue(leap.isLeapMonth());
        assertEquals("闰二", leap.getLunarMonth());
        assertEquals("初一", leap.getLunarDay());
        // Converting back with the leap flag true returns the same instant, hour 9 included.
        assertEquals(at(2023, 3, 22, 9), XDate.getSolarDate(2023, 2, 1, 9, true));

        // The day before the lunar new year still belongs to lunar year 2023 even though its solar
        // year is 2024.
        XDate eve = new XDate(at(2024, 2, 9, 12));
        assertEquals(2023, eve.getYear());
        assertEquals("十二", eve.getLunarMonth());
        assertEquals("三十", eve.getLunarDay());
        // True means the month has 30 days, which agrees with the eve above being day 三十 of 2023's
        // twelfth month.
        assertTrue(XDate.isLunarMonth30(2023, 12, false));
        assertFalse(XDate.isLunarMonth30(2024, 2, true));
    }

    @Test
    public void pillarsAndTerms() {
        XDate d = new XDate(at(2000, 1, 1, 12));
        assertEquals("戊午", XEightUtils.getChineseDay(d));
        assertEquals("丙子", XEightUtils.getChineseMonth(d, null));
        assertEquals("己卯", XEightUtils.getChineseYear(d, null));
        assertEquals("戊午", XEightUtils.getChineseHour(d));
        // 立春 2024 begins on 2024-02-04 at 16:27, when the year turns to 甲辰.
        assertEquals("癸卯", XEightUtils.getChineseYear(new XDate(at(2024, 2, 4, 15)), null));
        assertEquals("甲辰", XEightUtils.getChineseYear(new XDate(at(2024, 2, 4, 17)), null));

        // The table holds 24 terms per year starting at 1900, so (2024 - 1900) * 24 + 2 = 2978 is
        // 2024's term at position 2, and position 23 gives 2999.
        XSolarTermsInfo liChun = SolarTermsData.X_SOLARTERM_ARRAY[(2024 - 1900) * 24 + 2];
        assertEquals("立春", liChun.name);
        // With true the term's Date is cut to midnight of its day; with false it is the moment
        // itself, compared on the next line with a 60000 ms (one minute) tolerance.
        assertEquals(at(2024, 2, 4, 0), liChun.getSolarDate(true));
        assertEquals(at(2024, 2, 4, 16).getTime() + 27 * 60000L, liChun.getSolarDate(false).getTime(), 60000L);
        XSolarTermsInfo dongZhi = SolarTermsData.X_SOLARTERM_ARRAY[(2024 - 1900) * 24 + 23];
        assertEquals("冬至", dongZhi.name);
        assertEquals(at(2024, 12, 21, 0), dongZhi.getSolarDate(true));
    }

    @Test
    public void almanacAndFate() {
        // A 丙子 month with a 戊午 day gives the 司命 spirit, and IsGoodYellowBlack counts that spirit
        // as good.
        assertEquals("司命", YellowBlack.getDayYellowBlack("丙子", "戊午", null, 0));
        assertTrue(YellowBlack.IsGoodYellowBlack("司命"));
        assertFalse(YellowBlack.isGoodTime("戊午", "丙辰", null, 0));
        assertEquals("海中金", NaYin.getNaYin("甲子", null, 0));
        // A birthday on 2023's 腊月廿五 comes round once in 2025, on 2024's 腊月廿五.
        Date[] dates = TimeUtil.getYearSolarByDate(2025, at(2024, 2, 4, 8));
        // The lunar birthday maps to exactly one solar Date in 2025, and the hour of the input, 8,
        // is kept.
        assertEquals(1, dates.length);
        assertEquals(at(2025, 1, 24, 8), dates[0]);
        // 戊 earth day master with fire and earth all round is strong: wood checks it.
        FateKeyInfo key = KeyElement.GetFateKeyInfo("己卯", "丙子", "戊午", "戊午");
        // A positive Level goes with wood as the vital element for this strong chart; GetEffect of
        // fire on the same four pillars gives 2.
        assertTrue(key.Level > 0);
        assertEquals(ElementType.WOOD, key.VitalElement);
        assertEquals(2, KeyElement.GetEffect(ElementType.FIRE, "己卯", "丙子", "戊午", "戊午"));
    }
}
