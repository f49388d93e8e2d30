/*
 * A single-choice list dialog: a ListView inside a title-less dialog with a transparent
 * background, 70% of the display wide, filled from an internal list of Item rows. setData copies
 * the caller's rows into that list, which the adapter holds by reference, and refreshes the view.
 * Tapping a row marks only that row as selected, dismisses the dialog, and then forwards the tap
 * to the listener given to setOnItemClickListener. setIsShowImage controls the image column; the
 * adapter reads the flag only when it binds rows.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 自定义选择对话框，可用于下拉列表
 */
public class SpinnerDialog extends Dialog {
	private LayoutInflater inflater;
	private ListView listView;
	private ListViewDialogAdapter adapter;
	/**
	 * This is the same list instance that the adapter holds. It is only ever cleared and refilled,
	 * never reassigned, so the adapter always sees the current rows.
	 */
	private List<Item> data;
	private AdapterView.OnItemClickListener onItemClickListener;
	private boolean isShowImage;

	public SpinnerDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 设置主背景透明
		inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.listview_dialog_layout, null);
		// The context must be an Activity, or this cast throws. Width example: a display 1080 wide
		// gives (int)(1080 * 0.7) = 756.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (DisplayUtil.getDisplaySize((Activity) context).width * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT);
		setContentView(view, lp);
		listView = (ListView) view.findViewById(R.id.listView);
		data = new ArrayList<Item>();
		adapter = new ListViewDialogAdapter(getContext(), data);
		listView.setAdapter(adapter);
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the tapped row ends up with isSelect true. The rows are the same objects
				// the caller passed to setData, so the caller's Items change as well.
				for (int j = 0; j < data.size(); j++) {
					data.get(j).isSelect = j == position;
				}
				// The dialog is dismissed before the external listener runs. A null listener just
				// skips the callback.
				SpinnerDialog.this.dismiss();
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
	}

	/**
	 * 设置数据
	 * 
	 * @param data
	 */
	public void setData(List<Item> data) {
		// Only references are copied, so the list passed in must be non-null. Later changes to
		// that list do not affect the dialog until setData is called again.
		this.data.clear();
		this.data.addAll(data);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 是否显示图片
	 * 
	 * @param isShow
	 */
	public void setIsShowImage(boolean isShow) {
		this.isShowImage = isShow;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public class ListViewDialogAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private Context context;
		private List<Item> data;

		public ListViewDialogAdapter(Context context, List<Item> data) {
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
			// The id is simply the position, which is the same id passed on to the item click
			// listener.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View view;
			// A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only
			// for newly inflated rows.
			if (convertView == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.spinner_dialog_item, null);
				holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
				holder.iv_check = (ImageView) view.findViewById(R.id.iv_check);
				holder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			Item item = data.get(position);
			holder.tv_text.setText(MyUtil.TranslateChar(item.text, context));
			// The selected row gets a disabled check image and the others an enabled one, so the
			// drawable's enabled state shows the selection.
			holder.iv_check.setEnabled(!item.isSelect);
			// 图片
			if (isShowImage) {
				// An image of 0 means no image. INVISIBLE keeps the column's space so the text
				// stays aligned, while GONE below removes the column when images are turned off.
				if (item.image == 0) {
					holder.iv_image.setVisibility(View.INVISIBLE);
				} else {
					holder.iv_image.setVisibility(View.VISIBLE);
					holder.iv_image.setImageResource(item.image);
				}
			} else {
				holder.iv_image.setVisibility(View.GONE);
			}
			return view;
		}

		public class ViewHolder {
			public TextView tv_text;
			public ImageView iv_check, iv_image;
		}
	}

	/**
	 * The constructors that take no image leave it at 0, and those that take no flag leave
	 * isSelect false.
	 */
	public static class Item {
		public int image;
		public String text;
		public boolean isSelect;

		public Item(int image, String text) {
			super();
			this.image = image;
			this.text = text;
		}

		public Item(String text, boolean isSelect) {
			super();
			this.text = text;
			this.isSelect = isSelect;
		}

		public Item(int image, String text, boolean isSelect) {
			super();
			this.image = image;
			this.text = text;
			this.isSelect = isSelect;
		}

		public Item(String text) {
			super();
			this.text = text;
		}
	}
}
