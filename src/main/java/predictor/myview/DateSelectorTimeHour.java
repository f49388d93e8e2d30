/*
 * A dialog picks an hour and a minute on two number pickers whose lists are filled once in init,
 * with each index equal to the value it shows. The show overloads set the starting selection,
 * either from explicit values or from a Date. OK builds a Date for today at that time and passes
 * it, with the raw hour and minute, to the registered listener.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;
import predictor.util.DisplayUtil;

public class DateSelectorTimeHour extends Dialog {

	private Activity activity;
	private MyNumberPicker pv_hour;
	private MyNumberPicker pv_minute;
	private Button btn_ok;
	private Button btn_cancel;
	private OnSelectTimeListener onSelectTimeListener;

	public DateSelectorTimeHour(Activity context) {
		super(context);
		this.activity = context;
		init();
	}

	private void init() {
		//去掉Dialog的标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		View contentView = LayoutInflater.from(activity).inflate(R.layout.date_selector_time_hour_view, null);
		// Dialog width is the screen width minus 30 dp on each side.
		LinearLayout.LayoutParams dialog_content = new LinearLayout.LayoutParams(DisplayUtil.getDisplaySize(activity).width- DisplayUtil.dip2px(activity, 30)*2, ViewGroup.LayoutParams.WRAP_CONTENT);
		setContentView(contentView, dialog_content);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		
		pv_hour = (MyNumberPicker) contentView.findViewById(R.id.pv_hour);
		pv_minute = (MyNumberPicker) contentView.findViewById(R.id.pv_minute);
		btn_ok = (Button) contentView.findViewById(R.id.btn_ok);
		btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
		List<String> hours = new ArrayList<>();
		for (int i = 0; i < 24; i++) {
			// Two-digit labels 00 to 23; because index equals value, getValue returns the hour
			// directly.
			hours.add( (i<10? "0"+i : i)+"" );
		}
		pv_hour.setData(hours);
		List<String> minutes = new ArrayList<>();
		for (int i = 0; i < 60; i++) {
			// Labels 00 to 59, indexed the same way as the hours.
			minutes.add( (i<10? "0"+i : i)+"" );
		}
		pv_minute.setData(minutes);
		
		btn_ok.setOnClickListener(onClickListener);
		btn_cancel.setOnClickListener(onClickListener);
	}

	
	private android.view.View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			int viewId = v.getId();
			if (viewId == R.id.btn_ok) {
				// Starts from the current moment, so the date part is today; seconds and
				// milliseconds are zeroed so only the hour and minute carry over.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.HOUR_OF_DAY, pv_hour.getValue());
				calendar.set(Calendar.MINUTE, pv_minute.getValue());
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MILLISECOND, 0);
				if (onSelectTimeListener != null) {
					onSelectTimeListener.onTime(pv_hour.getValue(), pv_minute.getValue(), calendar.getTime());
				}
				dismiss();
			} else if (viewId == R.id.btn_cancel) {
				dismiss();
			}
		}
	};

	public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
		this.onSelectTimeListener = onSelectTimeListener;
	}

	/**
	 * 显示对话框, 默认选中当前时间
	 */
	@Override
	public void show() {
		show(new Date());
	}
	
	/**
	 * 初始化设置时间
	 */
	public void show(int hour, int minute) {
		super.show();
		// The values are used as list indices, so the hour must be 0 to 23 and the minute 0 to 59.
		pv_hour.setSelected(hour);
		pv_minute.setSelected(minute);
	}
	
	/**
	 * 指定一个Date对象，
	 * 会从date对象中解析时分对应的时间
	 * @param date
	 */
	public void show(Date date) {
		super.show();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// The time is read in the default time zone.
		show(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
	}

	public interface OnSelectTimeListener {
		public void onTime(int hour, int minute, Date date);
	}
}
