package predictor.calendar.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.vip.StringUtils;
import predictor.datepicker.MyNumberPicker;

/**
 * Popup for picking a year and a month. It listens to touches and clicks on its own views, and
 * reports the pick through OnSelectMonthListner.
 */
public class DateSelectorMonth implements View.OnTouchListener,View.OnClickListener{
	
	private MyNumberPicker pvYear;
	private MyNumberPicker pvMonth;
	private List<String> years = new ArrayList<String>();			
	private List<String> months = new ArrayList<String>();									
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
	 * Only the activity is stored here. The pickers, buttons and popup stay null until the native
	 * init methods build them.
	 */
	public DateSelectorMonth(Activity context) {
		this.ac=context;
	}

	static native int access$000(DateSelectorMonth selector);

	static native int access$002(DateSelectorMonth selector, int value);

	static native int access$100(DateSelectorMonth selector);

	static native int access$102(DateSelectorMonth selector, int value);

	static native void access$200(DateSelectorMonth selector, int year, int month);

	public native void ShowPop(int x, int y);

	public native void dismiss();
	
	public native void setOnSelectMonthListner(OnSelectMonthListner onSelectMonthListner);

	/**
	 * Receives the picked year and month as plain ints.
	 */
	public interface OnSelectMonthListner{
		public void selectMonth(int year, int month);
	}

	@Override
	public native void onClick(View v);

	@Override
	public native boolean onTouch(View v, MotionEvent event);

	private native void initDateWindow();

	private native void initView();

	private native void initData();

	private native void changeTitle(int nowYear,int nowMonth);

	private native void findView(View bottomView);

	private native void dynamicDate();

	private static final short[] encodedChars;

	static {
		// Runs once per class load, before encodedChars is assigned in the same static block.
		StringUtils.init(260);
		encodedChars = new short[]{2412, 2416, 2416, 2420, 2423, 2366, 2347, 2347, 2416, 2346, 2409, 2401, 2347, 2409, 2411, 2400, 2406, 2429, 2408, 2413, 2417, 1387, 1321, 1389, 1323, 1329, 1322, 23275, 1250, 1249, 1325, 1391, 1376, 1333, 1384, 1390, 27740, 2896, 2898, 2816, 2897, 2826, 2890, 22048, 987, 1978, 1357, 1365, 1303, 1362, 1370, 1280, 28439};
	}
}
