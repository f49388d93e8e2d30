package predictor.calendar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One moment seen as a lunar date. getYear, getMonth and getDay are the lunar year, the lunar
 * month (1 to 12, a leap month keeps its number and isLeapMonth tells it apart) and the lunar
 * day; getHour is the hour of the solar time. The conversion is done by com.nlf.calendar on the
 * fields of the default time zone.
 */
public class XDate implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private Date solarDate;
    private int year, month, day, hour, week;
    private boolean leapMonth;
    private String lunarDay;

    public XDate(Date date) {
        init(date);
    }

    public XDate(Calendar calendar) {
        init(calendar.getTime());
    }

    private void init(Date date) {
        solarDate = date;
        Lunar lunar = toLunar(date);
        year = lunar.getYear();
        month = Math.abs(lunar.getMonth());
        leapMonth = lunar.getMonth() < 0;
        day = lunar.getDay();
        hour = lunar.getHour();
        week = lunar.getSolar().getWeek();
        lunarDay = lunar.getDayInChinese();
    }

    /**
     * The library's lunar date of the fields date shows in the default time zone.
     */
    static Lunar toLunar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)).getLunar();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public boolean isLeapMonth() {
        return leapMonth;
    }

    public Date getSolarCalendar() {
        return solarDate;
    }

    /**
     * 正, 二 ... 十一, 十二 (without 月), with 闰 in front for a leap month.
     */
    public String getLunarMonth() {
        return (leapMonth ? "闰" : "") + MONTH_NAMES[month - 1];
    }

    /**
     * 初一 ... 初十, 十一 ... 二十, 廿一 ... 三十.
     */
    public String getLunarDay() {
        return lunarDay;
    }

    public String getWeekStr() {
        return WEEK_NAMES[week];
    }

    /**
     * For example 2024年正月初一.
     */
    public String getTraditionalDes() {
        return year + "年" + getLunarMonth() + "月" + getLunarDay();
    }

    /**
     * Returns null when the lunar date does not exist: a leap month the year does not have, or a
     * day past the end of the month.
     */
    public static Date getSolarDate(int year, int month, int day, int hour, boolean isLeapMonth) {
        try {
            if (isLeapMonth && getLeapMonth(year) != month) {
                return null;
            }
            LunarMonth lunarMonth = LunarMonth.fromYm(year, isLeapMonth ? -month : month);
            if (lunarMonth == null || day < 1 || day > lunarMonth.getDayCount()) {
                return null;
            }
            Solar solar = Lunar.fromYmdHms(year, isLeapMonth ? -month : month, day, hour, 0, 0).getSolar();
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), hour, 0, 0);
            return c.getTime();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the month has 30 days; false for 29 days and for a month that does not exist.
     */
    public static boolean isLunarMonth30(int year, int month, boolean isLeapMonth) {
        if (isLeapMonth && getLeapMonth(year) != month) {
            return false;
        }
        LunarMonth lunarMonth = LunarMonth.fromYm(year, isLeapMonth ? -month : month);
        return lunarMonth != null && lunarMonth.getDayCount() == 30;
    }

    /**
     * 0 when the lunar year has no leap month.
     */
    public static int getLeapMonth(int year) {
        return LunarYear.fromYear(year).getLeapMonth();
    }
}
