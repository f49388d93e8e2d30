/*
 * Models one named holiday as a list of day timestamps, plus an area code and a reference date,
 * and renders them as display strings. The constructor seeds the list with one timestamp and
 * addDateTime appends more. The first day, the last day, the day count and the weekday count are
 * all derived from that list. Names pass through MyUtil.TranslateChar with the application
 * instance, and a formatted date drops its year when that year matches the current one.
 */
package predictor.calendar.ui.discoverytool.entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.util.MyUtil;

public class MyHoliday {

    private String holidayName;
    /**
     * Kept in insertion order, and getFirstDateTime and getLastDateTime take its two ends;
     * getHolidayStartDate sorts this list in place, which also changes what those two return.
     */
    private List<Long> holidayTimes = new ArrayList<>();
    private int area;
    private int duration;

    private long holidayDate;

    public MyHoliday(String holidayName, long time, int area, long holidayDate) {
        holidayTimes.add(time);
        this.holidayName = holidayName;
        this.area = area;
        this.holidayDate = holidayDate;
    }

    public void addDateTime(long time) {
        holidayTimes.add(time);
    }

    private String getHolidayName() {
        return MyUtil.TranslateChar(holidayName, AcApp.getInstance());
    }

    private void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    private int getArea() {
        return area;
    }

    private void setArea(int area) {
        this.area = area;
    }

    private long getHolidayStartDate() {
        Collections.sort(holidayTimes);
        return holidayTimes.get(0);
    }

    public String getHolidayAndDateName() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");


        // Date.getYear counts years since 1900 on both sides, so this only tests for the same
        // calendar year; a holidayDate in the current year yields name(MM月dd日) with no year.
        if (new Date(getHolidayDate()).getYear() == new Date().getYear())
            return getHolidayName() + "(" + format2.format(new Date(getHolidayDate())) + ")";
        else
            return getHolidayName() + "(" + format.format(new Date(getHolidayDate())) + ")";
    }


    public long getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(long holidayDate) {
        this.holidayDate = holidayDate;
    }


    public String getHolidayDes() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");

        Date startDate = new Date(getFirstDateTime());
        Date endDate = new Date(getLastDateTime());

        // The year check looks only at the first day, and the 共%s天 count is the number of stored
        // timestamps rather than the distance between the two ends.
        if (startDate.getYear() == new Date().getYear())
            return String.format(AcApp.getInstance().getString(R.string.legal_holidays) + ": %s—%s,共%s天"
                    , (format2.format(startDate)), (format2.format(endDate)), holidayTimes.size());
        else
            return String.format(AcApp.getInstance().getString(R.string.legal_holidays) + ": %s—%s,共%s天"
                    , (format.format(startDate)), (format.format(endDate)), holidayTimes.size());
    }

    public int getHolidaysOfDays() {
        return holidayTimes.size();
    }

    /**
     * Counts stored days whose weekday in the default time zone is Monday to Friday; a list of
     * Sat, Sun and Mon returns 1.
     */
    public int getHolidaysDaysNotWeekend() {
        int workDays = 0;
        for (long time : holidayTimes) {
            Date date = new Date(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            if (day == Calendar.SUNDAY || day == Calendar.SATURDAY)
                continue;
            workDays++;
        }
        return workDays;
    }

    /**
     * Returns 0 when no days are stored, so an empty holiday formats as the epoch date.
     */
    public long getFirstDateTime() {
        if (holidayTimes != null && holidayTimes.size() > 0)
            return holidayTimes.get(0);
        return 0;
    }

    public long getLastDateTime() {
        if (holidayTimes != null && holidayTimes.size() > 0)
            return holidayTimes.get(holidayTimes.size() - 1);
        return 0;
    }

    @Override
    public String toString() {
        return "MyHoliday{" +
                "holidayName='" + holidayName + '\'' +
                ", holidayTimes=" + holidayTimes +
                ", area=" + area +
                ", duration=" + duration +
                '}';
    }
}
