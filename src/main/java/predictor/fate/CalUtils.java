/*
 * Reads single fields of a Date; each call builds a fresh Calendar in the default time zone and
 * locale, so results follow the device's zone.
 */
package predictor.fate;

import java.util.Calendar;
import java.util.Date;

/**
 * Fields of a Date in the default time zone; the month counts from 1.
 */
public class CalUtils {

    private static Calendar of(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static int getYear(Date date) {
        return of(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        // Calendar.MONTH counts January as 0, so March gives 2 + 1 = 3.
        return of(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return of(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return of(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return of(date).get(Calendar.MINUTE);
    }
}
