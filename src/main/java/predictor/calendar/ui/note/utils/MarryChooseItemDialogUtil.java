/*
 * Shows a dialog with a grid of image and label cells from which the user picks one. Builder
 * collects the image resource ids, labels, column type and listener; create() makes a new dialog
 * and passes these to setSingleChoiceItems, which attaches a DialogAdapter to the GridView
 * inflated in the constructor. A tap forwards the position to the listener and then toggles
 * expandPosition, a static field shared by every instance, before redrawing the grid.
 */
package predictor.calendar.ui.note.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import predictor.calendar.R;

public class MarryChooseItemDialogUtil extends Dialog implements AdapterView.OnItemClickListener {


    private DialogInterface.OnClickListener mSingleChoiceClickListener;
    private boolean mIsSingleChoice = true;
    private GridView grid;
    private DialogAdapter adapter;
    /**
     * Static, so the toggled position outlives each dialog and is shared across all of them; -1
     * means none is selected.
     */
    private static int expandPosition = -1;

    public MarryChooseItemDialogUtil(Context context, int theme) {
        super(context, theme);
        setupViews();
    }

    /**
     * items and items_more are parallel arrays, and items_more needs at least items.length entries
     * or getView fails. The adapter is only attached when items is non-empty, but the column count
     * is always set: type 0 gives 2 columns, any other value gives 3.
     */
    private void setSingleChoiceItems(int type, int[] items, String[] items_more,
                                      int checkedItem,
                                      DialogInterface.OnClickListener listener) {
        mSingleChoiceClickListener = listener;
        if (items != null && items.length > 0) {
            adapter = new DialogAdapter(getContext(), items, items_more, checkedItem);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(this);
            grid.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }
        if (type == 0) {
            grid.setNumColumns(2);
        } else {
            grid.setNumColumns(3);
        }
    }

    /**
     * Called from the constructor, so grid exists before setSingleChoiceItems uses it.
     */
    private void setupViews() {
        setContentView(R.layout.marry_choose_item_dialog_view);
        grid = (GridView) findViewById(R.id.list);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The listener gets this dialog and the position. With no listener the tap does nothing,
        // and the selection state is not toggled either.
        if (mIsSingleChoice) {
            if (mSingleChoiceClickListener != null) {
                mSingleChoiceClickListener.onClick(this, position);
                adapter.serStates(position);
            }
        }
    }

    /**
     * Backs each grid cell with the image resource at items[position] and the label at
     * items_more[position]; the count comes from items alone.
     */
    public static class DialogAdapter extends BaseAdapter {

        private Context context;
        private int[] items;
        private String[] items_more;

        /**
         * Leaves every field null, so getCount and getView would fail until data is supplied.
         */
        public DialogAdapter() {

        }

        public DialogAdapter(Context context, int[] items, String[] items_more, int checkedItem) {
            this.context = context;
            this.items = items;
            this.items_more = items_more;
        }

        @Override
        public int getCount() {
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

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled cells reuse the ViewHolder stored in their tag, so findViewById only runs
            // for newly inflated cells.
            ViewHolder holder = null;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.marry_list_item, null);
                holder.img = (ImageView) view.findViewById(R.id.img);
                holder.text = (TextView) view.findViewById(R.id.text);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.img.setImageResource(items[position]);
            holder.text.setText(items_more[position]);
            return view;
        }

        static class ViewHolder {
            ImageView img;
            TextView text;
        }

        /**
         * Tapping the same position twice resets it: for example, 2 then 2 gives expandPosition 2
         * and then -1, while 2 then 4 leaves 4.
         */
        public void serStates(int position) {
            if (expandPosition == position) {
                expandPosition = -1;
            } else {
                expandPosition = position;
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Collects settings for the dialog; nothing is built until create() or show().
     */
    public static class Builder {
        private final Context mContext;
        private View mView;
        private int[] mItems;
        private boolean mIsSingleChoice = true;
        private DialogInterface.OnClickListener mSingleChoiceClickListener;
        private int mCheckedItem;
        private String[] mItem_more;
        private int mType;
        private MarryChooseItemDialogUtil mAlertDialog;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Each call builds a new dialog and remembers it in mAlertDialog, replacing any earlier
         * one.
         */
        public MarryChooseItemDialogUtil create() {
            MarryChooseItemDialogUtil dialog = new MarryChooseItemDialogUtil(mContext, R.style.CustomAlertDialogBackground);
            if (mItems != null && mItems.length > 0 && mIsSingleChoice) {
                dialog.setSingleChoiceItems(mType, mItems, mItem_more, mCheckedItem, mSingleChoiceClickListener);
            }
            mAlertDialog = dialog;
            return dialog;
        }

        public Builder setSingleChoiceItems(int type, int[] items, String[] items_more, int checkedItem,
                                            DialogInterface.OnClickListener listener) {
            mType = type;
            mItems = items;
            mItem_more = items_more;
            mSingleChoiceClickListener = listener;
            mCheckedItem = checkedItem;
            return this;
        }

        public void setView(View view) {
            mView = view;
        }


        /**
         * Because this calls create() again, every show() displays a new dialog instance.
         */
        public MarryChooseItemDialogUtil show() {
            create();
            mAlertDialog.show();
            return mAlertDialog;
        }
    }
}
