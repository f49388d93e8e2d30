/*
 * Shows a list of strings in a 150dp-wide focusable popup, with optional text and background
 * colours for each row. setData and setStyleInfo each fill an internal collection that the adapter
 * shares by reference, then refresh the adapter. getView reads both collections by row position.
 * Item clicks dismiss the popup before reaching the caller's listener.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class ListViewPopupWindow extends PopupWindow {
	private LayoutInflater inflater;
	private ListView listView;
	private List<String> data;
	private ListViewPopupWindowAdapter adapter;
	/**
	 * Row styles are keyed by list position, not by string, so a style stays on its position when
	 * setData changes the rows.
	 */
	private SparseArray<StyleInfo> styleInfos;
	
	public ListViewPopupWindow(Context context) {
		super(context);
		
		inflater = LayoutInflater.from(context);
		View contentView = inflater.inflate(R.layout.listview_popupwindow_layout, null);
		
		listView = (ListView) contentView.findViewById(R.id.listView);
		
		data = new ArrayList<String>();
		styleInfos = new SparseArray<StyleInfo>();
		
		adapter = new ListViewPopupWindowAdapter(context, data, styleInfos);
		listView.setAdapter(adapter);
		
		setAnimationStyle(R.style.popwin_anim_style);
		setContentView(contentView);
		setWidth(DisplayUtil.dip2px(context, 150f));
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable());
	}
	
	public void setData(List<String> list) {
		data.clear();
		data.addAll(list);
		adapter.notifyDataSetChanged();
	}
	
	public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Dismissed before the listener runs, whether or not one was supplied.
				dismiss();

				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
	}
	
	/**
	 * Copies the entries into the shared array rather than keeping the caller's, so later changes
	 * to infos have no effect until this is called again.
	 */
	public void setStyleInfo(SparseArray<StyleInfo> infos) {
		styleInfos.clear();
		for (int i = 0; i < infos.size(); i++) {
			int key = infos.keyAt(i);
			StyleInfo info = infos.get(key);
			styleInfos.put(key, info);
		}
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * A colour of 0 in either field means no override, so backgroundColor, left unset by the
	 * constructor, keeps the default background.
	 */
	public static class StyleInfo {
		public int textColor;
		public int backgroundColor;
		
		public StyleInfo(int textColor) {
			super();
			this.textColor = textColor;
		}
	}
	
	public class ListViewPopupWindowAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater inflater;
		private List<String> data;
		private SparseArray<StyleInfo> styleInfos;

		public ListViewPopupWindowAdapter(Context context, List<String> data, SparseArray<StyleInfo> styleInfos) {
			super();
			this.context = context;
			this.data = data;
			this.styleInfos = styleInfos;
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
			// The ViewHolder stored in the tag lets recycled rows skip findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listview_popupwindow_item, null);
				holder.textView = (TextView) convertView.findViewById(R.id.textView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			String info = data.get(position);
			// After MyUtil.TranslateChar, every 歷 in the result is replaced by 曆.
			holder.textView.setText(MyUtil.TranslateChar(info, this.context).replace("歷", "曆"));
			
			// Defaults are applied on every call because a recycled row may still carry another
			// position's style.
			holder.textView.setTextColor(context.getResources().getColor(android.R.color.black));
			holder.textView.setBackgroundResource(R.drawable.btn_white_selector);
			
			StyleInfo styleInfo = styleInfos.get(position);
			if (styleInfo != null) {
				// Fully transparent black, value 0, cannot be set as an override because it equals
				// the no-override marker.
				if (styleInfo.textColor != 0) {
					holder.textView.setTextColor(styleInfo.textColor);
				}
				if (styleInfo.backgroundColor != 0) {
					holder.textView.setBackgroundColor(styleInfo.backgroundColor);
				}
			}
			return convertView;
		}

		public class ViewHolder {
			public TextView textView;
		}
	}
}
