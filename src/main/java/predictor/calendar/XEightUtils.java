package predictor.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The four pillars (八字四柱) of a moment, worked out by com.nlf.calendar: the year changes at the
 * moment of 立春 and the month at the moment of each 节, the day at midnight, and the hour every
 * two hours from 23:00.
 */
public class XEightUtils {

    public static String getChineseYear(XDate xDate, Context context) {
        return XDate.toLunar(xDate.getSolarCalendar()).getYearInGanZhiExact();
    }

    public static String getChineseMonth(XDate xDate, Context context) {
        return XDate.toLunar(xDate.getSolarCalendar()).getMonthInGanZhiExact();
    }

    public static String getChineseDay(XDate xDate) {
        return XDate.toLunar(xDate.getSolarCalendar()).getDayInGanZhi();
    }

    public static String getChineseHour(XDate xDate) {
        return XDate.toLunar(xDate.getSolarCalendar()).getTimeInGanZhi();
    }

    /**
     * The solar terms of the solar years year - 1, year and year + 1, earliest first.
     */
    public static List<XSolarTermsInfo> getSortedList(int year, Context context) {
        List<XSolarTermsInfo> list = new ArrayList<XSolarTermsInfo>();
        // 24 entries a year from 1900, as SolarTermsUtils.getStartIndex counts them.
        for (int i = (year - 1 - 1900) * 24; i < (year + 2 - 1900) * 24; i++) {
            if (i >= 0 && i < SolarTermsData.X_SOLARTERM_ARRAY.length) {
                list.add(SolarTermsData.X_SOLARTERM_ARRAY[i]);
            }
        }
        return list;
    }
}
