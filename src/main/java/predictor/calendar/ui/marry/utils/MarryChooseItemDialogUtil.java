/*
 * Shows a dialog holding a grid of image and label choices. Builder stores the icons, labels,
 * column type, checked index and click listener. create makes the dialog and passes these to
 * setSingleChoiceItems, which installs a DialogAdapter on the grid and sets the dialog as the
 * grid's item click handler. A click first forwards the position to the listener, then to
 * serStates. serStates toggles the static expandPosition and refreshes the grid. Because
 * expandPosition is static, every dialog and adapter shares it.
 */
package predictor.calendar.ui.marry.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;

public class MarryChooseItemDialogUtil extends Dialog implements AdapterView.OnItemClickListener {
	private GridView grid;
	private boolean mIsSingleChoice = true;
	private DialogInterface.OnClickListener mSingleChoiceClickListener;
	private DialogAdapter adapter;
	/**
	 * Static, so a toggled position carries over between dialogs; -1 means no position.
	 */
	private static int expandPosition = -1;

	public MarryChooseItemDialogUtil(Context context, int theme) {
		super(context, theme);
		// setupViews must run before setSingleChoiceItems, which needs grid.
		setupViews();
	}

    private void setupViews() {
        setContentView(R.layout.marry_choose_item_dialog_view);
        grid = (GridView) findViewById(R.id.list);
    }


	public static class Builder {
		private final Context mContext;
		private boolean mIsSingleChoice = true;
		private DialogInterface.OnClickListener mSingleChoiceClickListener;
		//将数据存入adapter中
		private  int[] mItems;
		private  int mCheckedItem;
		private MarryChooseItemDialogUtil mAlertDialog;
		private String[] mItem_more;
		private View mView;
		private int mType;
		public Builder(Context mContext) {
            this.mContext=mContext;
		}
		
		/**
		 * Creates and shows in one step; call create instead to change the dialog before showing
		 * it.
		 */
		public MarryChooseItemDialogUtil show() {
			final MarryChooseItemDialogUtil dialog = create();
			dialog.show();
			return dialog;
		}
		
		public MarryChooseItemDialogUtil create() {
			final MarryChooseItemDialogUtil dialog = new MarryChooseItemDialogUtil(mContext, R.style.CustomAlertDialogBackground);
			
			// set single choice number switch
			boolean shouldSingleChoice = false;
			// Choices are applied only when items is non-null and non-empty. Otherwise the dialog
			// opens with an empty grid that has no adapter, no click handler and no column count
			// set.
			if (mIsSingleChoice) {
				if (mItems != null && mItems.length > 0) {
					shouldSingleChoice = true;
				}
			}

			if (shouldSingleChoice && mIsSingleChoice) {

				dialog.setSingleChoiceItems(mType,mItems, mItem_more ,mCheckedItem, mSingleChoiceClickListener);
			}
			mAlertDialog = dialog;
			return dialog;
		}
		/**
		 * items are drawable ids and item_more holds the labels at matching positions, so
		 * item_more needs at least items.length entries. type 0 gives two columns and any other
		 * value gives three. Returns the builder for chaining.
		 */
		public Builder setSingleChoiceItems(int type,int[] items, String[] item_more, int checkedItem, final DialogInterface.OnClickListener listener) {
			mType=type;
			mItems = items;
			mItem_more = item_more;
			mSingleChoiceClickListener = listener;
			mCheckedItem = checkedItem;
			return this;
		}
		public void setView(View view) {
			mView = view;
		}
	}
	
	private void setSingleChoiceItems(int type,int[] items, String[] item_more, int checkedItem, DialogInterface.OnClickListener listener) {
		mSingleChoiceClickListener = listener;
		if (items != null && items.length > 0) {
			adapter = new DialogAdapter(getContext(),items,item_more,checkedItem);
			grid.setAdapter(adapter);
			grid.setOnItemClickListener(this);
			grid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		}
		if(type==0)
		grid.setNumColumns(2);
		else
		grid.setNumColumns(3);
	}

	@SuppressWarnings("ResourceType")
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (mIsSingleChoice) {
			if (mSingleChoiceClickListener != null) {
				// The listener runs before the adapter state changes; with no listener the click
				// is ignored and expandPosition stays as it was.
				mSingleChoiceClickListener.onClick(this, position);
				adapter.serStates(position);
			}
		}
	}
	
	public static class DialogAdapter extends BaseAdapter {
		private int[] items;
		private String[] items_more;
		private Context context;

		public DialogAdapter(){

		}
		public DialogAdapter(Context context, int[] items,String[] items_more, int checkedItem) {
			this.context=context;
			this.items=items;
			this.items_more=items_more;
		}
		
		@Override
		public int getCount() {
			// The row count follows items; labels are read from items_more at the same position.
			return items.length;
		}

		@Override
		public Object getItem(int position) {
			return items[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		static class ViewHolder{
			ImageView img;
			TextView text;
		}

		@Override
		public View getView( final int position, View convertView, final ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.marry_list_item,null);
				holder.img=(ImageView) convertView.findViewById(R.id.img);
				holder.text=(TextView) convertView.findViewById(R.id.text);
				convertView.setTag(holder);
			}else{
                holder = (ViewHolder) convertView.getTag();
            }
			// If items_more is shorter than items, this throws ArrayIndexOutOfBoundsException at
			// the first position past its end.
			holder.img.setImageResource(items[position]);
			holder.text.setText(items_more[position]);
			return convertView;
		}
		/**
		 * Picking the same position twice clears the selection: with expandPosition 2,
		 * serStates(2) sets -1, and serStates(4) then sets 4. notifyDataSetChanged makes the grid
		 * redraw its rows.
		 */
		public void serStates(int position){
			 if (expandPosition == position)
				 expandPosition = -1;
			 else
				 expandPosition = position;
			notifyDataSetChanged();
		}
	}
}
