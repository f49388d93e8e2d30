/*
 * Shows a list of strings in a title-less dialog with a transparent window background. The caller
 * gives the size, or the Activity constructor uses 60% of the display width with a height set by
 * the content. setData replaces the contents of the list the adapter reads. Item clicks dismiss
 * the dialog before they are passed on to the caller's listener.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class ListViewDialog extends Dialog {
	private LayoutInflater inflater;
	private ListView listView;
	private List<String> data;
	private ListViewDialogAdapter adapter;

	public ListViewDialog(Activity activity) {
		// A 1080-pixel-wide display gives a 648-pixel dialog; the cast drops any fraction.
		this(activity,
				(int) (DisplayUtil.getDisplaySize(activity).width * 0.6), ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public ListViewDialog(Context context, int width, int height) {
		super(context);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		inflater = LayoutInflater.from(getContext());
		View contentView = inflater.inflate(R.layout.listview_dialog_layout, null);
		setContentView(contentView,
				new LinearLayout.LayoutParams(width, height));

		listView = (ListView) contentView.findViewById(R.id.listView);
		// This one list instance is shared with the adapter; setData changes it in place instead
		// of replacing it.
		data = new ArrayList<String>();
		adapter = new ListViewDialogAdapter(getContext(), data);
		listView.setAdapter(adapter);

		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	public void setData(List<String> list) {
		data.clear();
		data.addAll(list);
		adapter.notifyDataSetChanged();
	}

	public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The dialog is dismissed on every item click, even when the supplied listener is
				// null.
				dismiss();
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(parent, v, position, id);
				}
			}

		});
	}
	
	/**
	 * Forwards to ListView.setSelection, which positions the list at that row.
	 */
	public void setSelection(int position) {
		listView.setSelection(position);
	}

	public class ListViewDialogAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater inflater;
		private List<String> data;

		public ListViewDialogAdapter(Context context, List<String> data) {
			super();
			this.context = context;
			this.data = data;
			inflater = LayoutInflater.from(context);
		}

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
			ViewHolder holder = null;
			// Rows are recycled: a new row is inflated and its TextView cached in the tag only
			// when no convertView is given.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listview_dialog_item, null);
				holder.textView = (TextView) convertView.findViewById(R.id.textView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			String info = data.get(position);
			// Each item's string is passed through MyUtil.TranslateChar with the adapter's context
			// before it is shown.
			holder.textView.setText(MyUtil.TranslateChar(info, this.context));
	
			return convertView;
		}

		public class ViewHolder {
			public TextView textView;
		}
	}
}
