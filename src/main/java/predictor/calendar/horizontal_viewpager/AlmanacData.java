package predictor.calendar.horizontal_viewpager;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.DateUtils;

/**
 * The days of the horizontal almanac: one slot a day from 1905-01-01 to 2045-12-31 (the range of
 * the flip almanac), null until the day is loaded. Loads come five days at a time.
 */
public class AlmanacData {
    private static AlmanacData instance;

    private final List<CalendarInfo> almanacList;

    private AlmanacData() {
        int count = DateUtils.daysBetween(getStart(new Date()), getEnd()) + 1;
        almanacList = new ArrayList<CalendarInfo>(Collections.<CalendarInfo>nCopies(count, null));
    }

    /**
     * The one instance; the first call loads the days around today.
     */
    public static synchronized AlmanacData getInstance() {
        if (instance == null) {
            instance = new AlmanacData();
            Context context = AcApp.getInstance();
            if (context != null) {
                instance.loadAlmanac(context, instance.getReduce5Date(new Date(), 2), 2);
            }
        }
        return instance;
    }

    /**
     * 1905-01-01 at the time of day of date, so day counts between the two are whole.
     */
    private static Date getStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(1905, 0, 1);
        return calendar.getTime();
    }

    private static Date getEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2045, 11, 31);
        return calendar.getTime();
    }

    /**
     * The slot of date's day.
     */
    public int getCurrentPosition(Date date) {
        return DateUtils.daysBetween(getStart(date), date);
    }

    public Date getDateByPosition(int position) {
        return DateUtils.addDays(getStart(new Date()), position);
    }

    /**
     * The first day of a batch: days days before date.
     */
    public Date getReduce5Date(Date date, int days) {
        return DateUtils.addDays(date, -days);
    }

    /**
     * Loads the five days from start on (those inside the range and not loaded yet).
     */
    public void loadAlmanac(Context context, Date start, int type) {
        List<CalendarInfo> list = new ArrayList<CalendarInfo>();
        for (int i = 0; i < 5; i++) {
            Date date = DateUtils.addDays(start, i);
            int position = getCurrentPosition(date);
            if (position >= 0 && position < almanacList.size() && almanacList.get(position) == null) {
                list.add(CalendarInfo.getCalendarInfo(context, date));
            }
        }
        updateDefaults(list);
    }

    /**
     * The whole range; days not loaded are null.
     */
    public List<CalendarInfo> getAlmanacList() {
        return almanacList;
    }

    /**
     * Puts each day in its slot.
     */
    public synchronized void updateDefaults(List<CalendarInfo> list) {
        for (CalendarInfo info : list) {
            int position = getCurrentPosition(info.date);
            if (position >= 0 && position < almanacList.size()) {
                almanacList.set(position, info);
            }
        }
    }
}
