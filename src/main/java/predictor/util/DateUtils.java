/*
 * Static date helpers built on java.util.Calendar and the project's lunar XDate type. They add
 * days, count days between dates and pull out year, month and day. They also format Chinese solar
 * and lunar descriptions, convert between solar and lunar dates and read the time from a server's
 * response. The String overload of addDays and the one-argument toSolarDate each delegate to the
 * other overload. Several methods return null, 0 or their input on failure instead of throwing.
 */
package predictor.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * 日期工具类
 *
 */
public class DateUtils {

    /**
     * A shared formatter for yyyy-MM-dd that is lenient by default and not thread-safe.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    /**
     * 日期时间增减天数
     *
     * @param srcDate
     *            YYYY-MM-DD 开始日期
     * @param days
     *            增减天数  正数表示增加、负数表示减去
     * @return 新日期
     */
    public static Date addDays(String srcDate, int days) {
        Date rst = null;
        try {
            // Unparseable text is caught and leaves rst null, so the caller gets null instead of
            // an exception.
            Date date = sdf.parse(srcDate);
            rst = addDays(date, days);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * 日期时间增减天数
     *
     * @param date
     *            开始日期
     * @param days
     *            增减天数  正数表示增加、负数表示减去
     * @return 新日期
     */
    public static Date addDays(Date date, int days) {
        Date rst = null;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add rolls across months and years; for example, 2024-01-30 plus 3 days
            // gives 2024-02-02.
            calendar.add(Calendar.DATE, days);
            rst = calendar.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * 相差天数
     *
     * @param date1
     *            开始日期
     * @param date2
     *            结束日期
     * @return date2-date1的天数
     */
    public static int daysBetween(Date date1, Date date2) {
        long between_days = 0;
        try {
            long time1 = date1.getTime();
            long time2 = date2.getTime();
            // Divides the millisecond gap by 86,400,000 as a float, then rounds half-up. A 23-hour
            // gap gives 0.958, which rounds to 1; 36 hours gives 1.5, which rounds to 2. Float
            // precision limits exactness over very long spans.
            float fdays = (time2 - time1) / (1000 * 60 * 60 * 24f);
            BigDecimal bigDecimal = new BigDecimal(fdays);
            bigDecimal = bigDecimal.setScale(0, RoundingMode.HALF_UP);
            between_days = bigDecimal.longValue();
        } catch (Exception e) {
            // A null date lands here, and the method returns 0.
            e.printStackTrace();
        }
        return (int) between_days;
    }

    /**
     * 获取日
     *
     * @param date
     *            日期
     * @return 日期的日值
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 获取默认的生日
     * @return  默认生日（1990-01-01）
     */
    public static  Date getDefaultBirthday () {
        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, so 0 is January. Milliseconds left over from getInstance
        // are not cleared.
        c.set(1990,0,1,0,0,0);
        return c.getTime();
    }

    /**
     * 返回 本地化的日期和时间字简述符
     *
     * @param xdate
     *            公历日期
     * @return 返回 本地化的日期和时间字简述符
     */
    public static String getDesDate(Context mContext, Date xdate) {
        if (xdate == null) {
            return "";
        }
        // The HH:00 pattern drops minutes, so 14:37 prints as 14:00.
        SimpleDateFormat fmt = new SimpleDateFormat("HH:00",
                Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTime(xdate);
        // Calendar.MONTH is 0-based, hence the +1.
        String res = c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1)
                + "月" + c.get(Calendar.DAY_OF_MONTH) + "日"
                + " "
                + fmt.format(xdate)
                + XEightUtils.getChineseHour(new XDate(xdate)).charAt(1)
                + "时";
        return MyUtil.TranslateChar(res, mContext);
    }

    /**
     * 返回 本地化的日期和时间字简述符
     *
     * @param date
     *            公历日期
     * @return 返回 本地化的日期和时间字简述符
     */
    public static String getDesLunarDate(Context mContext, Date date) {
        if (date == null) {
            return "";
        }
        XDate xdate = new XDate(date);
        return getDesLunarDate(mContext, xdate);
    }

    /**
     * 返回 本地化的日期和时间字简述符
     *
     * @param xdate
     *            农历日期
     * @return 返回 本地化的日期和时间字简述符
     */
    public static String getDesLunarDate(Context context, XDate xdate) {
        if (xdate == null) {
            return "";
        }

        String month = xdate.getLunarMonth();
        // Lunar month one is written 正, as in 正月.
        if (month.equals("一")) {
            month = "正";
        }
        String time = XEightUtils.getChineseHour(xdate).charAt(1) + "时";
        int hour = xdate.getHour();
        // Pads the hour to two digits, so 7 becomes 07.
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        String res = xdate.getYear() + "年" + month + "月" + xdate.getLunarDay() + " " + hourStr + ":00" + time;
        return MyUtil.TranslateChar(res, context);
    }

    /**
     * 获取月
     *
     * @param date
     *            日期
     * @return 日期的月值
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取服务器时间
     *
     * @return 服务器时间
     */
    public static Date getServiceDate() {
        Date curDate;
        try {
            // getDate reads the response Date header and returns 0 when the header is absent,
            // which gives the 1970 epoch, not null. On Android's main thread the network call
            // throws, and the catch returns null.
            URL url = new URL("http://www.time-server.example:8882");
            URLConnection conn = url.openConnection();
            conn.connect();
            curDate = new Date(conn.getDate());
        } catch (Exception e) {
            e.printStackTrace();
            curDate = null;
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        if (curDate != null) {
            System.out.println("=======服务器时间：" + fmt.format(curDate));
        }
        return curDate;
    }

    /**
     * 返回值长度为3的数组，数组里依次为年月日
     *
     * @param date
     *            Date
     * @return int[]
     */
    public static int[] getYMD(Date date) {
        int[] tmp = new int[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        tmp[0] = calendar.get(Calendar.YEAR);
        // The +1 turns the 0-based Calendar month into 1..12.
        tmp[1] = calendar.get(Calendar.MONTH) + 1;
        tmp[2] = calendar.get(Calendar.DATE);
        return tmp;
    }

    /**
     * 获取年
     *
     * @param date
     *            日期
     * @return 日期的年值
     */
    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 返回农历日期
     *
     * @param solarDate
     *            公历日期
     * @return 返回农历日期
     */
    public static Date toLunarDate(Date solarDate) {
        Calendar solarCal = Calendar.getInstance();
        solarCal.setTime(solarDate);
        XDate xdate = new XDate(solarDate);
        Calendar lunarCal = Calendar.getInstance();
        // Stores the lunar year, month and day in a Gregorian Calendar so a Date can carry them;
        // month minus 1 suits Calendar's 0-based months. Minutes and seconds are copied from the
        // solar time.
        lunarCal.set(xdate.getYear(), xdate.getMonth() - 1, xdate.getDay(),
                xdate.getHour(), solarCal.get(Calendar.MINUTE),
                solarCal.get(Calendar.SECOND));
        return lunarCal.getTime();
    }

    /**
     * 返回公历日期
     *
     * @param lunarDate
     *            农历日期
     * @return 返回公历日期
     */
    public static Date toSolarDate(Date lunarDate) {
        // Treats the month as not a leap month.
        return toSolarDate(lunarDate, false);
    }

    /**
     * 返回公历日期
     *
     * @param lunarDate
     *            农历日期
     * @param isLeapMonth
     *            是否为闰月
     * @return 返回公历日期
     */
    public static Date toSolarDate(Date lunarDate, boolean isLeapMonth) {
        // Starts as the input, so any conversion failure returns the date unconverted.
        Date solarDate = lunarDate;
        try {
            Calendar lunarCal = Calendar.getInstance();
            lunarCal.setTime(lunarDate);
            // Reads back the fields toLunarDate packed in, with the month restored to 1-based.
            // Only the hour is passed on, so minutes and seconds are not carried through.
            solarDate = XDate.getSolarDate(lunarCal.get(Calendar.YEAR),
                    lunarCal.get(Calendar.MONTH) + 1, lunarCal.get(Calendar.DATE),
                    lunarCal.get(Calendar.HOUR_OF_DAY), isLeapMonth);
        } catch (Exception e) {

        }

        return solarDate;
    }

}
