/*
 * Feeds a grid of dream keywords. Each cell shows the keyword of the DreamDetail at the same list
 * position, and a recycled cell view is reused whenever the grid passes one in.
 */
package predictor.calendar.ui.dream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;

/**
 * The grid of dream keywords; position p is list entry p.
 */
public class DreamAdapter extends BaseAdapter {
	private List<DreamDetail> list;
	private Context context;

	public DreamAdapter(List<DreamDetail> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids shift if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The view is inflated without a parent, so the root's layout_ attributes from the XML
			// are dropped and the grid supplies its own.
			convertView = LayoutInflater.from(context).inflate(R.layout.dream_more_item, null);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.tv);
		tv.setText(list.get(position).keyword);
		return convertView;
	}
}
