/*
 * Holds one calendar cell's Gregorian date plus lunar data computed on demand. The four-argument
 * constructor moves a month one step outside 1..12 into the next or previous year and parses date
 * with the shared sdf. getXDate builds and caches xd. isHoliday dereferences that field and
 * getGanzi passes it on, so getXDate must run first. getLuanrOrFestival, getGanzi and isHoliday
 * each compute once and cache, so later changes to settings or fields are not reflected.
 */
package predictor.util;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;

/**
 * 封装一个实体类，存放日历用的日期和农历日期
 */
public class CustomDate implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A shared static SimpleDateFormat. SimpleDateFormat is not thread-safe, so use it from one
     * thread.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public int year;
    public int month;
    public int day;

    /**
     * 是否是节日
     */
    public boolean isLuanrRed;
    public String luanrOrFestival;
    public Date date;
    public Integer isHoliday;
    private XDate xd;
    private String ganzi;

    /**
     * Uses today's date from DateUtil but leaves date null, so getWeek and isHoliday need the
     * other constructor.
     */
    public CustomDate() {
        this.year = DateUtil.getYear();
        this.month = DateUtil.getMonth();
        this.day = DateUtil.getCurrentMonthDay();

    }

    /**
     * 月份越界时顺延到相邻年份
     */
    public CustomDate(int year, int month, int day, Activity ac) {
        // Only one step is normalised: 13 becomes January of the next year and 0 becomes December
        // of the previous year. Day is not checked. sdf is lenient by default, so day 32 rolls
        // date into the next month while the day field keeps 32.
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        this.year = year;
        this.month = month;
        this.day = day;
        try {
            // If parsing fails, date stays null after the stack trace is printed.
            date = sdf.parse(year + "-" + month + "-" + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 返回modify后的实体类
     */
    public static CustomDate modifiDayForObject(CustomDate date, int day,
                                                Activity ac) {
        // Keeps the year and month and replaces the day; the Activity is passed along, but the
        // constructor does not use it.
        return new CustomDate(date.year, date.month, day, ac);
    }

    public int getDay() {
        return day;
    }

    public String getGanzi(Context c) {
        if (ganzi == null) {
            // The setting is read only once; when it is off, an empty string is cached.
            if (ShareConfig.getShowGanzi(c)) {
                ganzi = XEightUtils.getChineseDay(xd);
            } else {
                ganzi = "";
            }
        }
        return ganzi;

    }

    public String getLuanrOrFestival(Context c, Date date, XDate xd) {
        if (luanrOrFestival == null) {
            List<MyFestival> festivals = AppGetData.getFestivalByDate(date,
                    xd, c, ShareConfig.getShowCommonFestival(c));
            if (festivals != null && festivals.size() > 0) {
                String code = ShareConfig.getAreaCode(c);
                for (MyFestival f : festivals) {
                    if (f.common != null) {
                        // Any festival whose common field contains the area code or "AL" marks the
                        // day red. Nothing here resets the flag to false.
                        if (f.common.contains(code) || f.common.contains("AL")) {
                            isLuanrRed = true;
                        }
                    }
                }
                // The comparator returns -1 whenever m1 is kind 2, which pushes kind-2 festivals
                // toward the front.
                Collections.sort(festivals, new Comparator<MyFestival>() {
                    @Override
                    public int compare(MyFestival m1,
                                       MyFestival m2) {
                        if (m1.kind == 2) {
                            return -1;
                        }
                        return 0;

                    }
                });
                MyFestival f = festivals.get(0);
                // Skips a leading entry whose name contains 九天 when another entry exists.
                if (festivals.size() > 1 && f.name.contains("九天")) {// 冬至后九天
                    f = festivals.get(1);
                }
                luanrOrFestival = f.short_name;
                if (luanrOrFestival == null)
                    luanrOrFestival = f.name;
                if (f.kind == 5) {
                    // Names of kind 5 are cut just before "(" and must contain one, since indexOf
                    // returning -1 makes substring throw.
                    luanrOrFestival = luanrOrFestival.substring(0,
                            luanrOrFestival.indexOf("("));
                }
                // Labels are capped at 4 characters, so a 6-character name keeps its first 4.
                if (luanrOrFestival.length() > 4) {
                    luanrOrFestival = luanrOrFestival.substring(0, 4);
                }
                if (luanrOrFestival.contains("九天")) {
                    luanrOrFestival = xd.getLunarDay();
                }
            } else {
                // With no festival, lunar day 1 shows the lunar month name plus 月; other days show
                // the lunar day name.
                if (xd.getDay() == 1) {
                    luanrOrFestival = xd.getLunarMonth() + "月";
                } else {
                    luanrOrFestival = xd.getLunarDay();
                }
            }
            luanrOrFestival = MyUtil
                    .TranslateChar(luanrOrFestival, c);
        }
        return luanrOrFestival;
    }

    public int getMonth() {
        return month;
    }

    public int getWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);// 1（星期日）――7（星期六）
    }

    public XDate getXDate() {
        if (xd == null) {
            xd = new XDate(date);
        }
        return xd;
    }

    public int getYear() {
        return year;
    }

    public int isHoliday(Context ac) {
        if (isHoliday == null) {
            // The result is -1 when no entry matches, 1 when the match is a holiday and 0 when it
            // matched but is not a holiday.
            isHoliday = -1;
            String s = sdf.format(date);
            // Builds a zero-padded lunar yyyy-MM-dd to compare by suffix. Example: lunar year
            // 2023, month 8, day 5 gives 2023-08-05.
            String lunar = xd.getYear() + "-"
                    + (xd.getMonth() < 10 ? ("0" + xd.getMonth()) : xd.getMonth() + "") + "-" +
                    (xd.getDay() < 10 ? "0" + xd.getDay() : xd.getDay());
            if (AcApp.getHolidayList(ac) != null) {
                for (HolidayInfo h : AcApp.getHolidayList(ac)) {
                    // Within each entry the solar match is tried first, and the first matching
                    // entry wins.
                    if (s.endsWith(h.solar)) {
                        isHoliday = (h.isHoliday ? 1 : 0);
                        break;
                    }
                    if (lunar.endsWith(h.lunal)) {
                        // Keeps an entry without a lunar date from matching on the lunar side.
                        if (!"".equals(h.lunal)) {
                            isHoliday = (h.isHoliday ? 1 : 0);
                            break;
                        }
                    }
                }
            }
        }
        return isHoliday;
    }

    /**
     * Changes only this field; date, xd and the cached labels keep the old values.
     */
    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
