/*
 * Builds month grids of MyRow objects, seven cells per row, for one month (getData) or for each
 * month of a year (getYearDate). Both start from the first day's weekday column and shift it by
 * the first-day-of-week setting from ShareConfig. They then fill one MyCell per day in order, so
 * each cell's row and column follow from its position. Cells are tagged as ordinary days, weekend
 * days (getWeek 1 or 7) or today, and a later tag replaces the earlier one. getData also sets each
 * cell's hour to the current hour through toCurTime and marks today as selected.
 */
package predictor.calendar.data;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.ui.CalendarFragment;
import predictor.myview.MyCell;
import predictor.myview.MyRow;
import predictor.util.CustomDate;
import predictor.util.DateUtil;

public class CalendarViewData {
	
	public static MyRow[] getData(Activity activity,int year,int month) {

		CustomDate customDate = new CustomDate(year, month, 1,activity);
		
		int currentDay = DateUtil.getCurrentMonthDay();
		int monthDay = DateUtil.getMonthDays(customDate.year, customDate.month);
		int monthFirstDaysOfWeek = DateUtil.getWeekDayFromDate(customDate.year, customDate.month);
		
		// A MONDAY setting moves the start one column left, wrapping -1 to 6. A SATURDAY setting
		// moves it one column right, wrapping 7 to 0. Any other setting keeps the column as
		// DateUtil gives it.
		switch (getState(activity)) {
		case Calendar.MONDAY: monthFirstDaysOfWeek --; if (monthFirstDaysOfWeek<0)monthFirstDaysOfWeek = 6; break;
		case Calendar.SATURDAY: monthFirstDaysOfWeek ++; if (monthFirstDaysOfWeek>6)monthFirstDaysOfWeek = 0; break;
		}
		
		int lastViewCount = monthFirstDaysOfWeek+monthDay;
		
		// Rounds up to whole weeks. For example, a start column of 3 and 31 days gives 34 slots,
		// so 34/7 = 4 and the remainder of 6 adds one row, giving 5. Slots before the start column
		// or after the last day get no cell assigned here.
		int row = lastViewCount/7 + (lastViewCount%7== 0?0:1);
		
		MyRow[] rows = new MyRow[row];

		boolean isCurrentMonth = DateUtil.isCurrentMonth(customDate);
		
		int day = 0;
		
		for (int i = 0; i < row; i++) {
			rows[i] = new MyRow(i);
			for(int j =0;j<7;j++){
				// count is the running slot index across the whole grid, and day counts up from 1
				// for the first slot inside the month.
				int count = i*7+j;
				
				if(count>=monthFirstDaysOfWeek&&count<lastViewCount){
					day ++;

					CustomDate customDateAddDay = CustomDate.modifiDayForObject(customDate, day,activity);
					customDateAddDay.date = CalendarViewData.toCurTime(customDateAddDay.date);
					rows[i].cells[j] = new MyCell(customDateAddDay,CalendarFragment.State.CURRENT_MONTH_DAY,i,j);
					
					int week = customDateAddDay.getWeek();
					// The cell is rebuilt rather than changed, so a weekend day carries only
					// WEEK_DAY. toCurTime is applied again to the same date object, which only
					// sets the same hour a second time.
					if(week==1||week==7){
						customDateAddDay.date = CalendarViewData.toCurTime(customDateAddDay.date);
						rows[i].cells[j] =new MyCell(customDateAddDay,CalendarFragment.State.WEEK_DAY,i,j);
					}
					
					// Only checked when the month shown is the current month, because currentDay
					// is today's day-of-month and would otherwise match a day in any month.
					if(isCurrentMonth){
						if(day==currentDay){
							
							CustomDate date = CustomDate.modifiDayForObject(customDate, day,activity);
							date.date = CalendarViewData.toCurTime(date.date);
							rows[i].cells[j] = new MyCell(date,CalendarFragment.State.TODAY,i,j);
							rows[i].cells[j].isSelect = true;
						}
					}
				}
					
			}
			
		}
		
		return rows;
	}
	
	/**
	 * Returns the stored first-day-of-week value, which is compared with Calendar.MONDAY and
	 * Calendar.SATURDAY above.
	 */
	public static int getState(Context context){
		return ShareConfig.getWeekFirstDay(context);
	}
	
	/**
	 * Runs the same layout as getData for months 1 to 12 and returns them in order, with one MyRow
	 * array per month. It differs in that dates keep the time CustomDate gives them and today's
	 * cell is not marked selected.
	 */
	public static List<MyRow[]> getYearDate(Activity activity,int year){
		
		List<MyRow[]> rowsList = new ArrayList<MyRow[]>();
		for(int i=0;i<12;i++){
		CustomDate customDate = new CustomDate(year, i+1, 1,activity);
		
		int currentDay = DateUtil.getCurrentMonthDay();
		int monthDay = DateUtil.getMonthDays(customDate.year, customDate.month);
		int monthFirstDaysOfWeek = DateUtil.getWeekDayFromDate(customDate.year, customDate.month);
		
		switch (getState(activity)) {
		case Calendar.MONDAY: monthFirstDaysOfWeek --; if (monthFirstDaysOfWeek<0)monthFirstDaysOfWeek = 6; break;
		case Calendar.SATURDAY: monthFirstDaysOfWeek ++; if (monthFirstDaysOfWeek>6)monthFirstDaysOfWeek = 0; break;
		}
		
		int lastViewCount = monthFirstDaysOfWeek+monthDay;
		
		int row = lastViewCount/7 + (lastViewCount%7== 0?0:1);
		
		MyRow[] rows = new MyRow[row];

		boolean isCurrentMonth = DateUtil.isCurrentMonth(customDate);
		
		int day = 0;
		
		for (int m = 0; m < row; m++) {
			rows[m] = new MyRow(m);
			for(int n =0;n<7;n++){
				int count = n+m*7;
				
				if(count>=monthFirstDaysOfWeek&&count<lastViewCount){
					day ++;

					CustomDate customDateAddDay = CustomDate.modifiDayForObject(customDate, day,activity);
					rows[m].cells[n] = new MyCell(customDateAddDay,CalendarFragment.State.CURRENT_MONTH_DAY,m,n);
					
					int week = customDateAddDay.getWeek();
					if(week==1||week==7){
						rows[m].cells[n] =new MyCell(customDateAddDay,CalendarFragment.State.WEEK_DAY,m,n);
					}
					
					if(isCurrentMonth){
						if(day==currentDay){
							
							CustomDate date = CustomDate.modifiDayForObject(customDate, day,activity);
							rows[m].cells[n] = new MyCell(date,CalendarFragment.State.TODAY,m,n);
						}
					}
				}
					
			}
		
		}
		rowsList.add(rows);
		}
		return rowsList;
	}
	
	/**
	 * Copies the current hour of day into the given date. Its minutes, seconds and milliseconds
	 * stay as they were, so the result is not exactly the present time.
	 */
	private static Date toCurTime(Date date){
		Calendar calendarDateDate = Calendar.getInstance();
		calendarDateDate.setTime(date);
		Calendar current = Calendar.getInstance();
		calendarDateDate.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
		
		return calendarDateDate.getTime();
	}
}
