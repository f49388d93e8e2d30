/*
 * Builds a year, month and day picker view that can show either solar or lunar dates and reports
 * the chosen solar Date to a CalenderListner. initDateWindow inflates the layout, wires the
 * toggle, the buttons and the three wheel listeners, then fills the wheels for the requested mode.
 * Each wheel selection stores the picked value and rebuilds all three wheels. That rebuild clamps
 * the day to the month's length and rewrites date and the title text. Switching the toggle
 * re-derives the wheel values from date, so the same day is kept across modes; OK and Cancel need
 * a listener set first.
 */
package predictor.calendar.dockets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.datepicker.MyNumberPicker;
import predictor.datepicker.MyNumberPicker.MyOnselectListner;

public class DateSelectorView implements OnClickListener {
	/**
	 * Caller-supplied id, handed back unchanged in isOK so one listener can tell which field the
	 * picker serves.
	 */
	private int ViewId;
	private Button btnOk, btnCancel;
	private ToggleButton tbSwitch;
	private TextView tvDate;
	private MyNumberPicker pvYear;
	private MyNumberPicker pvMonth;
	private MyNumberPicker pvDay;
	/**
	 * Lunar mode reads the selection from these label strings and solar mode from the int fields
	 * below; the wheel listeners update the strings in both modes.
	 */
	private String nowYearStr, nowMonthStr, nowDayStr;
	private int nowYear, nowMonth, nowDay, leapMonth, maxDays;
	private List<String> years = new ArrayList<String>(),
			months = new ArrayList<String>(), days = new ArrayList<String>();
	/**
	 * Solar date of the current selection, even in lunar mode; each title update rewrites it, and
	 * it is sent with OK.
	 */
	private Date date;
	public static final int LUNAR = 1, SOLAR = 2;
	private int nowType = SOLAR;
	private XDate xd;
	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) maps to index 0.
	 */
	private String weekStr[] = { "星期天", "星期一", "星期二", "星期三", "星期四", "星期五",
			"星期六" };

	/**
	 * Label pieces loaded from resources: ge is indexed by 1 to 10 or by a units digit, and shi by
	 * the tens digit, which is 1 to 3 for days up to 30.
	 */
	private String shi[], ge[];
	private boolean isLeapMonth;
	private Activity ac;
	/**
	 * Fixed non-leap reference labels: indexOf + 1 turns a month or day label into its number, so
	 * the label at index 4 is month 5.
	 */
	private List<String> sampleMonths = new ArrayList<String>();
	private List<String> sampleDays = new ArrayList<String>();

	private CalenderListner calenderListner;

	/**
	 * Strips the time of day in ShowPop, splits a date into year, month and day in initSolar, and
	 * rebuilds one in changeTitle.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	public DateSelectorView(Activity ac) {
		this.ac = ac;
		// The reference labels need the activity's resources and must exist before any lunar
		// lookup.
		sample();
	}

	/** 改变农历选中数据 */
	private void changeLunarDate() {
		// 0 means the year has no leap month.
		leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));
		years.clear();
		// The list has 141 entries, so a year's index is year - 1905.
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		pvYear.setSelected(years.indexOf(nowYearStr));

		months.clear();
		for (int i = 1; i <= 12; i++) {
			if (i == 1) {
				months.add("正月");
			} else if (i > 1 && i <= 10) {
				months.add(ge[i] + "月");
			} else {
				months.add(shi[i / 10] + ge[i % 10] + "月");
			}
		}
		// The leap month goes right after the ordinary month of the same number: with leapMonth 4
		// it lands at index 4, after month 4 at index 3, and the list grows to 13.
		if (leapMonth != 0) {
			if (leapMonth <= 10) {
				months.add(leapMonth, "闰" + ge[leapMonth] + "月");
			} else {
				months.add(leapMonth, "闰" + shi[leapMonth / 10]
						+ ge[leapMonth % 10] + "月");
			}
		} else {
			isLeapMonth = false;
		}
		pvMonth.setData(months);
		int idx = months.indexOf(nowMonthStr);
		// A label missing from this year's list, such as a leap month this year lacks, loses its
		// first character and falls back to the ordinary month.
		if (idx < 0) {
			nowMonthStr = nowMonthStr.substring(1);
			idx = months.indexOf(nowMonthStr);
		}
		pvMonth.setSelected(idx);
		// The leap prefix is stripped so that sampleMonths lookups work, and isLeapMonth carries
		// the distinction instead.
		if (nowMonthStr.contains("闰")) {
			isLeapMonth = true;
			nowMonthStr = nowMonthStr.substring(1);// 去掉"闰"
		} else {
			isLeapMonth = false;
		}

		// The month number comes from the reference list; the result picks 30 or 29 days.
		if (XDate.isLunarMonth30(Integer.parseInt(nowYearStr),
				sampleMonths.indexOf(nowMonthStr) + 1, isLeapMonth)) {
			maxDays = 30;
		} else {
			maxDays = 29;
		}

		days.clear();

		for (int i = 1; i <= maxDays; i++) {
			if (i < 10) {
				days.add("初" + ge[i]);
			} else if (i == 10) {
				days.add("初十");
			} else {
				days.add(shi[i / 10] + ge[i % 10]);
			}
		}
		pvDay.setData(days);
		int ix = days.indexOf(nowDayStr);
		// Moves a day that no longer exists, such as 30 in a 29-day month, to the last day and
		// updates nowDayStr to match.
		if (ix < 0) {
			nowDayStr = days.get(days.size() - 1);
			ix = days.size() - 1;
		}
		pvDay.setSelected(ix);
		changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
	}

	/** 改变农历农历数据选定后的标题栏 */
	private void changeLunarTitle(String yStr, String nMonth, String nDay) {
		// Converts the selected lunar day back to a solar date using the positions in the
		// reference lists.
		date = XDate.getSolarDate(Integer.parseInt(yStr),
				sampleMonths.indexOf(nMonth) + 1,
				sampleDays.indexOf(nDay) + 1, 0, isLeapMonth);
		if (date == null) {
			System.out.println("农历" + yStr + "年" + nMonth + nDay + "不能获取阳历");
		} else {
			System.out.println("农历" + yStr + "年" + nMonth + nDay + "--->"
					+ date.toGMTString());
		}
		// The title is the year, 年, an optional leap mark, the month label, the day label, a comma
		// and the weekday name.
		StringBuilder sb = new StringBuilder();
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		sb.append(yStr).append("年").append(isLeapMonth ? "闰" : "").append(nMonth)
				.append(nDay + "，").append(weekStr[cl.get(Calendar.DAY_OF_WEEK) - 1]);
		tvDate.setText(sb.toString());
	}

	/** 改变公历数据 */
	private void changeSolarData() {
		maxDays = getDays(nowYear, nowMonth);
		years.clear();
		for (int i = 1905; i <= 2045; i++) {
			years.add(i + "");
		}
		pvYear.setData(years);
		// Depends on the year list starting at 1905.
		pvYear.setSelected(nowYear - 1905);
		months.clear();
		for (int i = 1; i <= 12; i++) {
			// Zero-padded labels such as 03月; the listeners parse them back by dropping the last
			// character.
			String str = i < 10 ? "0" + i : i + "";
			months.add(str + "月");
		}
		days.clear();
		for (int i = 1; i <= maxDays; i++) {
			String str = i < 10 ? "0" + i : i + "";
			days.add(str + "日");
		}
		pvMonth.setData(months);
		pvMonth.setSelected(nowMonth - 1);
		pvDay.setData(days);

		// Clamps to the month's last day without changing nowDay: 31 in March, then February 2023,
		// shows the 28th, and going back to a 31-day month restores 31.
		if (nowDay > maxDays) {
			// If selecting throws, the previous position is selected and the title uses the
			// lowered value.
			try {
				pvDay.setSelected(maxDays - 1);
			} catch (Exception e) {
				pvDay.setSelected((--maxDays) - 1);
			}
			changeTitle(nowYear, nowMonth, maxDays);
		} else {
			try {
				pvDay.setSelected(nowDay - 1);
			} catch (Exception e) {
				pvDay.setSelected((--nowDay) - 1);
			}
			changeTitle(nowYear, nowMonth, nowDay);
		}
	}

	/** 改变公历标题 */
	private void changeTitle(int year, int month, int day) {
		StringBuilder sb = new StringBuilder();
		String strMonth = month < 10 ? "0" + month : month + "";
		String str = day < 10 ? "0" + day : day + "";
		// For example 2023, 2, 28 gives 20230228, which is parsed back only to find the weekday.
		String format = year + strMonth + str;
		try {
			date = sdf.parse(format);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		sb.append(year).append("年").append(month < 10 ? "0" + month : month)
				.append("月").append(day < 10 ? "0" + day : day).append("日，")
				.append(weekStr[cl.get(Calendar.DAY_OF_WEEK) - 1]);
		tvDate.setText(sb.toString());
	}

	/** 动态改变数值的时候 **/
	private void dynamicDate() {
		// Every listener writes the picked text, then rebuilds all wheels for the current mode;
		// solar mode parses numbers, and lunar mode keeps the labels.
		pvYear.setMyOnSelectListener(new MyOnselectListner() {

			@Override
			public void onSelect(String text) {
				nowYearStr = text;
				if (nowType == LUNAR) {
					changeLunarDate();
				} else {
					nowYear = Integer.parseInt(text);
					changeSolarData();
				}
			}
		});

		pvMonth.setMyOnSelectListener(new MyOnselectListner() {

			@Override
			public void onSelect(String text) {
				nowMonthStr = text;
				if (nowType == LUNAR) {
					changeLunarDate();
				} else {
					// Drops the trailing 月, so 02月 gives 2.
					nowMonth = Integer.parseInt(text.substring(0, text.length() - 1));
					changeSolarData();
				}
			}
		});

		pvDay.setMyOnSelectListener(new MyOnselectListner() {

			@Override
			public void onSelect(String text) {
				nowDayStr = text;
				if (nowType == LUNAR) {
					changeLunarDate();
				} else {
					nowDay = Integer.parseInt(text.substring(0, text.length() - 1));
					changeSolarData();
				}
			}
		});
	}

	private void findView(View v) {
		tbSwitch = (ToggleButton) v.findViewById(R.id.tbSwitch);
		tvDate = (TextView) v.findViewById(R.id.tvQueriBazi);
		btnOk = (Button) v.findViewById(R.id.btnOk);
		btnCancel = (Button) v.findViewById(R.id.btnCancel);
		pvYear = (MyNumberPicker) v.findViewById(R.id.pvYear);
		pvMonth = (MyNumberPicker) v.findViewById(R.id.pvMonth);
		pvDay = (MyNumberPicker) v.findViewById(R.id.pvDay);
	}

	/** 初始化农历 */
	private void initLunar() {
		// Labels are built with the same formulas as the reference lists so that the string
		// lookups in changeLunarDate match.
		xd = new XDate(date);
		nowYearStr = xd.getYear() + "";
		nowMonth = xd.getMonth();
		if (nowMonth == 1) {
			nowMonthStr = "正月";
		} else if (nowMonth <= 10 && nowMonth > 1) {
			nowMonthStr = ge[nowMonth] + "月";
		} else {
			// Covers months 11 and 12 with shi[1] and the units digit, as the lists do.
			nowMonthStr = shi[1] + ge[nowMonth % 10] + "月";
		}

		nowDay = xd.getDay();
		if (nowDay <= 10) {
			nowDayStr = "初" + ge[nowDay];
		} else {
			nowDayStr = shi[nowDay / 10] + ge[nowDay % 10];
		}
		isLeapMonth = xd.isLeapMonth();
		// The prefix tells changeLunarDate that the leap month is selected.
		if (isLeapMonth) {
			nowMonthStr = "闰" + nowMonthStr;
		}
		// A failure while rebuilding is printed, and the wheels stay as far as they got.
		try {
			changeLunarDate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 初始化公历 */
	private void initSolar() {
		// For example 20240315 gives 2024, 3 and 15.
		String format = sdf.format(date);
		nowYear = Integer.parseInt(format.substring(0, 4));
		nowMonth = Integer.parseInt(format.substring(4, 6));
		nowDay = Integer.parseInt(format.substring(6, 8));
		changeSolarData();
	}

	private void initView() {
		tbSwitch.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		dynamicDate();
	}

	private void sample() {
		shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
		ge = ac.getResources().getStringArray(R.array.lunar_days_ge);

		sampleMonths.clear();
		for (int i = 1; i <= 12; i++) {
			if (i == 1) {
				sampleMonths.add("正月");
			} else if (i > 1 && i <= 10) {
				sampleMonths.add(ge[i] + "月");
			} else {
				sampleMonths.add(shi[i / 10] + ge[i % 10] + "月");
			}
		}

		for (int i = 1; i <= 30; i++) {
			if (i < 10) {
				sampleDays.add("初" + ge[i]);
			} else if (i == 10) {
				sampleDays.add("初十");
			} else {
				sampleDays.add(shi[i / 10] + ge[i % 10]);
			}
		}
	}

	/**
	 * Resets to solar mode, stores the id and truncates date to midnight through a
	 * format-and-parse round trip; it inflates and redraws nothing.
	 */
	public void ShowPop(int id, Date date) {
		nowType = SOLAR;
		this.ViewId = id;
		try {
			this.date = sdf.parse(sdf.format(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	public int getDays(int year, int month) {
		int days;
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		// Day 1 first, so that today's 29th to 31st cannot roll a shorter month into the next.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, month - 1);
		days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		return days;
	}

	/**
	 * Must run before any click. Views are found and listeners attached before the wheels are
	 * filled; setChecked does not fire onClick, so the mode is initialised explicitly.
	 */
	public View initDateWindow(Date date, int id, int type) {
		this.date = date;
		this.nowType = type;
		this.ViewId = id;
		View rootView = LayoutInflater.from(ac).inflate(R.layout.view_date_day_select, null);
		findView(rootView);
		initView();
		tbSwitch.setChecked(nowType == SOLAR);
		if (nowType == SOLAR) {
			initSolar();
		} else {
			initLunar();
		}
		return rootView;
	}

	@Override
	public void onClick(View v) {
		// Checked means solar and unchecked means lunar; both rebuild from date, the current solar
		// selection.
		if (v.getId() == R.id.tbSwitch) {
			if (((ToggleButton) v).isChecked()) {
				nowType = SOLAR;
				initSolar();
			} else {
				nowType = LUNAR;
				initLunar();
			}
		} else if (v.getId() == R.id.btnOk) {
			// Needs setCalenderListner to have been called first; date is solar even when the
			// lunar flag is true.
			calenderListner.isOK(ViewId, date, nowType == LUNAR);
		} else if (v.getId() == R.id.btnCancel) {
			calenderListner.isCancel();
		}
	}

	public void setCalenderListner(CalenderListner calenderListner) {
		this.calenderListner = calenderListner;
	}

	/**
	 * Receives the picker's result: isOK with the id, the solar date and whether lunar mode was
	 * active, or isCancel.
	 */
	public interface CalenderListner {
		/** 选择事件 */
		void isOK(int viewId, Date date, boolean isLunar);

		/** 取消操作 */
		void isCancel();
	}
}
