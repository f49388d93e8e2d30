package predictor.calendar.service;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.receiver.AlarmManegeUtils;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.util.TimeUtil;

/**
 * Sets the note reminders: every unfinished note with a set-up time gets one alarm at its next
 * reminder moment, and a note in the recycle bin, or one with nothing left to remind, gets its
 * alarm cancelled. The screens call this whenever notes may have changed.
 *
 * setUpTime is "date*lunarFlag&lunarText*options". The options are "remind#repeat#0" for a
 * reminder, "1#repeat#unit#0" for a countdown and "2#remind#0#0" for a birthday; the indices are
 * those of the set_time_remind, set_time_repeat and set_time_birthday arrays.
 */
public class ServiceUtils {
	/** Minutes before the set time, per set_time_remind entry; entry 0 does not remind. */
	private static final int[] REMIND_MINUTES = {-1, 0, 5, 30, 60};
	/** Days before the birthday, per set_time_birthday entry; entry 0 does not remind. */
	private static final int[] BIRTH_DAYS = {-1, 0, 1, 2, 3, 7, 30};
	/** Calendar field added per set_time_repeat entry; entry 0 does not repeat. */
	private static final int[] REPEAT_FIELD = {0, Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};

	public static void start(Context context) {
		List<CalendarNoteDataBean> list = MyNoteDataHelper.newinstance(context)
				.queryAllRecordDataForRemind(PreferenceUtils.getInstance(context).getUserId());
		Date now = new Date();
		for (CalendarNoteDataBean bean : list) {
			Date time = "1".equals(bean.getIsRecycle()) ? null : getNextRemindTime(bean.getSetUpTime(), now);
			if (time == null) {
				AlarmManegeUtils.stopAlarmanager(context, bean);
			} else {
				AlarmManegeUtils.setAlarmanager(context, bean, time.getTime());
			}
		}
	}

	/**
	 * The first reminder moment after now, or null when there is none.
	 */
	public static Date getNextRemindTime(String setUpTime, Date now) {
		String[] parts = setUpTime.split("\\*");
		if (parts.length < 3) {
			return null;
		}
		Date date = DateNoteCalculateUtils.getDateFromSimpledate(parts[0]);
		if (date == null) {
			return null;
		}
		boolean lunar = parts[1].split("&")[0].equalsIgnoreCase("true");
		String[] options = parts[2].split("#");
		if (options.length == 3) {
			int remind = Integer.parseInt(options[0]);
			if (remind <= 0 || remind >= REMIND_MINUTES.length) {
				return null;
			}
			return next(date, Integer.parseInt(options[1]), lunar, REMIND_MINUTES[remind] * 60000L, now);
		}
		if (options[0].equals("2")) {
			int remind = Integer.parseInt(options[1]);
			if (remind <= 0 || remind >= BIRTH_DAYS.length) {
				return null;
			}
			return next(date, 4, lunar, BIRTH_DAYS[remind] * 86400000L, now);
		}
		return next(date, Integer.parseInt(options[1]), lunar, 0, now);
	}

	/**
	 * The first date - before that is after now, date coming round by the repeat entry: a lunar
	 * date repeats yearly on its lunar month and day.
	 */
	private static Date next(Date date, int repeat, boolean lunar, long before, Date now) {
		if (date.getTime() - before > now.getTime()) {
			return new Date(date.getTime() - before);
		}
		if (repeat <= 0 || repeat >= REPEAT_FIELD.length) {
			return null;
		}
		if (lunar && repeat == 4) {
			Calendar c = Calendar.getInstance();
			c.setTime(now);
			for (int year = c.get(Calendar.YEAR) - 1; year <= c.get(Calendar.YEAR) + 1; year++) {
				for (Date d : TimeUtil.getYearSolarByDate(year, date)) {
					if (d.getTime() - before > now.getTime()) {
						return new Date(d.getTime() - before);
					}
				}
			}
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		for (int i = 1; c.getTimeInMillis() - before <= now.getTime(); i++) {
			c.setTime(date);
			c.add(REPEAT_FIELD[repeat], i);
		}
		return new Date(c.getTimeInMillis() - before);
	}
}
