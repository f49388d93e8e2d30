/*
 * Builds an hour-and-minute picker panel, shows the picked time in a title as "HH点MM分", and
 * reports OK or Cancel to a TimeListner. The constructor inflates the layout, fills both pickers
 * with zero-padded labels and hooks their selection callbacks. Each callback stores the picked
 * number in nowHour or nowMinute and redraws the title. notifyView seeds the starting time and
 * returns the inflated view for the caller to host. setTimeListner must be called before either
 * button is pressed.
 */
package predictor.calendar.dockets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.datepicker.DatePickerView;
import predictor.datepicker.MyTimePicker;

public class TimeSelectorView implements View.OnClickListener {

	private Button btnOk;
	private Button btnCancel;
	private TextView tvTime;
	private MyTimePicker pvHour;
	private MyTimePicker pvMinute;
	private View v;
	private int nowHour;
	private int nowMinute;
	private List<String> hours;
	private List<String> minutes;
	private TimeListner timeListner;
	private Activity ac;
	public TimeSelectorView(Activity ac) {
		this.ac = ac;
		v = LayoutInflater.from(ac).inflate(R.layout.view_time_select2, null);
		findView(v);
		initView();
	}

	/**
	 * Pads single digits to two places: (7, 5) becomes "07点05分".
	 */
	private void changeTitle(int hour, int minute) {
		String hour_s = "";
		if (hour < 10) {
			hour_s = "0" + hour;
		} else {
			hour_s = hour + "";
		}
		String min_s = "";
		if (minute < 10) {
			min_s = "0" + minute;
		} else {
			min_s = minute +"";
		}
		String time = "";
		time = hour_s + "点" +min_s + "分";
		tvTime.setText(time);
	}

	private void dynamicDate() {
		// 监听选择来改变时间
		pvHour.setOnSelectListener(new DatePickerView.OnSelectListner() {

			@Override
			public void onSelect(String text) {
				// The list holds "00".."23" in order, so a label's index is its number; "09" gives
				// 9. A label not in the list would give -1.
				nowHour = hours.indexOf(text);
				changeTitle(nowHour, nowMinute);
			}
		});
		pvMinute.setOnSelectListener(new DatePickerView.OnSelectListner() {

			@Override
			public void onSelect(String text) {
				// Same index rule as for hours, over "00".."59".
				nowMinute = minutes.indexOf(text);
				changeTitle(nowHour, nowMinute);
			}
		});
	}

	private void findView(View v) {
		btnOk = (Button) v.findViewById(R.id.btnOk);
		btnCancel = (Button) v.findViewById(R.id.btnCancel);
		tvTime = (TextView) v.findViewById(R.id.tvTime);
		pvHour = (MyTimePicker) v.findViewById(R.id.pvHour);
		pvMinute = (MyTimePicker) v.findViewById(R.id.pvMinute);
	}

	private void initView() {
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		hours = new ArrayList<String>();
		// Builds 24 labels, 0 to 23, in order; the index lookup in dynamicDate depends on this
		// order.
		for (int i = 0; i <= 23; i++) {
			String hour = "";
			if (i < 10) {
				hour = "0" + i;
			} else {
				hour = i + "";
			}
			hours.add(hour);
		}
		pvHour.setData(hours);
		minutes = new ArrayList<String>();
		for (int i = 0; i <= 59; i++) {
			String min = "";
			if (i < 10) {
				min = "0" + i;
			} else {
				min = i + "";
			}
			minutes.add(min);
		}
		pvMinute.setData(minutes);

		dynamicDate();
	}

	public View notifyView(int hour, int min) {
		// Stored before the pickers move, so OK returns this time even if the user picks nothing.
		this.nowHour = hour;
		this.nowMinute = min;
		changeTitle(hour, min);
		String hour_s = "";
		if (hour < 10) {
			hour_s = "0" + hour;
		} else {
			hour_s = hour + "";
		}
		pvHour.setSelected(hour_s);
		String min_s = "";
		if (min < 10) {
			min_s = "0" + min;
		} else {
			min_s = min + "";
		}
		pvMinute.setSelected(min_s);
		// Returns the same view on every call. The pickers keep their labels, and only the
		// selection and title change.
		return v;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnOk) {
			// Throws NullPointerException if no listener was set.
			timeListner.isOK(nowHour, nowMinute);
		} else if (id == R.id.btnCancel) {
			timeListner.isCancel();
		}
	}

	public void setTimeListner(TimeListner listener) {
		timeListner = listener;
	}

	public interface TimeListner {
		public void isOK(int hour, int mine);

		public void isCancel();
	}
}
