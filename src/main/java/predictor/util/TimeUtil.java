package predictor.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.XDate;

/**
 * Yearly repeats of a lunar date (birthdays and anniversaries kept in the lunar calendar). A date
 * in a leap month repeats on the ordinary month of that number, and day 30 on day 29 in a year
 * whose month is short. The time of day of the start date is kept.
 */
public class TimeUtil {

    private static Date solarOf(int lunarYear, XDate lunar, Date start) {
        int day = lunar.getDay();
        if (day == 30 && !XDate.isLunarMonth30(lunarYear, lunar.getMonth(), false)) {
            day = 29;
        }
        Date date = XDate.getSolarDate(lunarYear, lunar.getMonth(), day, 0, false);
        if (date == null) {
            return null;
        }
        Calendar s = Calendar.getInstance();
        s.setTime(start);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, s.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, s.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, s.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, s.get(Calendar.MILLISECOND));
        return c.getTime();
    }

    /**
     * The solar dates in solarYear on which startDate's lunar month and day come round, earliest
     * first: one or two of them. If neither lunar year puts it in solarYear, the one of lunar year
     * solarYear is given.
     */
    public static Date[] getYearSolarByDate(int solarYear, Date startDate) {
        XDate lunar = new XDate(startDate);
        List<Date> list = new ArrayList<Date>();
        Calendar c = Calendar.getInstance();
        for (int lunarYear = solarYear - 1; lunarYear <= solarYear; lunarYear++) {
            Date date = solarOf(lunarYear, lunar, startDate);
            if (date != null) {
                c.setTime(date);
                if (c.get(Calendar.YEAR) == solarYear) {
                    list.add(date);
                }
            }
        }
        if (list.isEmpty()) {
            list.add(solarOf(solarYear, lunar, startDate));
        }
        return list.toArray(new Date[list.size()]);
    }

    /**
     * The solar date on which startDate's lunar month and day come round in the current lunar
     * year, moved on by days days (negative for days before).
     */
    public static Date getNextDate(Date startDate, int days) {
        XDate lunar = new XDate(startDate);
        Date date = solarOf(new XDate(new Date()).getYear(), lunar, startDate);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }
}
