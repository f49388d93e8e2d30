/*
 * Holiday entry used for lookups against the application-wide AcApp.hList and for ordering by
 * solar date, parsing and formatting through one shared yyyy-MM-dd formatter.
 */
package predictor.calendar.data;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;

public class HolidayInfo implements Comparable<HolidayInfo> {
    public String solar;// 公历日期
    public String lunal;// 农历日期
    public String area;// 节日区域
    public boolean isHoliday;// 是否放假
    public  String holidayDate;
    public boolean isLeapMonth;
    public String name;// 节日名称

    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static boolean isHoliday(Context context,Date d, String name) {
        boolean isHoliday = false;
        String date = sdf.format(d);
        // context must be non-null because its application context is read before the list check;
        // a null list gives false.
        AcApp app = ((AcApp) context.getApplicationContext());
        if (AcApp.hList == null) {
            return false;
        }
        try {
            for (HolidayInfo info : AcApp.hList) {
                // Matches by suffix of the full yyyy-MM-dd text, so a solar value of 05-01 matches
                // May 1 in any year, and the name must also be equal.
                if (date.endsWith(info.solar)) {
                    if (name.equals(info.name)) {
                        isHoliday = true;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHoliday;
    }

    @Override
    public int compareTo(HolidayInfo o) {
        return Long.compare(getDayTime(), o.getDayTime());
    }

    public long getDayTime() {
        Date date;
        try {
            // An unparseable solar date falls back to the current time, so such entries sort as if
            // dated now; getHolidayDateTime does the same for holidayDate.
            date = sdf.parse(solar);
        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
        }
        return date.getTime();
    }

    public long getHolidayDateTime() {
        Date date;
        try {
            date = sdf.parse(holidayDate);
        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
        }
        return date.getTime();
    }

    @Override
    public String toString() {
        // Fields joined by #, booleans written as 1 or 0.
        return solar+"#"+lunal+"#"+area+"#"+(isHoliday?1:0)+"#"+(isLeapMonth?1:0)+"#"+name;
    }
}
