/*
 * Shows an Android dialog with a single-choice radio list, built through the nested Builder.
 * Builder.setSingleChoiceItems stores the row texts, optional sub-labels, the checked index, a row
 * listener and a button listener, and create() hands them to the dialog's private
 * setSingleChoiceItems. The type value picks the bottom area: 0 wires OK/Cancel, 1 hides the tip
 * and button bar, and any other value wires the buttons and shows the delete-folder text. Row taps
 * call the row listener and move the radio mark through DialogAdapter. Button taps pass the
 * button's view id to the button listener as its "which" argument.
 */
package predictor.calendar.ui.note.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.util.MyUtil;

public class CalendarTimeSetAlertDialogUtil extends Dialog implements AdapterView.OnItemClickListener , View.OnClickListener{
	/**
	 * Never reassigned, so onItemClick's check depends only on whether a row listener was
	 * supplied.
	 */
	private boolean mIsSingleChoice = true; // 是否单项选择

	private String[] mItems_more;
	private String[] mItems;
	private ListView mListView;
	private LinearLayout single_bottom;
	private TextView tips_single,tips_below;
	private Button singleCancel,singleOk;
	private int mCheckedItem;
	private int mType;
	private DialogInterface.OnClickListener mSingleChoiceClickListener;
	private DialogInterface.OnClickListener onclick;
	private DialogAdapter adapter;
	private RelativeLayout tip;
	/**
	 * Static, so every dialog and adapter shares it, and the last tapped position outlives the
	 * dialog that set it.
	 */
	private static int expandPosition = -1;
	/**
	 * The views are looked up here, in the constructor, so setSingleChoiceItems can change them
	 * right after construction.
	 */
	public CalendarTimeSetAlertDialogUtil(Context context, int theme) {
		super(context, theme);
		setupViews();  // 初始化视图
	}

	/**
	 * When items is null or empty, no adapter is created and the list keeps its layout visibility.
	 * The type branches below still run.
	 */
	private void setSingleChoiceItems(int type,String[] items,String[] items_more, int checkedItem,
			DialogInterface.OnClickListener listener,DialogInterface.OnClickListener onclick) {
		mItems = items;
		mType=type;
		mItems_more= items_more;
		mSingleChoiceClickListener = listener;
		this.onclick=onclick;
		mCheckedItem = checkedItem;
		if (mItems != null && mItems.length > 0) {

			mListView.setVisibility(View.VISIBLE);
			adapter = new DialogAdapter(getContext(),items,items_more,
					checkedItem);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(this);
			mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		}
		// Type 0 keeps the layout's default tip and buttons and only attaches click handling.
		// onclick must then be non-null, or a button tap throws.
		if (type==0) {
            singleOk.setOnClickListener(this);
            singleCancel.setOnClickListener(this);
		}
		else if (type==1) {
			tip.setVisibility(View.GONE);
			tips_single.setVisibility(View.GONE);
			single_bottom.setVisibility(View.GONE);
			
		}
		else
		{
			singleOk.setOnClickListener(this);
			singleCancel.setOnClickListener(this);
			// Reads resources through the static CalendarTab.instence, which must be set whenever
			// type is neither 0 nor 1.
			tips_single.setText(CalendarTab.instence.getResources().getString(R.string.delete_folder));
			tips_below.setVisibility(View.VISIBLE);
		}
	}


	private void setupViews() {
		setContentView(R.layout.calendar_set_time_dialog_view);
		mListView = (ListView) findViewById(R.id.list);
		tips_single = (TextView) findViewById(R.id.tips_single);
		tips_below = (TextView) findViewById(R.id.tips_below);
		single_bottom = (LinearLayout) findViewById(R.id.single_bottom);
		singleCancel = (Button) findViewById(R.id.singleCancel);
		singleOk = (Button) findViewById(R.id.singleOk);
		tip= (RelativeLayout) findViewById(R.id.tip);
	}

	@Override
	public void onClick(View v) {
		// Both buttons go to the same listener, and the caller tells them apart by comparing the
		// second argument with R.id.singleOk or R.id.singleCancel.
		switch (v.getId()) {
		case R.id.singleOk:
			// 调用按钮点击事件监听器
			onclick.onClick(this, v.getId());
			break;
		case R.id.singleCancel:
			onclick.onClick(this, v.getId());
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		// The listener is told first, then the adapter redraws. Tapping row 2, for example, calls
		// listener.onClick(dialog, 2) and then serStates(2), so row 2 becomes the only checked
		// radio.
		if (mIsSingleChoice && mSingleChoiceClickListener != null) {

			mSingleChoiceClickListener.onClick(this, position);
			adapter.serStates(position);
		}
	}

	/**
	 * Binds each row to items[position], plus items_more[position] when sub-labels exist. The
	 * radio button reflects checkedItem.
	 */
	public static class DialogAdapter extends BaseAdapter {
		private String[] items;
		private String[] items_more;
		private int checkedItem;
		private Context context;

		public DialogAdapter() {
		}

		public DialogAdapter(Context context,String[] items,String[] items_more, int checkedItem) {
			this.context = context;
			this.items = items;
			this.items_more =items_more;
			this.checkedItem = checkedItem;
		}

		@Override
		public int getCount() {
			return items.length;
		}

		@Override
		public Object getItem(int arg0) {
			return items[arg0];
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows reuse the ViewHolder stored in the tag, which saves a findViewById for
			// each bind.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater
						.from(context)
						.inflate(
								R.layout.calendar_set_time_radio_item,null);
				holder.time_tv = (TextView) convertView
						.findViewById(R.id.time_tv);
				holder.time_item_tv= (TextView) convertView
				.findViewById(R.id.time_item_tv);
				holder.time_radioBtn = (RadioButton) convertView
						.findViewById(R.id.time_radioBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.time_tv.setText(MyUtil.TranslateChar(items[position],context));
			// When items_more is non-null, it needs at least as many entries as items. When it is
			// null, the sub-label's visibility is left as the layout or the recycled row had it.
			if (items_more!=null) {
				holder.time_item_tv.setVisibility(View.VISIBLE);
			   holder.time_item_tv.setText(MyUtil.TranslateChar(items_more[position],context));
			}
			if (expandPosition==position)
			{
				holder.time_radioBtn.setChecked(true);
			}
			else		
			{
				holder.time_radioBtn.setChecked(false);
			}
			// This second test overwrites the first, so a row ends up checked exactly when
			// position equals checkedItem. After serStates, both values are the same.
			if (position == checkedItem) {
				holder.time_radioBtn.setChecked(true);
			} else {
				holder.time_radioBtn.setChecked(false);
			}

			return convertView;
		}
		/**
		 * Sets the shared expandPosition and the checked index together, then rebinds every
		 * visible row so only the new position shows as checked.
		 */
		public void serStates(int pos)
		{
			expandPosition = pos;
			checkedItem=expandPosition;
			notifyDataSetChanged();
		}

		static class ViewHolder {
			TextView time_tv;
			TextView time_item_tv;
			RadioButton time_radioBtn;
		}
	}

	/**
	 * Holds the settings until create(). mCheckedItem defaults to 0, so the first row is checked
	 * unless another index is given.
	 */
	public static class Builder {
		private final Context mContext;

		private String[] mItems;
		private String[] mItem_more;

		private boolean mIsSingleChoice = true;

		private int mCheckedItem = 0;
		private DialogInterface.OnClickListener mSingleChoiceClickListener;

		private DialogInterface.OnClickListener onclick;

		private View mView;
		private int mType;

		private CalendarTimeSetAlertDialogUtil mAlertDialog;

		public Builder(Context context) {
			this.mContext = context;
		}

		/**
		 * 设置单项选择列表项<br>
		 * 需要设置监听器<br>
		 * 
		 * @param items
		 *            要显示的字符串数组
		 * @param checkedItem
		 *            默认选中哪一项
		 * @param listener
		 *            选择事件监听器
		 * @param type
		 *            不同的Dialog类型 
		 */
		public Builder setSingleChoiceItems(int type,final String[] items,final String[] items_more,
				final int checkedItem,
				final DialogInterface.OnClickListener listener,
				final DialogInterface.OnClickListener listener1) {
			this.mType = type;
			this.mItems = items;
			this.mItem_more=items_more;
			this.mSingleChoiceClickListener = listener;
			this.onclick = listener1;
			this.mCheckedItem = checkedItem;
			return this;
		}

		public void setView(View view) {
			this.mView = view;
		}

		/**
		 * 创建单项选择的Dialog<br>
		 * 创建前需要调用setSingleChoiceItems()方法并设置监听器<br>
		 */
		public CalendarTimeSetAlertDialogUtil create() {
			// 实例化一个指定样式的Dialog
			mAlertDialog = new CalendarTimeSetAlertDialogUtil(mContext,R.style.CustomAlertDialogBackground);

			// Without items, the dialog still appears, but its list is not filled and its buttons
			// have no click handling.
			if ((mIsSingleChoice) && mItems != null && mItems.length > 0) {
				mAlertDialog.setSingleChoiceItems(mType,mItems,mItem_more,
						mCheckedItem, mSingleChoiceClickListener,onclick);
			}

			return mAlertDialog;
		}

		/**
		 * 直接创建一个自定义Dialog并显示出来
		 */
		public CalendarTimeSetAlertDialogUtil show() {
			// show() must run before the window attributes are read. The width becomes 80% of the
			// default display, for example 1080 px wide gives 864. The display comes from
			// CalendarTab.instence, which must be non-null.
			create();
			mAlertDialog.show();
			Display d = CalendarTab.instence.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams p = mAlertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
			p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的80%
 		    mAlertDialog.getWindow().setAttributes(p);     //设置生效
 		    // Types 0 and 2 ignore outside touches so that a button must be used. Every other
 		    // type, including 1, can be dismissed by touching outside.
 		    if(mType==0 || mType==2)
 		    {
 		    	mAlertDialog.setCanceledOnTouchOutside(false);
 		    }
 		    else
 		    {
 		    	mAlertDialog.setCanceledOnTouchOutside(true);
 		    }
			return mAlertDialog;
		}
	}
}
