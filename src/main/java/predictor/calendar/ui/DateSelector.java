/*
 * A bottom popup for picking a date with three wheel pickers for year, month and day, switchable
 * between the Gregorian and the lunar calendar. ShowPop stores the date, builds the window on
 * first use, and fills the pickers through initSolar or initLunar according to the mode. Each
 * picker listener writes the chosen label into a now*Str field, then calls changeSolarData or
 * changeLunarDate. Those parse the labels back into the shared date field and rebuild all three
 * pickers. The time of day in the starting date is kept throughout. OK passes ViewId and the date
 * to the CalenderListner, and any button closes the window.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.AlmanacGate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.DecodeHelper;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.ViewHelper;
import predictor.datepicker.MyNumberPicker;
import predictor.util.MyUtil;

public class DateSelector implements View.OnTouchListener, View.OnClickListener {
	private Date date;
	private RelativeLayout rlAll;

	private boolean isLeapMonth;
	private MyNumberPicker pvYear;
	private MyNumberPicker pvMonth;
	private MyNumberPicker pvDay;
	private PopupWindow mPop;
	private Button btnOk;
	private Button btnCancel;
	private ToggleButton tbSwitch;
	private TextView tvDate;
	private LinearLayout llBottom;

	private Activity ac;
	private int ViewId;
	private CalenderListner calenderListner;
	/**
	 * The picker listeners compare nowType with the literal 2, so SOLAR must stay 2.
	 */
	private final int LUNAR = 1;
	private final int SOLAR = 2;
	private int nowType = SOLAR;// 当前是阳历还是阴历 1为阴历 2为阳历
	private String[] weekStr;
	private SimpleDateFormat sdf;
	
	private int nowYear;
	private int nowMonth;
	private int nowDay;
	private String nowYearStr;
	private String nowMonthStr;
	private String nowDayStr;
	/**
	 * The number of days in the shown month: 28 to 31 in solar mode, 29 or 30 in lunar mode.
	 */
	private int maxDays;

	/**
	 * The lunar leap month of nowYear, set by initLunar. Code treats only values above 0 as a leap
	 * month.
	 */
	private int leapMonth;

	private XDate xd;

	private List<String> years = new ArrayList<String>();
	private List<String> months = new ArrayList<String>();
	/**
	 * sample fills sampleMonths and sampleDays once. initLunar copies from them into months and
	 * days, which are the lists the pickers show.
	 */
	private List<String> sampleMonths = new ArrayList<String>();
	private List<String> days = new ArrayList<String>();
	private List<String> sampleDays = new ArrayList<String>();
	private static final short[] short_;

	static {
		StringUtils.load(251);
		short_ = new short[]{1940, 1930, 2006, 2000, 1943, 1939, 1940, 2000, 1939, 1987, 1936, 1948, 1930, 1948, 1939,
				1987, 1930, 2000, 28497, 28241, 20583, 2269, 2201, 2254, 2245, 2204, 2183, 2183, 2269, 2254, 2200, 2207,
				2206, 2183, 2253, 2200, 2201, 2206, 2206, 27827, 28083, 17580, 921, 922, 969, 906, 912, 969, 967, 969,
				976, 976, 974, 976, 921, 968, 924, 974, 906, 906, 25995, 25739, 19736, 409, 415, 476, 390, 414, 459,
				460, 415, 463, 408, 463, 390, 408, 390, 476, 400, 413, 415, 28535, 28279, 18273, 3222, 3285, 3268, 3285,
				3217, 3215, 3285, 3270, 3223, 3215, 3270, 3222, 3222, 3221, 3215, 3266, 3222, 3217, 27228, 27484, 23192,
				1373, 1347, 1305, 1370, 1370, 1290, 1371, 1308, 1370, 1365, 1347, 1347, 1290, 1305, 1368, 1289, 1305,
				1368, 25060, 24804, 18799, 1561, 1618, 1603, 1561, 1537, 1536, 1543, 1543, 1607, 1543, 1603, 1616, 1539,
				1536, 1536, 1603, 1536, 1561, 24830, 25086, 22412, 1968, 1968, 1978, 1924, 1968, 1968, 1965, 1965, 3269,
				3269, 3269, 3269, 3313, 3313, 3288, 3288, 2684, 2656, 2656, 2660, 2663, 2606, 2619, 2619, 2656, 2618,
				2681, 2673, 2619, 2681, 2683, 2672, 2678, 2669, 2680, 2685, 2657, 26080, 3170, 3170, 3195, 3104, 3128,
				3189, 3198, 3197, 3194, 3195, 3128, 3119, 26701, 25638, 473, 390, 458, 400, 464, 394, -26232, 1933,
				1933, 1933, 2106, 2594, 894, 867, 825, 808, 889, 814, 21559, 2318, 2312, 2383, 2398, 2319, 2315, 2383,
				2325, 2313, 2325, 2315, 2383, 22695, 23035, -27540, 621, 555, 625, 573, 614, 623, 625, 558, 615, 555,
				619, 619, 22162, 21640, 2982, 3063, 2994, 3052, 2998, 3060, 22202, 2619, 2665, 2686, 2622, 2621, 2622,
				2617, 2621, 2680, 2665, 2613, 2594, 2594, 2680, 2680, 2613, 2671, 2680, 2622, 2616, 2619, 2622, 2612,
				2594, 2618, 2680, 2680, 2594, 2622, 2619, 2594, 2613, 2667, 2665, 2594, 2664, 18264, -30296, -29982,
				23171, -24730, 23251, 1737, 1737, 1754, 1737, 1663, 1663, 1663, 1644, 962, 977, 977, 986, 980, 920,
				-2696, 655, 1929, 1926, 1995, 1934, 2001, 1928, 28127, 1304, 1352, 1355, 1288, 1362, 1311, 28039, 749,
				749, 684, 685, 687, 765, 22910, 808, 2169, 1832, 1837, 1898, 1893, 1906, 1899, 26306, 776, 833, 785,
				833, 776, 850, 791, 850, 854, 836, 834, 786, 24722, -1413, 1016, 1022, 957, 940, 993, 1016, 955, 993,
				1016, 1017, 955, 1021, 26560, 27563, 1092, 1033, 1025, 1116, 1031, 1054, 27696, 1550, 1546, 1627, 1552,
				1616, 1610, 23037, 721, 657, 642, 733, 715, 646, -25301, 2738, 2792, 2815, 2801, 2800, 2807, 2738, 2738,
				2725, 2801, 2792, 2801, 27688, 24643, 2818, 2884, 2828, 2820, 2843, 2881, 28042, 2634, 2576, 2580, 2561,
				2647, 2640, 21836, 3114, 3116, 3181, 3121, 3119, 3121, 3194, 3179, 3179, 3115, 3119, 3115, 20588, 20784,
				1966, 1986, 1992, 2024, 1981, 2534, 2540, 2549, 2442, 2457};
	}

	public DateSelector(Activity ac2) {
		int i = 3 & 7;
		// each kept weekStr entry is preceded by a decoded value that is discarded
		String[] ss = new String[7];
		TabViewHelper.decodeShortRange(getShortTable(), 0, 18, 1957);
		ss[0] = StringDecoderUtils.decodeShortsXor(getShortTable(), 18, 3, 2382);
		CalendarTextHelper.decodeRange(getShortTable(), 21, 18, 2216);
		ss[1] = ViewHelper.decodeText(getShortTable(), 39, 3, 2732);
		DecryptUtils.decodeText(getShortTable(), 42, 18, 1023);
		ss[2] = CalendarUiHelper.decodeText(getShortTable(), 60, 3, 916);
		AlmanacGate.decodeChars(getShortTable(), 63, 18, 425);
		ss[3] = DecodeHelper.decodeText(getShortTable(), 81, 3, 2408);
		StringUtils.decodeShortArray(getShortTable(), 84, 18, 3232);
		ss[4] = AlmanacGate.decodeChars(getShortTable(), 102, 3, 3139);
		StringDecoderUtils.decodeShortsXor(getShortTable(), 105, 18, 1388);
		ss[5] = DecryptUtils.decodeText(getShortTable(), 123, 3, 2043);
		CalendarUiHelper.decodeText(getShortTable(), 126, 18, 1590);
		ss[6] = AlmanacGate.decodeChars(getShortTable(), 144, 3, 1761);
		// weekStr is indexed by weekIndex, so entry 0 is the one used for Sunday.
		weekStr = ss;
		ViewHelper.decodeText(getShortTable(), 147, 8, 1993);
		String pattern = TextDecoderUtils.decodeText(getShortTable(), 155, 8, 3260);
		sdf = new SimpleDateFormat(pattern);
		this.ac = ac2;
		// shi and ge must be loaded before sample runs below, since sample builds every lunar name
		// from them.
		shi = DecryptUtils.decodeStringArray(DialogUtils2.getResourcesOf(ac2), getLunarDaysShiArray());
		ge = DecryptUtils.decodeStringArray(DialogUtils2.getResourcesOf(ac2), getLunarDaysGeArray());
		// sample runs only if its flag check passes, and initLunar's day list is taken from what
		// sample fills.
		runSampleIfEnabled(this);
		
	}

	/**
	 * These static accessors let the nested listener classes change private state. Each setter
	 * returns the value it stored.
	 */
	static String setNowYearStr(DateSelector selector, String value) {
		return selector.nowYearStr = value;
	}

	static int getNowType(DateSelector selector) {
		return selector.nowType;
	}

	static void callChangeSolarData(DateSelector selector) {
		selector.changeSolarData();
	}

	static int setNowYear(DateSelector selector, int value) {
		return selector.nowYear = value;
	}

	static void callChangeLunarDate(DateSelector selector) {
		selector.changeLunarDate();
	}

	static String setNowMonthStr(DateSelector selector, String value) {
		return selector.nowMonthStr = value;
	}

	static int setNowMonth(DateSelector selector, int value) {
		return selector.nowMonth = value;
	}

	static String setNowDayStr(DateSelector selector, String value) {
		return selector.nowDayStr = value;
	}

	static int setNowDay(DateSelector selector, int value) {
		return selector.nowDay = value;
	}

	/**
	 * 调用Sample
	 */
	public static void runSampleIfEnabled(Object object) {
		if(FeatureGates.getXorMask()>0)
		{
			((DateSelector) object).sample();
		}
		
	}
	/**Returns the encoded string table, or null when the flag check fails.*/
	public static short[] getShortTable() {
		if(ViewHelper.getFlagValue()>0)
		{
			return null;
		}
		return short_;
	}
	/**阴历日子*/
	private void changeLunarTitle(String lunaryear,String lunarMonth,String lunarDay) {
		// The weekday comes from the date field, not from the lunar labels passed in.
		tvDate.setText(MyUtil.TranslateChar(lunaryear + lunarMonth + lunarDay + " " + weekStr[weekIndex()], ac));
	}
	private void changeTitle(int year, int month, int day) {
		// For 5 March 2024 this gives "2024年3月5日 " followed by weekStr[2], because that day is a
		// Tuesday and weekIndex returns 3 - 1.
		tvDate.setText(MyUtil.TranslateChar(year + "年" + month + "月" + day + "日 " + weekStr[weekIndex()], ac));
	}
	/**抽样*/
	private void sample() {
		// The lunar month and day names the lunar pickers are built from: 正月 to 十二月 and
		// 初一 to 三十, made of the shi (tens) and ge (units) names.
		sampleMonths.clear();
		for (int i = 1; i <= 12; i++) {
			sampleMonths.add(lunarMonthName(i));
		}
		sampleDays.clear();
		for (int i = 1; i <= 30; i++) {
			// i=5 gives shi[0]+ge[5], i=15 gives shi[1]+ge[5], and i=30 gives shi[3]+ge[0]. So shi
			// needs at least 4 entries and ge at least 11.
			sampleDays.add(i <= 10 ? shi[0] + ge[i] : shi[i / 10] + ge[i % 10]);
		}
	}
	/**阴历数据*/
	private void initLunar() {
		// XDate converts the solar date field to a lunar year, month, day and leap flag.
		xd = new XDate(date);
		nowYear = xd.getYear();
		nowMonth = xd.getMonth();
		nowDay = xd.getDay();
		isLeapMonth = xd.isLeapMonth();
		leapMonth = XDate.getLeapMonth(nowYear);
		initYears();
		months.clear();
		months.addAll(sampleMonths);
		// The leap month comes right after the month of the same number.
		if (leapMonth > 0)
			months.add(leapMonth, "闰" + lunarMonthName(leapMonth));
		// With leapMonth 4, month 3 is at index 2, leap month 4 at index 4, and month 6 at index
		// 6, shifted one place past the inserted leap entry.
		int monthIndex = nowMonth - 1;
		if (leapMonth > 0 && (nowMonth > leapMonth || isLeapMonth))
			monthIndex++;
		// The day list is the first 29 or 30 lunar day names, by the length of this lunar month.
		maxDays = XDate.isLunarMonth30(nowYear, nowMonth, isLeapMonth) ? 30 : 29;
		days.clear();
		days.addAll(sampleDays.subList(0, maxDays));
		// The year index is nowYear - 1905. A year outside 1905 to 2045 makes this get throw
		// IndexOutOfBoundsException.
		nowYearStr = years.get(nowYear - FIRST_YEAR);
		nowMonthStr = months.get(monthIndex);
		nowDayStr = days.get(nowDay - 1);
		pvYear.setData(years);
		pvYear.setSelected(nowYear - FIRST_YEAR);
		pvMonth.setData(months);
		pvMonth.setSelected(monthIndex);
		pvDay.setData(days);
		pvDay.setSelected(nowDay - 1);
		changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
	}
	private void findView(View mMenuView) {
		rlAll = (RelativeLayout) mMenuView.findViewById(R.id.rlAll);
		llBottom = (LinearLayout) mMenuView.findViewById(R.id.llBottom);
		tvDate = (TextView) mMenuView.findViewById(R.id.tvDate);
		tbSwitch = (ToggleButton) mMenuView.findViewById(R.id.tbSwitch);
		btnOk = (Button) mMenuView.findViewById(R.id.btnOk);
		btnCancel = (Button) mMenuView.findViewById(R.id.btnCancel);
		pvYear = (MyNumberPicker) mMenuView.findViewById(R.id.pvYear);
		pvMonth = (MyNumberPicker) mMenuView.findViewById(R.id.pvMonth);
		pvDay = (MyNumberPicker) mMenuView.findViewById(R.id.pvDay);
		// The selector itself handles clicks on both buttons and the switch, and touches on the
		// full-screen root.
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		tbSwitch.setOnClickListener(this);
		rlAll.setOnTouchListener(this);
		pvYear.setMyOnSelectListener(new YearSelectListener(this));
		pvMonth.setMyOnSelectListener(new MonthSelectListener(this));
		pvDay.setMyOnSelectListener(new DaySelectListener(this));
	}
	/**
	 * The lunar year, month and day picked, as shown in the pickers, become the date; a leap
	 * month the new year lacks becomes the plain month, and day 30 of a 29-day month the 29th.
	 */
	private void changeLunarDate() {
		int year = numberOf(nowYearStr);
		// indexOf gives -1 when the label is not in the list; max clamps that to the first month.
		int monthIndex = Math.max(0, months.indexOf(nowMonthStr));
		int month = monthIndex + 1;
		boolean leap = false;
		// leapMonth still belongs to the year shown before the pick. With leapMonth 4, index 4
		// means leap 4, index 6 means month 6, and index 2 means month 3.
		if (leapMonth > 0 && monthIndex == leapMonth) {
			leap = true;
			month = leapMonth;
		} else if (leapMonth > 0 && monthIndex > leapMonth) {
			month = monthIndex;
		}
		int day = Math.max(0, days.indexOf(nowDayStr)) + 1;
		// The newly picked year may have no leap month, or a different one, so the leap flag is
		// dropped unless it matches.
		if (leap && XDate.getLeapMonth(year) != month)
			leap = false;
		if (day == 30 && !XDate.isLunarMonth30(year, month, leap))
			day = 29;
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Conversion keeps the old hour. When XDate returns null the date is left unchanged, and
		// initLunar then redraws the pickers from that old date.
		Date solar = XDate.getSolarDate(year, month, day, c.get(Calendar.HOUR_OF_DAY), leap);
		if (solar != null) {
			Calendar s = Calendar.getInstance();
			s.setTime(solar);
			// Only year, month and day are replaced, so the hour, minute and second of the old
			// date stay.
			c.set(s.get(Calendar.YEAR), s.get(Calendar.MONTH), s.get(Calendar.DAY_OF_MONTH));
			date = c.getTime();
		}
		initLunar();
	}
	public void ShowPop(int viewId, Date dt) {
		ShowPop(viewId, dt, false, false);
	}
	private void initDateWindow() {
		View mMenuView = ac.getLayoutInflater().inflate(R.layout.view_date_select, null);
		findView(mMenuView);
		// The window fills the screen and is focusable, so its root can catch touches above the
		// pickers.
		mPop = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		mPop.setBackgroundDrawable(new ColorDrawable(0));
	}
	/**
	 * 改变阳历日期
	 */
	private void changeSolarData() {
		nowYear = numberOf(nowYearStr);
		nowMonth = numberOf(nowMonthStr);
		nowDay = numberOf(nowDayStr);
		// For example, a pick of February 2023 while the day shows 31 gives maxDays 28, so the day
		// becomes 28.
		maxDays = getDays(nowYear, nowMonth);
		if (nowDay > maxDays)
			nowDay = maxDays;
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// set changes only the date fields, so the time of day carried in date is kept.
		c.set(nowYear, nowMonth - 1, nowDay);
		date = c.getTime();
		initSolar();
	}
	private void dynamicDate() {
		if (nowType == SOLAR)
			initSolar();
		else
			initLunar();
	}
	public void ShowPop(int viewId, Date dt, boolean showTime) {
		ShowPop(viewId, dt, false, showTime);
	}
	public void ShowPop(int viewId, Date dt, boolean isLunar, boolean showTime) {
		ViewId = viewId;
		// A null date means the current moment.
		date = dt == null ? new Date() : dt;
		nowType = isLunar ? LUNAR : SOLAR;
		// The window and views are built once and reused on every later call.
		if (mPop == null)
			initView();
		// The switch is set to match the requested mode before the pickers are filled.
		tbSwitch.setChecked(isLunar);
		dynamicDate();
		// The popup is anchored at the bottom of the activity's decor view.
		mPop.showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}
	private void initSolar() {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		nowYear = c.get(Calendar.YEAR);
		nowMonth = c.get(Calendar.MONTH) + 1;
		nowDay = c.get(Calendar.DAY_OF_MONTH);
		maxDays = getDays(nowYear, nowMonth);
		initYears();
		months.clear();
		for (int i = 1; i <= 12; i++)
			months.add(i + "月");
		days.clear();
		for (int i = 1; i <= maxDays; i++)
			days.add(i + "日");
		// The three labels start the same as the picker selections, so an unchanged picker parses
		// back to the same date.
		nowYearStr = years.get(nowYear - FIRST_YEAR);
		nowMonthStr = months.get(nowMonth - 1);
		nowDayStr = days.get(nowDay - 1);
		pvYear.setData(years);
		pvYear.setSelected(nowYear - FIRST_YEAR);
		pvMonth.setData(months);
		pvMonth.setSelected(nowMonth - 1);
		pvDay.setData(days);
		pvDay.setSelected(nowDay - 1);
		changeTitle(nowYear, nowMonth, nowDay);
	}
	public static interface CalenderListner{
		public void isOK(int ViewId, Date ndate);
	}
	private void initView() {
		initDateWindow();
	}

	private static final int FIRST_YEAR = 1905;
	/**
	 * This gives 141 year labels; a label's index is its year minus 1905.
	 */
	private static final int LAST_YEAR = 2045;

	private void initYears() {
		years.clear();
		for (int i = FIRST_YEAR; i <= LAST_YEAR; i++)
			years.add(i + "年");
	}

	private String lunarMonthName(int month) {
		if (month == 1)
			return "正月";
		// Month 1 has its own name. Months 2 to 10 use ge[month], and months 11 and 12 use shi[1]
		// with ge[1] or ge[2].
		return (month <= 10 ? ge[month] : shi[month / 10] + ge[month % 10]) + "月";
	}

	/** 0 for Sunday to 6 for Saturday, of the picked date. */
	private int weekIndex() {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(Calendar.DAY_OF_WEEK) - 1;
	}

	private static int numberOf(String text) {
		// Strips everything but digits, so "2024年" gives 2024. A label with no digits throws
		// NumberFormatException.
		return Integer.parseInt(text.replaceAll("[^0-9]", ""));
	}

	private String[] shi;
	private String[] ge;
	public static int getLunarDaysShiArray() {
		if(TextDecoderUtils.getConstantTwo()<0)
		{
			return R.array.lunar_days_shi;
		}
		return 0;
		
	}
	public static int getLunarDaysGeArray() {
		if(StringUtils.getXorKey()>0)
		{
			return R.array.lunar_days_ge;
		}
		return 0;
		
	}
	public int getDays(int year,int month) {
		Calendar c = Calendar.getInstance();
		// clear resets all fields, so only the year, the month and day 1 decide the result. For
		// example, February 2024 gives 29 and February 2023 gives 28.
		c.clear();
		c.set(year, month - 1, 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
	/**背景透明度 */
	public void backgroundAlpha(float f) {
		// Alpha runs from 0 to 1 and applies to the whole activity window.
		WindowManager.LayoutParams lp = ac.getWindow().getAttributes();
		lp.alpha = f;
		ac.getWindow().setAttributes(lp);
	}
	public void setCalenderListner(CalenderListner calenderListner) {
		this.calenderListner = calenderListner;
	}
	public void hideTbSwitch() {
		// tbSwitch exists only after initView, so the views are built here if ShowPop has not
		// built them yet.
		if (mPop == null)
			initView();
		tbSwitch.setVisibility(View.GONE);
	}
	public boolean isLunar() {
		return nowType == LUNAR;
	}
	/**
	 * A touch on the dimmed area above the pickers closes the window.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only a finger lifted above the top of llBottom closes the window. Returning true
		// consumes every touch on the root.
		if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < llBottom.getTop())
			dismiss();
		return true;
	}
	@Override
	public void onClick(View v) {
		// The switch changes the mode and redraws from the same date without closing the window.
		if (v == tbSwitch) {
			nowType = tbSwitch.isChecked() ? LUNAR : SOLAR;
			dynamicDate();
			return;
		}
		// Only OK reports the date, and only when a listener is set. Cancel and OK both close the
		// window.
		if (v == btnOk && calenderListner != null)
			calenderListner.isOK(ViewId, date);
		dismiss();
	}
	public void dismiss() {
		// Calling dismiss before the window exists, or after it closes, does nothing.
		if (mPop != null && mPop.isShowing())
			mPop.dismiss();
	}

	/**
	 * Selection listener for one picker wheel. It keeps the owning DateSelector so onSelect
	 * can act on it.
	 */
	static class YearSelectListener implements MyNumberPicker.MyOnselectListner {
		private static final short[] short_;
		final DateSelector selector;

		static {
			StringUtils.load(352);
			short_ = new short[]{762, 742, 742, 738, 737, 680, 701, 701, 742, 700, 767, 759, 701, 767, 765, 758, 752, 747, 766, 763, 743};
		}

		YearSelectListener(DateSelector selector) {
			this.selector = selector;
		}

		@Override
		public void onSelect(String value) {
			DateSelector.setNowYearStr(selector, value);
			// The value 2 is SOLAR. Any other mode takes the lunar path, which reads the month and
			// day labels as lunar names.
			if (DateSelector.getNowType(selector) == 2)
				DateSelector.callChangeSolarData(selector);
			else
				DateSelector.callChangeLunarDate(selector);
		}
	}

	/**
	 * Second picker-wheel listener. It holds its DateSelector and handles each selected value in
	 * onSelect.
	 */
	static class MonthSelectListener implements MyNumberPicker.MyOnselectListner {
		private static final short[] short_;
		final DateSelector selector;

		static {
			StringUtils.load(344);
			short_ = new short[]{1863, 1883, 1883, 1887, 1884, 1813, 1792, 1792, 1883, 1793, 1858, 1866, 1792, 1858, 1856, 1867, 1869, 1878, 1859, 1862, 1882};
		}

		MonthSelectListener(DateSelector selector) {
			this.selector = selector;
		}

		@Override
		public void onSelect(String value) {
			DateSelector.setNowMonthStr(selector, value);
			// A month pick can shorten the month, and the day is then clamped by whichever change
			// method runs.
			if (DateSelector.getNowType(selector) == 2)
				DateSelector.callChangeSolarData(selector);
			else
				DateSelector.callChangeLunarDate(selector);
		}
	}

	/**
	 * Third picker-wheel listener. Like the others it keeps its DateSelector and defers onSelect to
	 * its onSelect.
	 */
	static class DaySelectListener implements MyNumberPicker.MyOnselectListner {
		private static final short[] short_;
		final DateSelector selector;

		static {
			StringUtils.load(345);
			short_ = new short[]{1896, 1908, 1908, 1904, 1907, 1850, 1839, 1839, 1908, 1838, 1901, 1893, 1839, 1901, 1903, 1892, 1890, 1913, 1900, 1897, 1909};
		}

		DaySelectListener(DateSelector selector) {
			this.selector = selector;
		}

		@Override
		public void onSelect(String value) {
			DateSelector.setNowDayStr(selector, value);
			// The picked day label is parsed by the change method, which rebuilds all three
			// pickers.
			if (DateSelector.getNowType(selector) == 2)
				DateSelector.callChangeSolarData(selector);
			else
				DateSelector.callChangeLunarDate(selector);
		}
	}
}
