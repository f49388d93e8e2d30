/*
 * Static date helpers for the calendar pages: shifting dates by days, counting days or other units
 * between dates, building a run of SuperDay objects around a given date, and checking network
 * connectivity. String inputs are parsed with the one shared yyyy-MM-dd formatter, and both string
 * forms of daysBetween parse and then hand off to the Date overload, so they share its
 * midnight-normalised arithmetic. Where a method catches a failure, it prints the stack trace and
 * returns null or 0.
 */
package predictor.calendar.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.DateUnit;

public class FlipViewData {
	/**
	 * Shared by every method here that parses or formats; the pattern has no time part, so parsed
	 * dates land at local midnight.
	 */
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * 在字符串日期上加减天数，保留当前小时
	 * 
	 * @param now
	 *            yyyy-MM-dd 格式的日期
	 * @param days
	 *            天数
	 * @return 结果日期，解析失败时为 null
	 */
	public static Date addDays(String now, int days) {
		Date date = null;
		try {
			Date d = sdf.parse(now);
			Calendar ca = Calendar.getInstance();
			// The current hour is read before setTime replaces the calendar's time, then written
			// onto the parsed midnight; e.g. "2024-05-10" with days 3 at 14:25 gives 2024-05-13
			// 14:00, minutes and seconds staying zero. A parse failure returns null.
			int h = ca.get(Calendar.HOUR_OF_DAY);
			ca.setTime(d);
			ca.set(Calendar.HOUR_OF_DAY, h);
			ca.add(Calendar.DATE, days);
			date = ca.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 在日期上加减天数
	 * 
	 * @param date
	 *            日期
	 * @param days
	 *            天数
	 * @return 结果日期
	 */
	public static Date addDays(Date date, int days) {
		Calendar ca = Calendar.getInstance();
		// Keeps the full time of day of date; Calendar.DATE arithmetic rolls across month and year
		// ends, so Jan 30 plus 3 gives Feb 2.
		ca.setTime(date);
		ca.add(Calendar.DATE, days);
		date = ca.getTime();
		return date;
	}

	/**
	 * 距离 1905-01-01 的天数
	 * 
	 * @param d
	 *            日期
	 * @return 天数
	 */
	public static int betweenToDate(Date d) {
		long datas = 0;
		try {
			// 开始时间
			Date date1 = sdf.parse("1905-01-01");
			Calendar ca = Calendar.getInstance();
			ca.setTime(date1);
			// Plain elapsed-millisecond division truncated toward zero, so d's time of day counts
			// and no DST correction is applied; 1905-01-02 at 12:00 is 36 hours on and gives 1.
			long time1 = ca.getTimeInMillis();
			ca.setTime(d);
			long time2 = ca.getTimeInMillis();
			// 相隔的天数
			datas = (time2 - time1) / (1000 * 3600 * 24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Integer.parseInt(String.valueOf(datas));
	}
	/**
	 * 两个日期之间相隔的天数
	 * 
	 * @param d1
	 *            开始日期的字符串表示
	 * @param d2
	 *            结束日期的字符串表示
	 * @return 天数
	 */
	public static int daysBetween(String d1, String d2) {
		int days = 0;
		try {
			// 开始时间
			Date date1 = sdf.parse(d1);
			// 结束时间
			Date date2 = sdf.parse(d2);
			// Both strings must parse; if either fails this call is skipped and 0 is returned, the
			// same as for two equal dates.
			days=daysBetween(date1,date2);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;
	}
	/**
	 * 两个日期之间相隔的天数
	 * 
	 * @param d1
	 *            开始日期的字符串表示
	 * @param date2
	 *            结束日期
	 * @return 天数
	 */
	public static int daysBetween(String d1, Date date2) {
		int days = 0;
		try {
			// 开始时间
			Date date1 = sdf.parse(d1);
			// Only d1 is parsed here; date2 keeps its time of day until the Date overload strips
			// it.
			days=daysBetween(date1,date2);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;
	}
	/**
	 * 两个日期之间相隔的天数（只按日期计算）
	 * 
	 * @param d1
	 *            开始日期
	 * @param d2
	 *            结束日期
	 * @return 天数
	 */
	public static int daysBetween(Date d1, Date d2) {
		long days = 0;
		try {
			// Formatting and re-parsing drops the time of day, so 23:59 and 00:01 of the same date
			// compare as 0 days apart.
			Date date1 = sdf.parse(sdf.format(d1));
			Date date2 = sdf.parse(sdf.format(d2));
			// 开始
			Calendar ca = Calendar.getInstance();
			ca.setTime(date1);
			// Adding each instant's zone and DST offsets keeps a daylight-saving change between
			// the dates from leaving, say, 71 hours, which would truncate to 2 days instead of 3;
			// 2024-03-01 to 2024-03-04 gives 3 and the reverse order gives -3.
			long time1 = ca.getTimeInMillis() + ca.get(Calendar.ZONE_OFFSET) + ca.get(Calendar.DST_OFFSET);
			// 结束
			ca.setTime(date2);
			long time2 = ca.getTimeInMillis() + ca.get(Calendar.ZONE_OFFSET) + ca.get(Calendar.DST_OFFSET);
			// 相隔的天数
			days = (time2 - time1) / (1000 * 3600 * 24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Integer.parseInt(String.valueOf(days));
	}

	public static LinkedList<SuperDay> getData(Date now, int count, int skip,
			Context context) {
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTime(now);
		LinkedList<SuperDay> sl = new LinkedList<SuperDay>();
		int year = nowCal.get(Calendar.YEAR);
		// 从当前日期往前 skip 天开始，生成 count 天的数据
		SuperDay sd = null;
		// Day-of-year index of the first entry, which may be 0, negative or beyond the year's
		// length; the branches below map each index into the previous, current or next year, one
		// year each way at most.
		int son = nowCal.get(Calendar.DAY_OF_YEAR) - skip;
		for (int i = son; i < son + count; i++) {
			// E.g. now 2024-01-03 (day 3) with skip 5 gives son -2, so i=-2 becomes 2023 day 363
			// (Dec 29) and i=0 becomes 2023 day 365 (Dec 31).
			if(i<=0) {
				nowCal.set(Calendar.YEAR, year-1);
				nowCal.set(Calendar.DAY_OF_YEAR, getYeayDays(year-1)+i);
			}else if(i>getYeayDays(year)) {
				nowCal.set(Calendar.YEAR, year+1);
				nowCal.set(Calendar.DAY_OF_YEAR, i-getYeayDays(year));
			}else {
				nowCal.set(Calendar.YEAR, year);
				nowCal.set(Calendar.DAY_OF_YEAR, i);
			}
			// nowCal keeps the time of day of now; each SuperDay gets its date plus the same fixed
			// set of raw resources and the context.
			sd = new SuperDay(nowCal.getTime(), R.raw.yi_ji_content,
					R.raw.new_yi_ji, R.raw.baby_god_direction,
					R.raw.baby_god_location, R.raw.ji_shen_direction,
					R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
					R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72,
					R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, context);
			sl.add(sd);
		}
		return sl;
	}
	/**
	 * Gregorian leap rule: 2024 and 2000 give 366, 1900 and 2023 give 365.
	 */
	private static int getYeayDays(int year) {
		return ((year%4==0&&year%100!=0)||year%400==0)?366:365;
	}
	/**
	 * 判断网络是否连接
	 */
	public static boolean isNetworkConnected(Context mContext) {
		// Stays false for a null context or when no active network is reported; otherwise the
		// active network's isAvailable() decides.
		boolean flag = false;

		if (mContext != null) {
			ConnectivityManager connectivity = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null) {
				flag = info.isAvailable();
			}
		}
		return flag;
	}

	public static int numsBetween(Date d1, Date d2, DateUnit du) {
		long num = 0;
		try {
			Calendar c1 = Calendar.getInstance();
			c1.setTime(d1);
			Calendar c2 = Calendar.getInstance();
			c2.setTime(d2);
			// id 1 counts calendar years and 2 calendar months from the YEAR and MONTH fields
			// alone, so 2023-12-31 to 2024-01-01 gives 1 year and 1 month; ids 3 to 7 divide
			// elapsed milliseconds into whole weeks, days, hours, minutes or seconds, truncated
			// toward zero; any other id leaves 0.
			switch (du.id) {
			case 1:
				num = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
				break;
			case 2:
				num = (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12
						+ c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
				break;
			case 3:
				num = (c2.getTimeInMillis() - c1.getTimeInMillis())
						/ (1000 * 60 * 60 * 24 * 7);
				break;
			case 4:
				num = (c2.getTimeInMillis() - c1.getTimeInMillis())
						/ (1000 * 60 * 60 * 24);
				break;
			case 5:
				num = (c2.getTimeInMillis() - c1.getTimeInMillis())
						/ (1000 * 60 * 60 );
				break;
			case 6:
				num = (c2.getTimeInMillis() - c1.getTimeInMillis())
						/ (1000 * 60 );
				break;
			case 7:
				num = (c2.getTimeInMillis() - c1.getTimeInMillis())
						/ (1000);
				break;	
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return Integer.parseInt(String.valueOf(num));
	}
}
