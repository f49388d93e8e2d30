/*
 * Shows a full-window popup with a year picker and a month picker, and reports the chosen pair to
 * a listener. ShowPop records the starting year and month, builds the lists and views on the first
 * call only, then moves the pickers and the title onto that date. The nested listeners write each
 * picker's choice back into nowYear and nowMonth through static accessors and redraw the title.
 * The OK button hands the stored pair to OnSelectMonthListner. Cancel, OK and a tap above the
 * picker panel all close the popup.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;
import predictor.util.MyUtil;

public class DateSelectorMonth implements View.OnTouchListener,View.OnClickListener{
	
	private MyNumberPicker pvYear;
	private MyNumberPicker pvMonth;
	/**
	 * Picker texts, filled once by initData. Entry i is year FIRST_YEAR + i, so a year's index is
	 * year minus FIRST_YEAR.
	 */
	private List<String> years = new ArrayList<String>();			
	private List<String> months = new ArrayList<String>();									
	/**
	 * Current selection, shared by ShowPop, dynamicDate, both picker listeners and onClick.
	 * nowMonth runs 1 to 12, one more than its picker index.
	 */
	private int nowYear;
	private int nowMonth;
	private Button btnOk;
	private Button btnCancel;
	private OnSelectMonthListner onSelectMonthListner;
	private PopupWindow mPop;
	private Activity ac;
	private RelativeLayout rlAll;
	private TextView tvDate;
	private LinearLayout llBottom;
	
	/**
	 * Only the activity is stored here. The pickers, buttons and popup stay null until the
	 * init methods build them.
	 */
	public DateSelectorMonth(Activity context) {
		this.ac=context;
	}

	/**
	 * Static accessors that the nested listener classes use to read and write the selection and to
	 * redraw the title.
	 */
	static int getNowYear(DateSelectorMonth selector) {
		return selector.nowYear;
	}

	static int setNowYear(DateSelectorMonth selector, int value) {
		return selector.nowYear = value;
	}

	static int getNowMonth(DateSelectorMonth selector) {
		return selector.nowMonth;
	}

	static int setNowMonth(DateSelectorMonth selector, int value) {
		return selector.nowMonth = value;
	}

	static void callChangeTitle(DateSelectorMonth selector, int year, int month) {
		selector.changeTitle(year, month);
	}

	/**
	 * Opens on the given year (x) and month (y, 1 to 12).
	 */
	public void ShowPop(int x, int y) {
		nowYear = x;
		nowMonth = y;
		// The popup and lists are built on the first show and then reused, so later calls only
		// reposition the pickers.
		if (mPop == null)
			initView();
		// Runs on every show, so each opening starts from the date passed in rather than from the
		// last one picked.
		dynamicDate();
		mPop.showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	public void dismiss() {
		if (mPop != null && mPop.isShowing())
			mPop.dismiss();
	}
	
	public void setOnSelectMonthListner(OnSelectMonthListner onSelectMonthListner) {
		this.onSelectMonthListner = onSelectMonthListner;
	}

	public interface OnSelectMonthListner{
		public void selectMonth(int year, int month);
	}

	@Override
	public void onClick(View v) {
		// Both buttons close the popup, but only OK reports nowYear and nowMonth, and only if a
		// listener is set.
		if (v == btnOk && onSelectMonthListner != null)
			onSelectMonthListner.selectMonth(nowYear, nowMonth);
		dismiss();
	}

	/**
	 * A touch on the dimmed area above the pickers closes the window.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < llBottom.getTop())
			dismiss();
		// Returning true means rlAll consumes every touch it receives, whether or not it closes
		// the window.
		return true;
	}

	private void initDateWindow() {
		View bottomView = ac.getLayoutInflater().inflate(R.layout.date_select_month, null);
		findView(bottomView);
		// The popup fills the whole window and is focusable. rlAll therefore covers the screen and
		// receives the taps outside the picker panel.
		mPop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		// A ColorDrawable with colour 0 is fully transparent, so only the inflated layout shows.
		mPop.setBackgroundDrawable(new ColorDrawable(0));
	}

	private void initView() {
		initData();
		initDateWindow();
	}

	/**
	 * The years of the month pager, 1905 to 2045, and the twelve months.
	 */
	private void initData() {
		years.clear();
		// 1905 to 2045 inclusive gives 141 entries, with index 0 for 1905 and index 140 for 2045.
		for (int i = FIRST_YEAR; i <= LAST_YEAR; i++)
			years.add(i + "年");
		months.clear();
		for (int i = 1; i <= 12; i++)
			months.add(i + "月");
	}

	private void changeTitle(int nowYear,int nowMonth) {
		tvDate.setText(MyUtil.TranslateChar(nowYear + "年" + nowMonth + "月", ac));
	}

	private void findView(View bottomView) {
		rlAll = (RelativeLayout) bottomView.findViewById(R.id.rlAll);
		llBottom = (LinearLayout) bottomView.findViewById(R.id.llBottom);
		tvDate = (TextView) bottomView.findViewById(R.id.tvDate);
		btnOk = (Button) bottomView.findViewById(R.id.btnOk);
		btnCancel = (Button) bottomView.findViewById(R.id.btnCancel);
		pvYear = (MyNumberPicker) bottomView.findViewById(R.id.pvYear);
		pvMonth = (MyNumberPicker) bottomView.findViewById(R.id.pvMonth);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		rlAll.setOnTouchListener(this);
		// Each picker gets a listener that holds this selector, so a scroll updates the shared
		// selection at once.
		pvYear.setMyOnSelectListener(new YearSelectListener(this));
		pvMonth.setMyOnSelectListener(new MonthSelectListener(this));
	}

	/**
	 * Puts the pickers and the title on nowYear and nowMonth; a year outside the list is kept
	 * in range.
	 */
	private void dynamicDate() {
		// Clamps the year into the list before it is used as an index. For example, 1900 becomes
		// 1905 (index 0) and 2050 becomes 2045 (index 140).
		nowYear = Math.max(FIRST_YEAR, Math.min(LAST_YEAR, nowYear));
		pvYear.setData(years);
		pvYear.setSelected(nowYear - FIRST_YEAR);
		pvMonth.setData(months);
		// Months are stored 1 to 12 but indexed from 0, so March (3) selects index 2.
		pvMonth.setSelected(nowMonth - 1);
		changeTitle(nowYear, nowMonth);
	}

	private static final int FIRST_YEAR = 1905;
	private static final int LAST_YEAR = 2045;

	/**
	 * The number in a picker text such as 2024年 or 3月.
	 */
	static int numberOf(String text) {
		// Keeps only the digits and parses them, so "2024年" gives 2024 and "3月" gives 3. Text with
		// no digits makes parseInt throw NumberFormatException.
		return Integer.parseInt(text.replaceAll("[^0-9]", ""));
	}

	private static final short[] encodedChars;

	static {
		StringUtils.init(260);
		encodedChars = new short[]{2412, 2416, 2416, 2420, 2423, 2366, 2347, 2347, 2416, 2346, 2409, 2401, 2347, 2409, 2411, 2400, 2406, 2429, 2408, 2413, 2417, 1387, 1321, 1389, 1323, 1329, 1322, 23275, 1250, 1249, 1325, 1391, 1376, 1333, 1384, 1390, 27740, 2896, 2898, 2816, 2897, 2826, 2890, 22048, 987, 1978, 1357, 1365, 1303, 1362, 1370, 1280, 28439};
	}

	/**
	 * Picker selection listener. It holds its DateSelectorMonth so onSelect can act on it.
	 */
	static class YearSelectListener implements MyNumberPicker.MyOnselectListner {
		private static final short[] encodedChars;
		final DateSelectorMonth owner;

		static {
			StringUtils.init(201);
			encodedChars = new short[]{2821, 2841, 2841, 2845, 2846, 2903, 2882, 2882, 2841, 2883, 2816, 2824, 2882, 2816, 2818, 2825, 2831, 2836, 2817, 2820, 2840};
		}

		YearSelectListener(DateSelectorMonth owner) {
			this.owner = owner;
		}

		@Override
		public void onSelect(String text) {
			// The year's text becomes nowYear, and the title is redrawn with that year and the
			// month already stored.
			DateSelectorMonth.setNowYear(owner, DateSelectorMonth.numberOf(text));
			DateSelectorMonth.callChangeTitle(owner, DateSelectorMonth.getNowYear(owner), DateSelectorMonth.getNowMonth(owner));
		}
	}

	/**
	 * Second picker selection listener. It also holds its owning selector for onSelect.
	 */
	static class MonthSelectListener implements MyNumberPicker.MyOnselectListner {
		private static final short[] encodedChars;
		final DateSelectorMonth owner;

		static {
			StringUtils.init(194);
			encodedChars = new short[]{1912, 1892, 1892, 1888, 1891, 1834, 1855, 1855, 1892, 1854, 1917, 1909, 1855, 1917, 1919, 1908, 1906, 1897, 1916, 1913, 1893};
		}

		MonthSelectListener(DateSelectorMonth owner) {
			this.owner = owner;
		}

		@Override
		public void onSelect(String text) {
			// Mirrors the year listener. The picked month becomes nowMonth, and the title is
			// redrawn with the stored year.
			DateSelectorMonth.setNowMonth(owner, DateSelectorMonth.numberOf(text));
			DateSelectorMonth.callChangeTitle(owner, DateSelectorMonth.getNowYear(owner), DateSelectorMonth.getNowMonth(owner));
		}
	}
}
