/*
 * Works out which festivals fall on a given day when their dates move from year to year:
 * getSpecialFestival takes a solar Date, its lunar XDate and a lunar label, runs a fixed sequence
 * of checks and returns the matching MyFestival entries in that order. Weekday-based holidays are
 * found through getCalendar or Sunday-counting loops and compared by calendar day with
 * isEqualsDate. 三伏 dates come from solar-term lookups plus heavenly-stem counting and are cached
 * per year in sanfuMap, while 数九 is counted in nine-day blocks from the winter solstice. Lunar-day
 * festivals read the day, month and month length from XDate, and every helper formats with the
 * shared static sdf.
 */
package predictor.calendar.data;

import android.content.Context;
import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.dockets.MyFestival;
import predictor.util.DateUtils;

public class SpecialFestival {
    /**
     * Cache of the three 三伏 entries keyed by solar year, created lazily on first use; a year is
     * stored once and the same list object is returned on every later call.
     */
    private static SparseArray<List<MyFestival>> sanfuMap;
    /**
     * Shared month-day formatter used to fill the solar field of every entry built here.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
    /**
     * Ten heavenly stems in cyclic order, starting at 庚 so that an index i is exactly 10 - i days
     * before the next 庚; getDistanceGeng relies on this ordering.
     */
    private static String[] tiangan = new String[]{"庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己"};

    /**
     * Shifts a date by whole days through Calendar, which carries over month and year boundaries;
     * for example 25 July plus 10 gives 4 August. Used only for the end dates in the 三伏
     * description text.
     */
    private static Date addDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    // Returns the given weekday of the given week in the month, or null if it falls outside that month.
    private static Calendar getCalendar(int year, int month, int weekOfMonth, int dayOfWeek) {
        // The calendar is local to the call; the time of day stays at the current time, which is
        // harmless because callers compare only the day through isEqualsDate.
        Calendar calendar;
        synchronized (SpecialFestival.class) {
            // Locale.US makes Sunday the first day of the week, so week 1 is the row holding the
            // 1st and the weekday numbers used below follow Calendar.SUNDAY = 1 … SATURDAY = 7.
            calendar = Calendar.getInstance(Locale.US);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // If the 1st falls later in the week than the wanted weekday, week 1 holds no such
            // weekday, so the week number is pushed one row down to reach the nth occurrence.
            // Example: November 2023 starts on Wednesday (4); Thursday is 5, so week 4 is kept and
            // gives 23 November. September 2023 starts on Friday (6) and Monday is 2, so week 2 is
            // used and gives 4 September.
            if (calendar.get(Calendar.DAY_OF_WEEK) > dayOfWeek) {
                calendar.set(Calendar.WEEK_OF_MONTH, weekOfMonth + 1);
            } else {
                calendar.set(Calendar.WEEK_OF_MONTH, weekOfMonth);
            }
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            // A requested week that runs past the month end rolls into the next month, so it is
            // rejected here; callers call getTime on the result inside a try block, and the null
            // case therefore ends in the catch with no festival added.
            if (calendar.get(Calendar.MONTH) != month - 1) {
                calendar = null;
            }
        }
        return calendar;
    }

    /**
     * Adds Japan's 成人节 when the date matches: 15 January before 2000, the second Monday of January
     * from 2000 on. The entry is built first and only appended when one of the two tests passes.
     */
    private static void getChengren(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // This copy is moved to the 1st of the date's month; only its weekday is read, and since
        // the test also requires January it is the weekday of 1 January.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(date);
        MyFestival myFestival = new MyFestival();
        myFestival.name = "成人节";
        myFestival.solarDate = instance2.getTime();
        myFestival.solar = sdf.format(instance2.getTime());
        myFestival.lunarDate = new XDate(instance2.getTime());
        myFestival.image = "jieri_chengrenjie";
        myFestival.elseStr = "成人节（成人の日）是庆祝年满20岁的青年男女成人自立的节日，有各市、镇、村的行政机关举行成人仪式的典礼。此节2000年（平成12年）前为1月15日。";
        myFestival.kind = 1;
        myFestival.distance = DateUtils.daysBetween(new Date(), instance2.getTime());
        myFestival.area = "JP";
        myFestival.common = "JP";
        if (instance2.get(Calendar.YEAR) < 2000 && instance2.get(Calendar.MONTH) == 0 && instance2.get(Calendar.DAY_OF_MONTH) == 15) {
            list.add(myFestival);
        } else if (instance2.get(Calendar.YEAR) >= 2000 && instance2.get(Calendar.MONTH) == 0 && instance2.get(Calendar.WEEK_OF_MONTH) == (instance.get(Calendar.DAY_OF_WEEK) <= 2 ? 2 : 3) && instance2.get(Calendar.DAY_OF_WEEK) == 2) {
            list.add(myFestival);
        }
    }

    /**
     * Builds 除夕 for a lunar year as the solar day before the lunar new year. Unlike the day-based
     * checks, it leaves solar, lunar and distance unset.
     */
    public static MyFestival getChuxi(int year) {
        MyFestival myFestival = new MyFestival();
        myFestival.name = "除夕";
        myFestival.image = "jieri_chuxi";
        myFestival.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
        myFestival.kind = 2;
        Calendar instance = Calendar.getInstance();
        // XDate converts lunar month 1 day 1 of the year to a solar date; the final flag is passed
        // as whether the year's leap month is month 1.
        instance.setTime(XDate.getSolarDate(year, 1, 1, 0, XDate.getLeapMonth(year) == 1));
        instance.add(Calendar.DATE, -1);
        myFestival.solarDate = instance.getTime();
        myFestival.lunarDate = new XDate(instance.getTime());
        myFestival.common = "AL";
        return myFestival;
    }

    // Number of days from the given heavenly stem to the next "庚" day.
    private static int getDistanceGeng(String stem) {
        // Scans the stems until the match, then forces the loop to end. A 庚 day itself yields 10,
        // so the next 庚 is always strictly later; 甲 at index 4 yields 6. A string not found in the
        // array leaves the result at 0.
        int index = 0;
        int distance = 0;
        while (index < tiangan.length) {
            if (stem.equals(tiangan[index])) {
                distance = tiangan.length - index;
                index = tiangan.length;
            }
            index++;
        }
        return distance;
    }

    /**
     * Returns the solar date of the first 冬至 entry at or after the index SolarTermsUtils gives for
     * the year, or null when the table holds none from there on.
     */
    private static Date getDongzi(int year) {
        int startIndex = SolarTermsUtils.getStartIndex(year);
        for (int index = startIndex; index < SolarTermsData.X_SOLARTERM_ARRAY.length; index++) {
            if (SolarTermsData.X_SOLARTERM_ARRAY[index].name.startsWith("冬至")) {
                return SolarTermsData.X_SOLARTERM_ARRAY[index].getSolarDate(true);
            }
        }
        return null;
    }

    /**
     * Finds the third Sunday of June by walking the days of the month; the Calendar is left on the
     * matching day and its date becomes the festival date.
     */
    private static MyFestival getFather(int year) {
        int day = 0;
        Calendar instance = Calendar.getInstance();
        instance.set(year, 5, 1);
        int sundays = 0;
        int actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        // day is the zero-based day index. After a Sunday the extra six plus the normal increment
        // jump exactly one week. June 2023: 4 June is Sunday (count 1), then 11 June (count 2),
        // then 18 June (count 3) stops the loop. If the count were never reached the Calendar
        // would be left on the last day checked.
        while (day < actualMaximum) {
            instance.set(Calendar.DAY_OF_MONTH, day + 1);
            if (instance.get(Calendar.DAY_OF_WEEK) == 1) {
                if (++sundays == 3) {
                    break;
                }
                // the next Sunday is a week later
                day += 6;
            }
            day++;
        }
        MyFestival myFestival = new MyFestival();
        myFestival.name = "父亲节";
        myFestival.solarDate = instance.getTime();
        myFestival.solar = sdf.format(instance.getTime());
        myFestival.lunarDate = new XDate(instance.getTime());
        myFestival.image = "jieri_fuqinjie";
        myFestival.elseStr = "世界上的第一个父亲节，1910年诞生在美国。1909年，华盛顿一位叫布鲁斯-多德的夫人，在庆贺母亲节的时候突然产生了一个念头：既然有母亲节，为什么不能有父亲节呢?多德夫人和她的5个弟弟早年丧母，他们由慈爱的父亲一手养大的。姐弟6人时常回想起父亲含辛茹苦养家的情景。于是，她提笔给州政府写了一封措辞恳切的信，呼吁建立父亲节。州政府采纳了她的建议，将父亲节定为6月第3个星期日。1972年，尼克松总统正式签署了建立父亲节的议会决议。这个节日终于以法律的形式确定了下来，并一直沿用至今。";
        myFestival.kind = 0;
        myFestival.common = "AL";
        return myFestival;
    }

    /**
     * Adds 复活节 when the date is the Gregorian Easter Sunday of its year, computed with Gauss's
     * method for the range guarded below.
     */
    private static void getFuhuojie(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // the formula below only holds for 1900-2099
        if (year < 1900 || year > 2099) {
            return;
        }
        // These are Gauss's a, b and c; moonOffset is d with the constant 24, and the weekday
        // correction uses the constant 5, both valid for 1900–2099.
        int cycle19 = year % 19;
        int cycle4 = year % 4;
        int cycle7 = year % 7;
        int moonOffset = ((cycle19 * 19) + 24) % 30;
        // Easter is 22 March plus d plus e, where e is the weekday correction mod 7. Example 2024:
        // a = 10, b = 0, c = 1, d = 214 % 30 = 4, e = (0 + 4 + 24 + 5) % 7 = 5, so 22 + 4 + 5 = 31
        // gives 31 March.
        int easterDay = ((((cycle4 * 2) + ((cycle7 * 4) + (moonOffset * 6))) + 5) % 7) + (22 + moonOffset);
        int easterMonth;
        // Values above 31 spill into April, e.g. 36 becomes 5 April.
        if (easterDay > 31) {
            easterDay -= 31;
            easterMonth = 4;
        } else {
            easterMonth = 3;
        }
        // Gauss's two exceptions: April 26 becomes April 19, and April 25 with a moon offset of 28
        // becomes April 18.
        if (easterMonth == 4 && easterDay == 26) {
            easterDay = 19;
        } else if (easterMonth == 4 && easterDay == 25 && moonOffset == 28 && cycle19 > 10) {
            easterDay = 18;
        }
        // Calendar months are zero-based, so the computed month is compared with month + 1.
        if (easterMonth != month + 1 || easterDay != day) {
            return;
        }
        MyFestival myFestival = new MyFestival();
        myFestival.name = "复活节";
        myFestival.solarDate = instance.getTime();
        myFestival.solar = sdf.format(instance.getTime());
        myFestival.lunarDate = new XDate(instance.getTime());
        myFestival.image = "jieri_fuhuojie";
        myFestival.elseStr = "复活节(主复活日)是一个西方的重要节日，在每年春分月圆之后第一个星期日。基督徒认为，复活节象征着重生与希望，为纪念耶稣基督于公元30到33年之间被钉死在十字架之后第三天复活的日子，世界各地的基督徒每年都要举行庆祝。";
        myFestival.kind = 0;
        myFestival.distance = DateUtils.daysBetween(new Date(), instance.getTime());
        myFestival.area = "AL";
        myFestival.common = "AL";
        list.add(myFestival);
    }

    private static void getGanen(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        try {
            // Fourth Thursday (5) of November; a date in any other month simply fails the
            // comparison.
            if (isEqualsDate(date, getCalendar(instance.get(Calendar.YEAR), 11, 4, 5).getTime())) {
                MyFestival myFestival = new MyFestival();
                myFestival.name = "感恩节";
                myFestival.solarDate = instance.getTime();
                myFestival.solar = sdf.format(instance.getTime());
                myFestival.lunarDate = new XDate(instance.getTime());
                myFestival.image = "jieri_ganenjie";
                myFestival.elseStr = "感恩节（Thanksgiving Day）是美国人民独创的一个古老节日，也是美国人合家欢聚的节日。 初时感恩节没有固定日期，由美国各州临时决定。直到美国独立后的1863年，林肯总统宣布感恩节为全国性节日。1941年，美国国会正式将每年11月第四个星期四定为“感恩节”。感恩节假期一般会从星期四持续到星期天。";
                myFestival.kind = 0;
                myFestival.distance = DateUtils.daysBetween(new Date(), instance.getTime());
                myFestival.common = "AL";
                list.add(myFestival);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds Japan's 敬老节: 15 September before 2003, the third Monday of September from 2003 on.
     */
    private static void getJinglaoJP(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        MyFestival myFestival = new MyFestival();
        myFestival.name = "敬老节";
        myFestival.solarDate = instance.getTime();
        myFestival.solar = sdf.format(instance.getTime());
        myFestival.lunarDate = new XDate(instance.getTime());
        myFestival.image = "jieri_jinglaori";
        myFestival.elseStr = "敬老节（敬老の日）以尊敬老人、感谢老人为宗旨，在1966年补制的节日。此节在2003年（平成15年）前的日期为9月15日。";
        myFestival.kind = 1;
        myFestival.distance = DateUtils.daysBetween(new Date(), instance.getTime());
        myFestival.area = "JP";
        myFestival.common = "JP";
        try {
            // Calendar month 8 is September.
            if (instance.get(Calendar.YEAR) < 2003 && instance.get(Calendar.MONTH) == 8 && instance.get(Calendar.DAY_OF_MONTH) == 15) {
                list.add(myFestival);
            } else if (instance.get(Calendar.YEAR) >= 2003 && isEqualsDate(date, getCalendar(instance.get(Calendar.YEAR), 9, 3, 2).getTime())) {
                list.add(myFestival);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds all ten 数九 markers for the winter solstice of the given year: 一九 on the solstice day
     * and each following marker nine days later, so 九九 starts 72 days in and 出九 falls 81 days
     * after the solstice. Returns an empty list when no solstice is found.
     */
    public static List<MyFestival> getJiuhan(int year) {
        List<MyFestival> arrayList = new ArrayList<>();
        Date dongzi = getDongzi(year);
        if (dongzi != null) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(dongzi);
            String[] names = new String[]{"一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九", "出九"};
            for (int index = 0; index < 10; index++) {
                String name = names[index];
                MyFestival myFestival = new MyFestival();
                myFestival.name = name + "天";
                myFestival.solar = sdf.format(instance.getTime());
                myFestival.solarDate = instance.getTime();
                myFestival.lunarDate = new XDate(instance.getTime());
                myFestival.elseStr = "从冬至之日起，中国即进入了数九寒天。天文专家介绍说，“九九”是我国北方特别是黄河中下游地区更为适用的一种杂节气。它从冬至那一天开始算起，进入“数九”，俗称“交九”，以后每九天为一个单位，谓之“九”，过了九个“九”，刚好八十一天，即为“出九”，那时就春暖花开了。";
                myFestival.kind = 2;
                arrayList.add(myFestival);
                // Advancing after each entry means entry i sits 9 × i days after the solstice.
                instance.add(Calendar.DATE, 9);
            }
        }
        return arrayList;
    }

    private static void getLaodongjieUS(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        try {
            // First Monday (2) of September, the week-1 row adjusted by getCalendar when needed.
            if (isEqualsDate(date, getCalendar(instance.get(Calendar.YEAR), 9, 1, 2).getTime())) {
                MyFestival myFestival = new MyFestival();
                myFestival.name = "劳动节";
                myFestival.solarDate = instance.getTime();
                myFestival.solar = sdf.format(instance.getTime());
                myFestival.lunarDate = new XDate(instance.getTime());
                myFestival.image = "jieri_laodongjieus";
                myFestival.elseStr = "劳动节是美国全国性节日，为9月的第一个星期一，放假一天，以示对劳工的尊重。";
                myFestival.kind = 1;
                myFestival.distance = DateUtils.daysBetween(new Date(), instance.getTime());
                myFestival.area = "US";
                myFestival.common = "US";
                list.add(myFestival);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same table scan as getDongzi, matching 立秋 instead; null when none is found.
     */
    private static Date getLiqiu(int year) {
        int startIndex = SolarTermsUtils.getStartIndex(year);
        for (int index = startIndex; index < SolarTermsData.X_SOLARTERM_ARRAY.length; index++) {
            if (SolarTermsData.X_SOLARTERM_ARRAY[index].name.startsWith("立秋")) {
                return SolarTermsData.X_SOLARTERM_ARRAY[index].getSolarDate(true);
            }
        }
        return null;
    }

    private static void getMadingludejin(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        try {
            // Third Monday (2) of January.
            if (isEqualsDate(date, getCalendar(instance.get(Calendar.YEAR), 1, 3, 2).getTime())) {
                MyFestival myFestival = new MyFestival();
                myFestival.name = "马丁·路德·金日";
                myFestival.solarDate = instance.getTime();
                myFestival.solar = sdf.format(instance.getTime());
                myFestival.lunarDate = new XDate(instance.getTime());
                myFestival.image = "jieri_madingludejinjinianri";
                myFestival.elseStr = "1986年1月20日，星期一，全国各地的人们都在庆祝第一个官方的马丁·路德·金日，这是唯一一个纪念美国黑人的联邦假日。马丁·路德·金，将“非暴力”和“直接行动” 作为社会变革方法的最为突出的倡导者之一。马丁·路德·金为黑人谋求平等，发动了美国的民权运动，功绩卓著，闻名于世。金在成为民权运动积极分子之前，是黑人社区必有的浸礼会的牧师。民权运动是美国黑人教会的产物，本文记叙金的第一次民权演说，揭示了民权运动与黑人教会的关系。";
                myFestival.kind = 1;
                myFestival.distance = DateUtils.daysBetween(new Date(), instance.getTime());
                myFestival.area = "US";
                myFestival.common = "US";
                list.add(myFestival);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same walk as getFather but over May (month 4), stopping at the second Sunday; for May 2023
     * it finds 7 and then 14 May.
     */
    private static MyFestival getMother(int year) {
        int day = 0;
        Calendar instance = Calendar.getInstance();
        instance.set(year, 4, 1);
        int sundays = 0;
        int actualMaximum = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        while (day < actualMaximum) {
            instance.set(Calendar.DAY_OF_MONTH, day + 1);
            if (instance.get(Calendar.DAY_OF_WEEK) == 1) {
                if (++sundays == 2) {
                    break;
                }
                // the next Sunday is a week later
                day += 6;
            }
            day++;
        }
        MyFestival myFestival = new MyFestival();
        myFestival.name = "母亲节";
        myFestival.solar = sdf.format(instance.getTime());
        myFestival.solarDate = instance.getTime();
        myFestival.lunarDate = new XDate(instance.getTime());
        myFestival.image = "jieri_muqinjie";
        myFestival.elseStr = "母亲节是一个感谢母亲的节日，这个节日最早出现在古希腊；而现代的母亲节起源于美国，是每年5月的第二个星期日。母亲们在这一天通常会收到礼物，康乃馨被视为献给母亲的花，而中国的母亲花是萱草花，又叫忘忧草。";
        myFestival.kind = 0;
        myFestival.common = "AL";
        return myFestival;
    }

    /**
     * Computes 初伏, 中伏 and 末伏 for a solar year from the summer solstice and the start of autumn,
     * each entry carrying a shared text listing all three periods.
     */
    private static List<MyFestival> getSanfu(int year) {
        if (sanfuMap == null) {
            sanfuMap = new SparseArray<>();
        }
        List<MyFestival> list = sanfuMap.get(year);
        if (list != null) {
            return list;
        }
        List<MyFestival> arrayList = new ArrayList<>();
        // The empty list is stored before it is filled, so the cache ends up holding the filled
        // list; if either solar term is missing, the empty list stays cached for that year.
        sanfuMap.put(year, arrayList);
        Date xiazi = getXiazi(year);
        Date liqiu = getLiqiu(year);
        if (!(xiazi == null || liqiu == null)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n\n入伏时间：\n每年从夏至后第三个“庚”日算起，初伏（10天）、中伏（10或20天）、末伏（立秋后的第一个庚日算起，10天），是一年中天气最热的时间。\n\n");
            stringBuilder.append("今年三伏天时间：");
            // distance for all three entries is measured from this moment and, being cached, is
            // kept for the rest of the process.
            Date date = new Date();
            Calendar instance = Calendar.getInstance();
            instance.setTime(xiazi);
            // third "庚" day after the summer solstice
            instance.add(Calendar.DATE, getDistanceGeng(String.valueOf(XEightUtils.getChineseDay(new XDate(xiazi)).charAt(0))) + 20);
            Date chufu = instance.getTime();
            // 中伏 starts on the next 庚, ten days after 初伏.
            instance.add(Calendar.DATE, 10);
            Date zhongfu = instance.getTime();
            instance.setTime(liqiu);
            // first "庚" day after the start of autumn
            instance.add(Calendar.DATE, getDistanceGeng(String.valueOf(XEightUtils.getChineseDay(new XDate(liqiu)).charAt(0))));
            Date mofu = instance.getTime();
            stringBuilder.append("\n" + simpleDateFormat.format(chufu) + "-" + simpleDateFormat.format(addDate(chufu, 10)) + "为初伏10天");
            // Both ends fall on 庚 days, so in calendar days the gap is a multiple of ten; it is
            // reported as the length of 中伏, which the text expects to be 10 or 20.
            int daysBetween = DateUtils.daysBetween(zhongfu, mofu);
            stringBuilder.append("\n" + simpleDateFormat.format(zhongfu) + "-" + simpleDateFormat.format(addDate(zhongfu, daysBetween)) + "为中伏" + daysBetween + "天");
            stringBuilder.append("\n" + simpleDateFormat.format(mofu) + "-" + simpleDateFormat.format(addDate(mofu, 10)) + "为末伏10天");
            MyFestival myFestival = new MyFestival();
            myFestival.name = "初伏";
            myFestival.solar = sdf.format(chufu);
            myFestival.solarDate = chufu;
            myFestival.lunarDate = new XDate(chufu);
            myFestival.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n初伏，按中国的日历法来说，是真正暑天的开始。初伏固定为10天， 初伏从夏至日后第三个庚日始（称入伏）。" + stringBuilder.toString();
            myFestival.kind = 2;
            myFestival.distance = DateUtils.daysBetween(date, chufu);
            arrayList.add(myFestival);
            myFestival = new MyFestival();
            myFestival.name = "中伏";
            myFestival.solar = sdf.format(zhongfu);
            myFestival.solarDate = zhongfu;
            myFestival.lunarDate = new XDate(zhongfu);
            myFestival.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n中伏通常也指从夏至后第四个庚日起到立秋后第一个庚日前一天的一段时间。也叫二伏。" + stringBuilder.toString();
            myFestival.kind = 2;
            myFestival.distance = DateUtils.daysBetween(date, zhongfu);
            arrayList.add(myFestival);
            myFestival = new MyFestival();
            myFestival.name = "末伏";
            myFestival.solar = sdf.format(mofu);
            myFestival.solarDate = mofu;
            myFestival.lunarDate = new XDate(mofu);
            myFestival.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n末伏是立秋后的第一个庚日，是三伏天中的最后一伏，俗称秋老虎。末伏早晚较凉快，白天阳光依然剧烈。" + stringBuilder.toString();
            myFestival.kind = 2;
            myFestival.distance = DateUtils.daysBetween(date, mofu);
            arrayList.add(myFestival);
        }
        return arrayList;
    }

    /**
     * Appends the 三伏 entry whose start day matches the date, using the cached list for the date's
     * year.
     */
    private static void getSanfu(List<MyFestival> list, Date date, Context context) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int month = instance.get(Calendar.MONTH) + 1;
        // All three start dates fall in July or August, so other months skip the lookup and the
        // cache.
        if (month >= 7 && month <= 8) {
            for (MyFestival myFestival : getSanfu(instance.get(Calendar.YEAR))) {
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(myFestival.solarDate);
                if (instance.get(Calendar.MONTH) + 1 == instance2.get(Calendar.MONTH) + 1 && instance.get(Calendar.DAY_OF_MONTH) == instance2.get(Calendar.DAY_OF_MONTH)) {
                    list.add(myFestival);
                    // Only one start day can match a date, so the scan stops at the first hit.
                    return;
                }
            }
        }
    }

    /**
     * Adds a 十斋日 entry when the lunar day is one of the ten fasting days 1, 8, 14, 15, 18, 23, 24,
     * 28, 29 or 30; each day has its own text, and the common explanation is appended afterwards.
     */
    private static void getShizhairi(List<MyFestival> list, Date date) {
        MyFestival myFestival;
        XDate xDate = new XDate(date);
        // getDay gives the lunar day of the month, so the match ignores the lunar month and leap
        // status.
        int day = xDate.getDay();
        if (day == 1) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "初一日此日四天王太子下降，按行人间，比校善恶。若念定光佛名号，则灭一切罪，增一切福。(四天王者：东方持国天王，南方增长天王，西方广目天王，北方多闻天王也。)";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 8) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "初八日此日摩醯首罗天王下降，按临人间，观察善恶。若念药师琉璃光佛中号，则灭一切罪，增一切福。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 14) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "十四日此日摩醯首罗天王下降，按临人间，观察善恶。若念贤劫千佛名号，则灭一切恶，生一切善。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 15) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "十五日此日四天王太子下降，按临人间，观察善恶。若念阿弥陀佛名号，则灭生死罪，得寂灭乐。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 18) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "十八日此日四天王太子使者下降，观察人间，比校善恶。若念地藏菩萨名号，则灭除罪业，增延福寿。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 23) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "二十三日此日摩醯首罗天王下降，按察人间，比校善恶。若念大势至菩萨名号，则增长福利，灭除罪。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 24) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "二十四日此日四天王太子下降，按行八间，观察善恶。若念卢舍那佛名号，则灭烦恼罪，得智慧乐。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 28) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "二十八日帝释下界 念南无阿弥陀佛(1000遍) 不堕铁锯地狱 持斋除罪九十劫。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 29) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "二十九日此日摩醯首罗天王下降，亲临人间，比校善恶。若念药王菩萨名号，则灭一切恶，生一切善。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else if (day == 30) {
            myFestival = new MyFestival();
            myFestival.name = "十斋日";
            myFestival.solarDate = date;
            myFestival.solar = sdf.format(date);
            myFestival.lunarDate = xDate;
            myFestival.image = "";
            myFestival.elseStr = "三十日此日四天王使者下降，按行人间，观察善恶。若念释迦牟尼佛名号，则增长福利，成就菩提。";
            myFestival.kind = 3;
            myFestival.distance = DateUtils.daysBetween(new Date(), date);
            myFestival.area = "AL";
            myFestival.common = "";
        } else {
            myFestival = null;
        }
        // Every matched day gets the same long explanation appended after a '#' separator; the
        // other days add nothing.
        if (myFestival != null) {
            myFestival.elseStr += "#十斋日（即于每月初一、八、十四、十五、十八、二十三、二十四、二十八、二十九、三十(小月二十八日、二十九日)此十日受持斋戒。《地藏菩萨本愿经》卷上〈如来赞叹品〉云：复次普广，若未来世众生，于月一日、八日、十四日、十五日、十八日、二十三、二十四、二十八、二十九日乃至三十日，是诸日等诸罪结集定其轻重。南阎浮提众生举止动念，无不是业，无不是罪，何况恣情杀害、窃盗、邪淫、妄语百千罪状，能于是十斋日，对佛菩萨、诸贤圣像前读是经一遍，东西南北百由旬内无诸灾难。当此居家若长若幼，现在未来百千岁中永离恶趣。#依《地藏菩萨发心因缘十王经》所述，于此十斋日依次供养定光如来（一日）、药师如来（八日）、贤劫千佛（十四日）、阿弥陀如来（十五日）、地藏菩萨（十八日）、大势至菩萨（二十三日）、观世音菩萨（二十四日）、毗卢遮那如来（二十八日）、药王菩萨（二十九日）、释迦如来（三十日），则能除病延年，命终得生佛国。中国自唐末以来即行此法，如《佛祖统纪》卷三十三云（大正49•320c）︰每月十斋日持佛菩萨号，乞福灭罪。又，近时所行的十斋日本尊，略有更动，即改十四日贤劫千佛为普贤菩萨，十八日地藏菩萨改为观世音菩萨，二十四日观世音菩萨改为地藏菩萨。#六斋日又称作六斋。指每个月的初八日、十四日、十五日、二十三日、二十九日、三十日(小月二十八日、二十九日)。僧众每月于此六日集会一处，布萨说戒，在家二众乃于此六日受持一日一夜八关斋戒，持斋布施，则令诸天欢喜，小鬼不得其便，利益行者。#【六斋日】 [出《四天王经》并《增一阿含经》] 六斋日者，据《毗婆沙论》所说，凡遇持斋之日，则过午不食。# (一)帝释敕四天王各治一方。每月初八日，四王遣辅臣观察世间人民善恶。(帝释，梵语释提桓因，华言能天主。言帝释者，华梵双举也。四天王者，东方持国天王、南方增长天王、西方广目天王、北方多闻天王也。)#(二)每月十四日，四天王遣太子按行天下，伺察人民善恶。#(三)每月十五日，四天王亲自按行天下，有慈教父母、恭敬三宝及尊长者，并修六度、持八戒斋者，诸天相庆，则降善福，注禄增算。如不修善持斋，唯造恶业，诸天忧戚，降以不祥，减禄除算。(六度者:一布施、二持戒、三忍辱、四精进、五禅定、六智慧也。八戒者:不杀生、不偷盗、不邪淫、不妄语、不饮酒、不坐高广大床、不着华鬘璎珞、不习歌舞戏乐也。斋者，过午不食也。)#(四)每月二十三日，四天王遣辅臣观察。与初八日同。#(五)每月二十九日，四天王遣太子观察。与十四日同。#(六)每月三十日，四天王躬自按行观察。与十五日同。";
            list.add(myFestival);
        }
    }

    /**
     * Fixed order of checks: 除夕, the 地藏 day, Mother's and Father's Day, 三伏, then the weekday
     * holidays, Easter and 十斋日, and finally the 数九 counter. A date can collect several entries,
     * and the list is empty when none match.
     */
    public static List<MyFestival> getSpecialFestival(Date date, XDate xDate, String lunar, Context context) {
        List<MyFestival> list = new ArrayList<>();
        // 除夕 is the last day of lunar month 12: day 30 when that month has 30 days, otherwise day
        // 29. These entries set solar and lunar but no solarDate or distance.
        if (xDate.getMonth() == 12) {
            if (XDate.isLunarMonth30(xDate.getYear(), xDate.getMonth(), xDate.isLeapMonth())) {
                if (xDate.getDay() == 30) {
                    MyFestival myFestival = new MyFestival();
                    myFestival.name = "除夕";
                    myFestival.solar = sdf.format(xDate.getSolarCalendar());
                    myFestival.lunar = lunar;
                    myFestival.image = "jieri_chuxi";
                    myFestival.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
                    myFestival.kind = 2;
                    myFestival.common = "AL";
                    list.add(myFestival);
                }
            } else if (xDate.getDay() == 29) {
                MyFestival myFestival = new MyFestival();
                myFestival.name = "除夕";
                myFestival.solar = sdf.format(xDate.getSolarCalendar());
                myFestival.lunar = lunar;
                myFestival.image = "jieri_chuxi";
                myFestival.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
                myFestival.kind = 2;
                myFestival.common = "AL";
                list.add(myFestival);
            }
        }
        // In a lunar seventh month without a 30th day, 地藏菩萨圣诞 is placed on the 29th.
        if (xDate.getMonth() == 7 && !XDate.isLunarMonth30(xDate.getYear(), xDate.getMonth(), xDate.isLeapMonth()) && xDate.getDay() == 29) {
            MyFestival myFestival = new MyFestival();
            myFestival.name = "地藏菩萨圣诞";
            myFestival.solar = sdf.format(xDate.getSolarCalendar());
            myFestival.lunar = lunar;
            myFestival.elseStr = "旧俗七月三十为“地藏王诞辰”，此夜点燃地香，地上支放瓦片，成灯形，内置油膏、香屑之类，大街小巷遍地皆是，点燃后形同白昼。民间一说“地藏香”是祀地藏王；另一说“烧九四香”，是为元末的张士诚烧香。";
            myFestival.kind = 3;
            myFestival.common = "AL";
            list.add(myFestival);
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Mother's and Father's Day are computed for the date's solar year and kept only when they
        // fall on the same calendar day.
        MyFestival mother = getMother(instance.get(Calendar.YEAR));
        if (isEqualsDate(date, mother.solarDate)) {
            list.add(mother);
        }
        MyFestival father = getFather(instance.get(Calendar.YEAR));
        if (isEqualsDate(date, father.solarDate)) {
            list.add(father);
        }
        getSanfu(list, date, context);
        getGanen(list, date);
        getLaodongjieUS(list, date);
        getMadingludejin(list, date);
        getYujinxianghua(list, date);
        getChengren(list, date);
        getJinglaoJP(list, date);
        getTiyuriJP(list, date);
        getFuhuojie(list, date);
        getShizhairi(list, date);
        // A lunar month before 6 belongs to the winter that began with the previous year's
        // solstice, so its count starts from year - 1; from month 6 on, the current year's
        // solstice is used.
        Date dongzi = getDongzi(xDate.getMonth() < 6 ? xDate.getYear() - 1 : xDate.getYear());
        if (dongzi != null) {
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(date);
            // The time of day is cleared so that only the calendar day of the input is measured
            // against the solstice date.
            instance2.set(Calendar.HOUR_OF_DAY, 0);
            instance2.set(Calendar.MINUTE, 0);
            instance2.set(Calendar.SECOND, 0);
            instance2.set(Calendar.MILLISECOND, 0);
            int daysBetween = DateUtils.daysBetween(dongzi, instance2.getTime());
            String[] names = new String[]{"一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九", "出九"};
            int nine;
            // Only the first 81 days, 0 to 80, produce an entry, so 出九 is never named here.
            // Example: 20 days after the solstice gives 20 / 9 = 2, i.e. 三九, and 20 % 9 + 1 = 3,
            // yielding 三九天(第3天).
            if (daysBetween >= 0 && (nine = daysBetween / 9) < 9 && nine >= 0) {
                MyFestival myFestival2 = new MyFestival();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(names[nine]);
                stringBuilder.append("天(第");
                stringBuilder.append(daysBetween % 9 + 1);
                stringBuilder.append("天)");
                myFestival2.name = stringBuilder.toString();
                myFestival2.solar = sdf.format(date);
                myFestival2.lunar = lunar;
                myFestival2.elseStr = "从冬至之日起，中国即进入了数九寒天。天文专家介绍说，“九九”是我国北方特别是黄河中下游地区更为适用的一种杂节气。它从冬至那一天开始算起，进入“数九”，俗称“交九”，以后每九天为一个单位，谓之“九”，过了九个“九”，刚好八十一天，即为“出九”，那时就春暖花开了。";
                myFestival2.kind = 2;
                list.add(myFestival2);
            }
        }
        return list;
    }

    /**
     * Adds Japan's 体育节: 10 October before 2000, the second Monday of October from 2000 on.
     */
    private static void getTiyuriJP(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        MyFestival myFestival = new MyFestival();
        myFestival.name = "体育节";
        myFestival.solarDate = instance.getTime();
        myFestival.solar = sdf.format(instance.getTime());
        myFestival.lunarDate = new XDate(instance.getTime());
        myFestival.image = "jieri_tiyuri";
        myFestival.elseStr = "体育节（体育の日）纪念1964年在东京举行的奥林匹克运动会开幕式的日子。此节在2000年（平成12年）前的日期为10月10日。";
        myFestival.kind = 1;
        myFestival.distance = DateUtils.daysBetween(new Date(), instance.getTime());
        myFestival.area = "JP";
        myFestival.common = "JP";
        try {
            if (instance.get(Calendar.YEAR) < 2000 && instance.get(Calendar.MONTH) == 9 && instance.get(Calendar.DAY_OF_MONTH) == 10) {
                list.add(myFestival);
            } else if (instance.get(Calendar.YEAR) >= 2000 && isEqualsDate(date, getCalendar(instance.get(Calendar.YEAR), 10, 2, 2).getTime())) {
                list.add(myFestival);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same table scan as getDongzi, matching 夏至; null when none is found.
     */
    private static Date getXiazi(int year) {
        int startIndex = SolarTermsUtils.getStartIndex(year);
        for (int index = startIndex; index < SolarTermsData.X_SOLARTERM_ARRAY.length; index++) {
            if (SolarTermsData.X_SOLARTERM_ARRAY[index].name.startsWith("夏至")) {
                return SolarTermsData.X_SOLARTERM_ARRAY[index].getSolarDate(true);
            }
        }
        return null;
    }

    private static void getYujinxianghua(List<MyFestival> list, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // The date must be a Sunday of May in the second-to-last week row of the month. May 2023
        // has week rows up to 5 with Sunday-first weeks, so week 4 is required and 21 May matches.
        // Rows depend on the default locale's first day of week.
        if (instance.get(Calendar.MONTH) == 4 && instance.get(Calendar.WEEK_OF_MONTH) == instance.getActualMaximum(Calendar.WEEK_OF_MONTH) - 1 && instance.get(Calendar.DAY_OF_WEEK) == 1) {
            MyFestival myFestival = new MyFestival();
            myFestival.name = "郁金香花节";
            myFestival.solarDate = instance.getTime();
            myFestival.solar = sdf.format(instance.getTime());
            myFestival.lunarDate = new XDate(instance.getTime());
            myFestival.image = "jieri_yujinhuajie";
            myFestival.elseStr = "郁金香花节（CanadianTulipFestival）在5月的最后两周，是首都渥太华的盛大节日，庆祝活动以各种彩车游行最为隆重，丽都河上有化过妆的小船成串驶过，全城被300多万株荷兰女王赠送的郁金香装扮得花海一般。此节日始于二战中加拿大军队对荷兰的解放。";
            myFestival.kind = 1;
            myFestival.distance = DateUtils.daysBetween(new Date(), instance.getTime());
            myFestival.area = "CA";
            myFestival.common = "CA";
            list.add(myFestival);
        }
    }

    /**
     * Compares two dates by formatted year, month and day, so differing times on the same local
     * day count as equal.
     */
    public static boolean isEqualsDate(Date date, Date date2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = simpleDateFormat.format(date);
        String format2 = simpleDateFormat.format(date2);
        return format != null ? format.equals(format2) : false;
    }
}
