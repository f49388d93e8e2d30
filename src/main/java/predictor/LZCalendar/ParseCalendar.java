package predictor.LZCalendar;

import android.content.Context;

import java.util.Calendar;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * The lunar reading of a solar day, as the marriage-day list shows it.
 */
public class ParseCalendar {

	public static class CalendarResult {
		/**
		 * For example 甲辰年正月初一.
		 */
		public String lunarString;
	}

	/**
	 * month counts from 1. style is the caller's chart style; the lunar text is the same for
	 * every style.
	 */
	public static CalendarResult GetResult(int year, int month, int day, int style, Context context) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, day, 12, 0, 0);
		XDate xDate = new XDate(calendar);
		CalendarResult result = new CalendarResult();
		result.lunarString = XEightUtils.getChineseYear(xDate, context) + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay();
		return result;
	}
}
