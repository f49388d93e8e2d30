/*
 * A dialog lets the user pick a date, and optionally an hour, on four number pickers, and shows it
 * in either lunar or solar form depending on a checkbox. The chosen moment is held in the single
 * field date. Each picker listener posts a runnable that rewrites date from the picker's value and
 * then calls updateAll. updateAll rebuilds every picker's list and selection from date. A show
 * overload supplies the starting date and mode, and OK hands viewID and date to the registered
 * listener before dismissing.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class DateSelectorTime extends Dialog {
	
	/**
	 * Twenty-four labels ordered by hour of day; pv_hour's index doubles as HOUR_OF_DAY, so this
	 * order must stay 0 to 23.
	 */
	public static final String timeListDes[] = new String[]{
		"00:00-00:59(子时)","01:00-01:59(丑时)",
		"02:00-02:59(丑时)","03:00-03:59(寅时)",
		"04:00-04:59(寅时)","05:00-05:59(卯时)",
		"06:00-06:59(卯时)","07:00-07:59(辰时)",
		"08:00-08:59(辰时)","09:00-09:59(巳时)",
		"10:00-10:59(巳时)","11:00-11:59(午时)",
		"12:00-12:59(午时)","13:00-13:59(未时)",
		"14:00-14:59(未时)","15:00-15:59(申时)",
		"16:00-16:59(申时)","17:00-17:59(酉时)",
		"18:00-18:59(酉时)","19:00-19:59(戌时)",
		"20:00-20:59(戌时)","21:00-21:59(亥时)",
		"22:00-22:59(亥时)","23:00-23:59(子时)",
	};
	private Activity activity;
	/**
	 * Passed back unchanged in onCalender so one listener can tell which caller opened the dialog;
	 * it is -1 when a show overload without a viewID is used.
	 */
	private int viewID = -1;
	private boolean isShowHour;
	/**
	 * Always the inverse of tb_switch's checked state, because updateAll re-reads it from the
	 * checkbox before redrawing.
	 */
	private boolean isLunar;
	private OnCalenderListener onCalenderListener;

	
	public DateSelectorTime(Activity context) {
		this(context, true);
	}

	public DateSelectorTime(Activity context, boolean isShowHour) {
		super(context);
		this.activity = context;
		this.isShowHour = isShowHour;
		this.init();
	}

	private List<String> years = new ArrayList<String>();
	private List<String> months = new ArrayList<String>();
	private List<String> days = new ArrayList<String>();
	private CheckBox tb_switch;
	private MyNumberPicker pv_year, pv_month, pv_day, pv_hour;
	private Button btn_ok;
	private Button btn_cancel;
	private TextView tv_title;
	private TextView tv_date_type;
	private TextView tv_hour_hint;
	/**
	 * The one selected moment: every picker handler writes it, and updateAll derives all picker
	 * contents from it.
	 */
	private Date date = new Date();
	
	private String[] shi;
	private String[] ge;
	private String title = "选择日期";
	
	public void setOnCalenderListener( OnCalenderListener onCalenderListener) {
		this.onCalenderListener = onCalenderListener;
	}
	
	/**
	 * Keeps the raw title so updateAll can reapply it, and displays it after passing it through
	 * MyUtil.TranslateChar.
	 */
	public void setTitle(String title) {
		this.title = title;
		this.tv_title.setText(MyUtil.TranslateChar(title, activity));
	}
	
	
	
	private void init() {
		
		//去掉Dialog的标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.date_time_selector_view, null);
		// Dialog width is the screen width minus 10 dp on each side.
		RelativeLayout.LayoutParams dialog_content = new RelativeLayout.LayoutParams(DisplayUtil.getDisplaySize(activity).width - DisplayUtil.dip2px(activity, 10)*2, ViewGroup.LayoutParams.WRAP_CONTENT);
		setContentView(contentView, dialog_content);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		
		
		shi = activity.getResources().getStringArray(R.array.lunar_days_shi);
		ge = activity.getResources().getStringArray(R.array.lunar_days_ge);
		
		tb_switch = (CheckBox) contentView.findViewById(R.id.tb_switch);
		// Switching mode only redraws the pickers in the other calendar; date itself is not
		// changed.
		tb_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				updateAll();
			}
		});

		pv_year = (MyNumberPicker) findViewById(R.id.pv_year);
		pv_month = (MyNumberPicker) findViewById(R.id.pv_month);
		pv_day = (MyNumberPicker) findViewById(R.id.pv_day);
		pv_hour = (MyNumberPicker) findViewById(R.id.pv_hour);
		
		pv_year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			private Runnable runnable;
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// Only the latest posted runnable is kept and any pending one is removed, so a
				// burst of changes before the next message-loop pass applies just the last value.
				if (runnable!=null) {
					pv_year.removeCallbacks(runnable);
				}
				pv_year.post( runnable = new Runnable() {
					@Override
					public void run() {
						
						if (isLunar) {
							XDate xDate = new XDate(date);
							// Index 0 is year 1905, matching the list built in updateLunarYear.
							// Lunar month, day and hour are kept and the month is treated as
							// non-leap; a null conversion leaves date unchanged.
							Date solarDate = XDate.getSolarDate(pv_year.getValue()+1905, xDate.getMonth(), xDate.getDay(), xDate.getHour(), false);
							if (solarDate!=null) {
								date = solarDate;
							}
						}else {
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(date);
							// Same 1905 offset as updateSolarYear's list; month, day and time of
							// day are kept.
							calendar.set(Calendar.YEAR, pv_year.getValue()+1905);
							date = calendar.getTime();
						}
						
						updateAll();
						
					}
				} );
			}
		});
		
		pv_month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			private Runnable runnable;
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				
				if (runnable!=null) {
					pv_month.removeCallbacks(runnable);
				}
				pv_month.post( runnable = new Runnable() {
					@Override
					public void run() {
						if (isLunar) {
							XDate xDate = new XDate(date);
							int year = xDate.getYear();
							int month = pv_month.getValue();
							int day = xDate.getDay();
							
							// Index becomes a 1-based list position; with a leap month the list
							// has 13 entries.
							month = month+1;
							
							boolean isLeapMonth = false;
							int leapMonth = XDate.getLeapMonth(year);
							// With leap month 4 the list runs 1,2,3,4,leap 4,5,... Index 4 gives
							// position 5, so it is the leap month and the next check maps it back
							// to month 4. Index 5 gives position 6, which is not leap and maps to
							// month 5.
							if (leapMonth!=0 && month-1 == leapMonth ) {
								isLeapMonth = true;
							}
							if (leapMonth>0 && month>leapMonth) {
								month = month-1;
							}
							
							// Day 30 drops to 29 when the target month has only 29 days, so the
							// conversion gets a valid day.
							if (day==30 && !XDate.isLunarMonth30(year, month, isLeapMonth)) {
								day = day - 1;
							}
							
							Date solarDate = XDate.getSolarDate(year, month, day, xDate.getHour(), isLeapMonth);
							if (solarDate!=null) {
								date = solarDate;
							}
						}else {
							
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(date);
							int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
							// On the last day of the month the day is clamped to the new
							// month's length, so Jan 31 becomes Feb 28/29 rather than rolling into
							// March. Feb 28 to March stays on the 28th.
							if (calendar.get(Calendar.DAY_OF_MONTH) == maxDay) {
								Calendar newCalendar = Calendar.getInstance();
								// The new month's length is measured on a separate calendar set to
								// its first day, so the current day cannot overflow while
								// measuring.
								newCalendar.set(calendar.get(Calendar.YEAR), pv_month.getValue(), 1);
								int newMaxDay = newCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
								if (newMaxDay<maxDay) {
									calendar.set(Calendar.MONTH, pv_month.getValue());
									calendar.set(Calendar.DAY_OF_MONTH, newMaxDay);
								}else {
									calendar.set(Calendar.MONTH, pv_month.getValue());
								}
							}else {
								Calendar newCalendar = Calendar.getInstance();
								newCalendar.set(calendar.get(Calendar.YEAR), pv_month.getValue(), 1);
								int newMaxDay = newCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
								int curDay = calendar.get(Calendar.DAY_OF_MONTH);
								// MONTH and DAY_OF_MONTH are both set before getTime and resolve
								// together: day 31 moved to April becomes April 30, not May 1.
								calendar.set(Calendar.MONTH, pv_month.getValue());
								calendar.set(Calendar.DAY_OF_MONTH, Math.min(curDay, newMaxDay));
							}
							date = calendar.getTime();
						}
						
						updateAll();
					}
				} );
				
				
			}
		});
		
		pv_day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			private Runnable runnable;
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				
				if (runnable!=null) {
					pv_day.removeCallbacks(runnable);
				}
				pv_day.post( runnable = new Runnable() {
					@Override
					public void run() {
						
						if (isLunar) {
							XDate xDate = new XDate(date);
							int x = pv_day.getValue();
							// Index to 1-based lunar day; day 30 falls back to 29 if the current
							// month is short.
							x = x+1;
							
							if (x==30 && !XDate.isLunarMonth30(xDate.getYear(), xDate.getMonth(), xDate.isLeapMonth())) {
								x = x-1;
							}
							Date solarDate = XDate.getSolarDate(xDate.getYear(), xDate.getMonth(), x, xDate.getHour(), xDate.isLeapMonth());
							if (solarDate!=null) {
								date = solarDate;
							}
						}else {
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(date);
							// Day list starts at 1, so index 0 is the 1st.
							calendar.set(Calendar.DAY_OF_MONTH, pv_day.getValue() + 1);
							date= calendar.getTime();
						}
						
						updateAll();
					}
				} );
				
			}
		});
		
		pv_hour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			private Runnable runnable;
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				
				if (runnable!=null) {
					pv_hour.removeCallbacks(runnable);
				}
				pv_hour.post( runnable = new Runnable() {
					
					@Override
					public void run() {
						// The index equals the hour because timeListDes runs from 0 to 23.
						int begin = pv_hour.getValue();
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(date);
						calendar.set(Calendar.HOUR_OF_DAY, begin);
						date = calendar.getTime();
						updateAll();
					}
				} );
			}
		});

		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_ok.setOnClickListener(onClickListener);
		btn_cancel.setOnClickListener(onClickListener);

		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_date_type = (TextView) findViewById(R.id.tv_date_type);
		tv_hour_hint = (TextView) findViewById(R.id.tv_hour_hint);
		// With hours hidden, updateAll also forces the hour to 0.
		tv_hour_hint.setVisibility( isShowHour ? View.VISIBLE : View.GONE);
		pv_hour.setVisibility( isShowHour? View.VISIBLE : View.GONE );
		updateAll();
	}

	/**
	 * Normalizes date, then refills all four pickers from it. Without the hour picker, the hour is
	 * set to 0 so the returned date carries no stray hour. Because it runs after every change,
	 * each list follows the current year and month: 12 or 13 lunar months, 29 or 30 lunar days, 28
	 * to 31 solar days.
	 */
	private void updateAll() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		if (!isShowHour) {
			calendar.set(Calendar.HOUR_OF_DAY, 0);
		}
		date = calendar.getTime();
		XDate xDate = new XDate(date);
		
		isLunar = !tb_switch.isChecked();
		
		if (isLunar) {
			//农历
			updateLunarYear(xDate);
			updateLunarMonth(xDate);
			updateLunarDay(xDate);
			updateTime(calendar);
			updateTitle(xDate);
			tv_date_type.setText(MyUtil.TranslateChar("农历", activity));
		}else {
			updateSolarYear(calendar);
			updateSolarMonth(calendar);
			updateSolarDay(calendar);
			updateTime(calendar);
			updateTitle(calendar);
			tv_date_type.setText(MyUtil.TranslateChar("公历", activity));
		}
	}

	private void updateTitle(Calendar calendar) {
		setTitle(title);
	}
	
	private void updateTitle(XDate xDate) {
		setTitle(title);
	}

	private void updateTime(Calendar calendar) {
		List<String> timeList = Arrays.asList(timeListDes);
		pv_hour.setData(timeList);
		pv_hour.setSelected( calendar.get(Calendar.HOUR_OF_DAY) );
	}

	private void updateSolarYear(Calendar calendar) {
		years.clear();
		int startYear = 1905;
		int endYear = 2045;
		for (int i = startYear; i <= endYear; i++) {
			years.add(i + "");
		}
		pv_year.setData(years);
		// The picker index is the year minus 1905.
		pv_year.setSelected( calendar.get(Calendar.YEAR) - startYear );
	}
	
	private void updateSolarMonth(Calendar calendar) {
		months.clear();
		for (int i = 1; i <= 12; i++) {
			months.add((i < 10 ? "0" : "") + i + "月");
		}
		pv_month.setData(months);
		// Calendar.MONTH is 0-based, so it is used directly as the index.
		pv_month.setSelected( calendar.get(Calendar.MONTH) );
	}

	private void updateSolarDay(Calendar calendar) {
		days.clear();
		// The number of days is the month's actual length, for example 29 for February 2024.
		int monthOfDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 1; i <= monthOfDay; i++) {
			days.add((i < 10 ? "0" : "") + i + "日");
		}
		pv_day.setData(days);
		pv_day.setSelected( calendar.get(Calendar.DAY_OF_MONTH) -1 );
	}
	
	private void updateLunarYear(XDate xDate) {
		years.clear();
		int startYear = 1905;
		int endYear = 2045;
		for (int i = startYear; i <= endYear; i++) {
			years.add(i + "");
		}
		pv_year.setData(years);
		pv_year.setSelected( xDate.getYear() - startYear );
	}
	
	private void updateLunarMonth(XDate xDate) {
		months.clear();
		for (int i = 1; i <= 12; i++) {
			months.add(getLunarMonth(i));
		}
		
		// The leap entry is inserted at index leapMonth, right after the regular month with that
		// number. Leap month 4 lands at index 4, behind month 4 at index 3. Numbers above 10
		// combine shi of the tens digit with ge of the ones digit.
		int leapMonth = XDate.getLeapMonth(xDate.getYear());
		if (leapMonth>0) {
			if (leapMonth<=10) {
				months.add(leapMonth, "闰"+ge[leapMonth]+"月");
			}else {
				months.add(leapMonth, "闰"+shi[leapMonth/10] + ge[leapMonth%10]+"月");
			}
		}
		
		pv_month.setData(months);
		
		//构造实际的月份的位置
		int i = xDate.getMonth();
		boolean isLeapMonth = xDate.isLeapMonth();
		if (leapMonth>0 &&  (i>leapMonth || isLeapMonth ) ){
			i= i+1;
		}
		pv_month.setSelected(i-1);
	}
	
	private void updateLunarDay(XDate xDate) {
		days.clear();
		// Lunar months have 29 or 30 days.
		int maxDays = XDate.isLunarMonth30(xDate.getYear(), xDate.getMonth(), xDate.isLeapMonth()) ? 30 : 29;
		for (int i = 0; i < maxDays; i++){
			days.add(getLunarDay( i+1 ));
		}
		pv_day.setData(days);
		pv_day.setSelected( xDate.getDay()-1 );
	}

	/**
	 * Days 1 to 10 use a fixed prefix plus ge[day]. Later days combine shi[day/10] and ge[day%10],
	 * so day 15 uses shi[1] and ge[5] and day 20 uses shi[2] and ge[0].
	 */
	private String getLunarDay(int day) {
		if (day<=10) {
			return "初" + ge[day];
		}
		return shi[day/10] + ge[day%10];
	}

	/**
	 * Month 1 has its own name; the others are built like days, but without the prefix.
	 */
	private String getLunarMonth(int month) {
		if (month==1) {
			return "正月";
		}
		if (month<=10)
			return ge[month]+"月";
		else
			return shi[month/10] + ge[month%10]+"月";
	}
	
	/**
	 * OK reports viewID and date when a listener is set; every click here then dismisses the
	 * dialog.
	 */
	private android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int viewId = v.getId();
			if (viewId == R.id.btn_ok) {
				if (onCalenderListener!=null) {
					onCalenderListener.onCalender(viewID, date);
				}
			} else if (viewId == R.id.btn_cancel) {
			}
			dismiss();
			
		}
	};

	public interface OnCalenderListener {
		public void onCalender( int viewID, Date date);
	}

	/**
	 * The short overloads default to lunar mode and viewID -1.
	 */
	public void show(Date date) {
		show( -1, date, true);
	}
	
	public void show( Date date, boolean isLunar) {
		show( -1, date, isLunar);
	}
	
	public void show( int viewID, Date date) {
		show(viewID, date, true);
	}
	
	public boolean isLunar() {
		return isLunar;
	}
	
	/**
	 * The dialog is shown before its state is set. setChecked fires the checkbox listener only on
	 * a change, so the explicit updateAll redraws with the new date in either case.
	 */
	public void show(int viewID, Date date, boolean isLunar) {
		super.show();
		this.viewID = viewID;
		this.date = date;
		this.isLunar = isLunar;
		tb_switch.setChecked(!isLunar);
		updateAll();
	}
}
