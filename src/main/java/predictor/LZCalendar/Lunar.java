package predictor.LZCalendar;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * A solar moment and its lunar date. The fate code passes lunar dates around as a Date whose
 * year, month, day and time fields hold the lunar values (getChineseCalendar); getWesternCalendar
 * turns such a Date back into the solar moment, reading its month as an ordinary (not leap) month.
 */
public class Lunar {
    private final Date solar;
    private final XDate xDate;

    public Lunar(Date solar) {
        this.solar = solar;
        this.xDate = new XDate(solar);
    }

    public Lunar(Calendar solar) {
        this(solar.getTime());
    }

    public Date getChineseCalendar() {
        Calendar solarCal = Calendar.getInstance();
        solarCal.setTime(solar);
        Calendar lunarCal = Calendar.getInstance();
        lunarCal.clear();
        lunarCal.set(xDate.getYear(), xDate.getMonth() - 1, xDate.getDay(), solarCal.get(Calendar.HOUR_OF_DAY),
                solarCal.get(Calendar.MINUTE), solarCal.get(Calendar.SECOND));
        return lunarCal.getTime();
    }

    /**
     * Null when the fields name no lunar date, such as day 30 of a 29-day month.
     */
    public static Date getWesternCalendar(Date lunar) {
        Calendar lunarCal = Calendar.getInstance();
        lunarCal.setTime(lunar);
        Date date = XDate.getSolarDate(lunarCal.get(Calendar.YEAR), lunarCal.get(Calendar.MONTH) + 1,
                lunarCal.get(Calendar.DAY_OF_MONTH), lunarCal.get(Calendar.HOUR_OF_DAY), false);
        if (date == null) {
            return null;
        }
        Calendar solarCal = Calendar.getInstance();
        solarCal.setTime(date);
        solarCal.set(Calendar.MINUTE, lunarCal.get(Calendar.MINUTE));
        solarCal.set(Calendar.SECOND, lunarCal.get(Calendar.SECOND));
        return solarCal.getTime();
    }

    /**
     * For example 甲辰年正月初一, and with the hour 甲辰年正月初一甲子时.
     */
    public String toString(boolean withHour) {
        String s = XEightUtils.getChineseYear(xDate, null) + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay();
        if (withHour) {
            s += XEightUtils.getChineseHour(xDate) + "时";
        }
        return s;
    }

    @Override
    public String toString() {
        return toString(false);
    }
}
