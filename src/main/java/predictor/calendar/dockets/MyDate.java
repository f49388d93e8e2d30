/*
 * Date subclass that wraps a Calendar set to its creation time. The setters and adders change that
 * calendar and return a new Date, but the MyDate's own time stays unchanged.
 */
package predictor.calendar.dockets;

import java.util.Calendar;
import java.util.Date;

public class MyDate extends Date {

	Calendar cal = null;

	public MyDate() {
		cal = Calendar.getInstance();
		cal.setTime(this);
	}
	/**
	 * Zeroes minute and second but leaves the milliseconds.
	 */
	public MyDate(int hour) {
		cal = Calendar.getInstance();
		cal.setTime(this);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
	}
	public Date setDateYear(int year) {
		cal.set(Calendar.YEAR, year);
		return cal.getTime();
	}
	public Date setDateHour(int hour) {
		cal.set(Calendar.HOUR_OF_DAY, hour);
		return cal.getTime();
	}

	/**
	 * Calls accumulate: addDays(1) twice yields two days after creation.
	 */
	public Date addDays(int days) {
		cal.add(Calendar.DAY_OF_YEAR, days);
		return cal.getTime();
	}

	public Date addMonths(int months) {
		cal.add(Calendar.MONTH, months);
		return cal.getTime();
	}
	
	public Date addHour(int hours) {
		cal.add(Calendar.HOUR_OF_DAY, hours);
		return cal.getTime();
		
	}

	public Date getDateTime() {
		return cal.getTime();
	}
}
