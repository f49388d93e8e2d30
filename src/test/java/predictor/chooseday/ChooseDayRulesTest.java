package predictor.chooseday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * The rules a chosen day and hour rest on, over the raw standards and the almanac tables.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseDayRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    static Date day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, 10, 0, 0);
        return c.getTime();
    }

    private List<ChooseCommonDate.ChooseDayInfo> common(Date start, Date end, List<Date> people, String event) {
        return new ChooseCommonDate(start, end, people, event, R.raw.choose_common_day_standare, ctx)
                .getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji, ctx);
    }

    /** The day's yi list as the almanac page shows it. */
    private List<String> yi(Date date) {
        return new SuperDay(date, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction, R.raw.baby_god_location,
                R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji,
                R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, ctx).getYiList();
    }

    private static String branch(Date date) {
        return String.valueOf(XEightUtils.getChineseDay(new XDate(date)).charAt(1));
    }

    /** Without people every day the almanac marks good for the event is chosen, and no other. */
    @Test
    public void chosenDaysAreTheDaysGoodForTheEvent() {
        List<Date> chosen = new ArrayList<Date>();
        for (ChooseCommonDate.ChooseDayInfo info : common(day(2024, 4, 5), day(2024, 5, 3), new ArrayList<Date>(), "出行")) {
            chosen.add(info.date);
            assertTrue(info.getMark() >= ChooseCommonDate.MINI_MARK);
            assertTrue(info.standareList.get(2).explain.contains("出行"));
        }
        List<Date> good = new ArrayList<Date>();
        for (int d = 5; d <= 33; d++) {
            Date date = day(2024, 4, d);
            if (yi(date).contains("出行")) good.add(date);
        }
        assertFalse(good.isEmpty());
        assertEquals(good, chosen);
    }

    /** A day whose branch clashes with a person's year branch (子 against 午) is never chosen. */
    @Test
    public void dayClashingWithPersonIsDropped() {
        Date start = day(2024, 4, 5), end = day(2024, 5, 3);
        List<Date> alone = new ArrayList<Date>();
        for (ChooseCommonDate.ChooseDayInfo info : common(start, end, new ArrayList<Date>(), "出行")) alone.add(info.date);
        List<Date> withRat = new ArrayList<Date>();
        for (ChooseCommonDate.ChooseDayInfo info : common(start, end, Arrays.asList(day(1984, 6, 1)), "出行")) withRat.add(info.date);
        boolean horseDropped = false;
        for (Date date : alone) {
            if (branch(date).equals("午")) {
                assertFalse(withRat.contains(date));
                horseDropped = true;
            }
        }
        assertTrue(horseDropped);
        for (Date date : withRat) assertFalse(branch(date).equals("午"));
    }

    /** The bound of removeMiniMark is inclusive. */
    @Test
    public void dayAtTheMinimumMarkIsKept() {
        ChooseCommonDate c = new ChooseCommonDate(day(2024, 4, 5), day(2024, 4, 5), null, "出行", R.raw.choose_common_day_standare, ctx);
        ChooseCommonDate.ChooseDayInfo atMin = c.new ChooseDayInfo(), below = c.new ChooseDayInfo();
        atMin.standareList.add(c.getStandareInfo(ChooseCommonDate.TYPE_ONLY_YI, true));
        atMin.standareList.add(c.getStandareInfo(ChooseCommonDate.TYPE_YELLOW_BLACK, true));
        below.standareList.add(c.getStandareInfo(ChooseCommonDate.TYPE_ONLY_YI, true));
        below.standareList.add(c.getStandareInfo(ChooseCommonDate.TYPE_YELLOW_BLACK, false));
        below.standareList.add(c.getStandareInfo(ChooseCommonDate.TYPE_GOD12, false));
        assertEquals(70, atMin.getMark());
        assertEquals(65, below.getMark());
        List<ChooseCommonDate.ChooseDayInfo> kept = c.removeMiniMark(Arrays.asList(atMin, below));
        assertEquals(1, kept.size());
        assertTrue(kept.get(0) == atMin);
    }

    /**
     * A bride born in a 申 year: her great months are the second and eighth, the third, seventh and
     * ninth months and the listed bad days are left out, and a day good for 婚娶 (the short name of
     * 嫁娶) scores its yi mark.
     */
    @Test
    public void weddingDaysKeepTheBridesMonthsAndAvoidBadDays() {
        Date bride = day(1992, 6, 1), groom = day(1990, 3, 15);
        ChooseMarryDate m = new ChooseMarryDate(day(2024, 5, 1), day(2024, 12, 31), bride, groom, new ArrayList<Date>(),
                R.raw.choose_marry_day_standare, ctx);
        assertEquals(ChooseMarryDate.GREAT, m.getMonthType(day(2024, 9, 10), bride, ctx));
        List<ChooseCommonDate.ChooseDayInfo> days = m.getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji, ctx);
        assertFalse(days.isEmpty());
        boolean yiScored = false;
        for (ChooseCommonDate.ChooseDayInfo info : days) {
            XDate x = new XDate(info.date);
            assertEquals(8, x.getMonth());
            assertFalse(Arrays.asList(1, 7, 13, 18, 22, 27).contains(x.getDay()));
            assertFalse(m.isInBadDays(info.date));
            ChooseCommonDate.MarkInfo yi = info.standareList.get(info.standareList.size() - 1);
            assertEquals(yi(info.date).contains("婚娶"), yi.mark > 0);
            yiScored |= yi.mark > 0;
        }
        assertTrue(yiScored);
        assertTrue(m.isInBadDays(day(2024, 6, 10)));   // 2024-06-10 is the fifth day of the fifth month: 5-5
    }

    /**
     * The twelve hours of 2024-05-01 (an 乙 day after 谷雨, general 酉): the noble reaches the sky gate
     * at 子 and 申; the 午 hour clashes with a person born in a 子 year; 80 marks recommend an hour.
     */
    @Test
    public void hoursAreMarkedByTheirRules() {
        ChooseCommonHour h = new ChooseCommonHour(day(2024, 5, 1), Arrays.asList(day(1984, 6, 1)), "出行", R.raw.choose_common_hour_standare,
                R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate, R.raw.hour_yi_ji, ctx);
        assertEquals(Arrays.asList("子", "申"), h.getSkyGateHours(ctx));
        List<ChooseCommonHour.ChooseHourInfo> hours = h.getAllHours(ctx);
        assertEquals(12, hours.size());
        ChooseCommonHour.ChooseHourInfo wu = hours.get(6);
        assertEquals('午', wu.hour.charAt(1));
        assertEquals(ChooseCommonHour.TYPE_ANIMAL, wu.standareList.get(2).type);
        assertEquals(0, wu.standareList.get(2).mark);
        assertEquals(10, hours.get(0).standareList.get(4).mark);
        for (ChooseCommonHour.ChooseHourInfo hour : hours) {
            assertEquals(h.getMark(hour) >= 80, h.isRecommend(hour));
        }
    }

    /**
     * The 杨公 bad days are keyed month first, and the table is read to its end: the twenty-fifth of
     * the ninth lunar month (2024-10-27) is a bad day.
     */
    @Test
    public void aMonthFirstBadDayLateInTheTableIsAvoided() {
        ChooseMarryDate m = new ChooseMarryDate(day(2024, 5, 1), day(2024, 12, 31), day(1992, 6, 1), day(1990, 3, 15), new ArrayList<Date>(),
                R.raw.choose_marry_day_standare, ctx);
        assertTrue(m.isInBadDays(day(2024, 10, 27)));
    }
}
