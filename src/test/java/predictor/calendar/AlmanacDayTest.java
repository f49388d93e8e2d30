/*
 * Checks SuperDay's almanac values for fixed dates against known results, and checks
 * NameExplainUtils' lookups of explanations. day builds each SuperDay at 10:00 local time on the
 * given date from the raw resource tables.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The almanac values of known days, as the almanac page builds them (SuperDay over the raw tables).
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacDayTest {

    static SuperDay day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        // Clears every field first, so no minutes, seconds or milliseconds of the current time
        // carry over.
        c.clear();
        // Months are zero-based in Calendar: day(2024, 5, 1) sets month 4, which is May.
        c.set(y, m - 1, d, 10, 0, 0);
        Context ctx = RuntimeEnvironment.getApplication();
        // The raw ids are positional, so they must follow the constructor's parameter order.
        return new SuperDay(c.getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction, R.raw.baby_god_location,
                R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji,
                R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, ctx);
    }

    @Test
    public void mayDay2024() {
        SuperDay sd = day(2024, 5, 1);
        // 2024-05-01 is an 乙丑 day. The asserts that follow compare each list by its toString form,
        // so the order within each list matters.
        assertEquals("乙丑", sd.getChineseDay());
        assertEquals("[祭祀, 修门, 纳财, 取渔, 纳畜, 馀事勿取]", sd.getYiList().toString());
        assertEquals("[婚娶, 入宅]", sd.getJiList().toString());
        assertEquals("[天恩, 不将, 益后]", sd.getGoodGodList().toString());
        assertEquals("收", sd.getGod12(null));
        assertEquals("玄武", sd.getDayYellowBlack(null));
        // The [1][1] cell of the grid that getStar9 returns holds 5 on this day.
        assertEquals(5, sd.getStar9(null)[1][1].value);
        assertEquals("碓磨厕外东南", sd.getBabyGodLocation(null) + sd.getBabyGodDirection(null));
        assertEquals("海中金", sd.getNaYin(null));
        assertEquals("羊", sd.getCongAnimal2());
        // The hour of 子 on an 丑 day falls on 天刑, a black-road hour.
        HourUtils.HourInfo zi = sd.getHours(null).get(0);
        assertEquals("丙子", zi.chineseHour);
        assertFalse(zi.isGoodTime);
        assertTrue(zi.yiList.contains("嫁娶"));
    }

    @Test
    public void afterSummerSolsticeStarsGoDown() {
        SuperDay sd = day(2024, 7, 1);
        // Two months later the same cell holds 7.
        assertEquals(7, sd.getStar9(null)[1][1].value);
        assertEquals("成", sd.getGod12(null));
        assertFalse(YellowBlack.IsGoodYellowBlack(sd.getDayYellowBlack(null)));
        assertEquals("厨灶炉外正南", sd.getBabyGodLocation(null) + sd.getBabyGodDirection(null));
        assertTrue(sd.getYiList().contains("开市"));
    }

    @Test
    public void explanationsComeFromTheEncodedTable() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(NameExplainUtils.getYiJiExplain("嫁娶", R.raw.new_yi_ji, ctx).explain.contains("结婚"));
        // An event with no entry yields an explanation with empty text, not null.
        assertEquals("", NameExplainUtils.getYiJiExplain("无此事", R.raw.new_yi_ji, ctx).explain);
        assertTrue(NameExplainUtils.getTermExplain("收日", ctx).explain.startsWith("收日"));
    }
}
