/*
 * Dialog that lists the hours from ConstantData.HourInfoList as text in data, with the row at
 * index selected drawn as checked by TimeAdapter. The starting selection is the period of the
 * present hour. Tapping a row stores its index, redraws the rows and dismisses the dialog, then
 * hands the tap to the listener, which can read the chosen text through getSelectedItemString.
 * Cancelling by back or by an outside touch leaves selected unchanged and calls no listener.
 */
package predictor.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import predictor.calendar.R;
import predictor.fate.ChineseHourInfo;
import predictor.util.MyUtil;
import predictor.utilies.ConstantData;

/**
 * 选择时辰的对话框：十二时辰，每项为时辰名加钟点，如 子时(23:00-00:59)。打开前选中的是现在的时辰
 */
public class TimeSelectorDialog extends Dialog {
	private ListView listView;
	private TimeAdapter adapter;
	/**
	 * Holds untranslated text; translation happens only when a row is drawn, so
	 * getSelectedItemString returns the untranslated form.
	 */
	private List<String> data = new ArrayList<String>();
	/**
	 * Example: at 14:xx, (14 + 1) / 2 = 7; at 00:xx, 1 / 2 = 0.
	 */
	private int selected;
	private AdapterView.OnItemClickListener onItemClickListener;

	public TimeSelectorDialog(Context context) {
		super(context);
		// Must come before setContentView, or the title feature cannot be changed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflated with no parent because the dialog window becomes its parent.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.time_selector_dialog_layout, null);
		setContentView(view);
		for (ChineseHourInfo info : ConstantData.HourInfoList) {
			// End is exclusive, so 子时 (23 to 1) reads 23:00-00:59.
			data.add(info.TypeName + String.format("(%02d:00-%02d:59)", info.Start, (info.End + 23) % 24));
		}
		// 23:00 and 00:00 are both 子时, index 0; then every two hours one more.
		selected = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12;
		listView = (ListView) view.findViewById(R.id.listView);
		adapter = new TimeAdapter();
		listView.setAdapter(adapter);
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The choice is kept before the callback, which reads it back through
				// getSelectedItemString.
				selected = position;
				// Redraws the check boxes for the new choice.
				adapter.notifyDataSetChanged();
				TimeSelectorDialog.this.dismiss();
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
	}

	public String getSelectedItemString() {
		// Before any tap, this returns the period of the hour the dialog was built in.
		return data.get(selected);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	class TimeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when one is given, inflating only when there is none.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.time_selector_listview_item, parent, false);
			}
			CheckBox cb_check = (CheckBox) convertView.findViewById(R.id.cb_check);
			TextView tv_text = (TextView) convertView.findViewById(R.id.tv_text);
			// The check box only shows the choice; the row takes the click.
			cb_check.setClickable(false);
			cb_check.setFocusable(false);
			// Set on every bind, because a recycled row may carry an old check.
			cb_check.setChecked(position == selected);
			tv_text.setText(MyUtil.TranslateChar(data.get(position), getContext()));
			return convertView;
		}
	}
}
