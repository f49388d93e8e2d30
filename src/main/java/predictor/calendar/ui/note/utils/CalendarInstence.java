/*
 * Builds a weekday label from a localized prefix string and one Chinese weekday character for the
 * given date.
 */
package predictor.calendar.ui.note.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;

public class CalendarInstence {
	/**
	 * 获得date所代表星期几
	 */
	public static String getWeekDay(Context context, Date date) {
		String[] weeDays = { "日", "一", "二", "三", "四", "五", "六" };
		String weekDay = context.getResources().getString(R.string.week);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 - 1 = 3 and
		// appends "三".
		int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (w >= 0 && w < weeDays.length) {
			weekDay += weeDays[w];
		}
		return weekDay;
	}
}
