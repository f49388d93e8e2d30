/*
 * Adapts '#'-separated strings into rows for a sortable list. Four-field items are entries: field
 * 0 names a drawable, field 1 is the label, and field 3 selects the remove or add icon. Items with
 * any other field count are grey section headers. When sortEnabled is set, headers and entries
 * whose fourth field is "0" are hidden, and entries show a drag handle instead of the add or
 * remove button.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class DragSortListAdapter extends ArrayAdapter<String> {
    private int itemLayout;
    private boolean sortEnabled;

    public DragSortListAdapter(Context context, int itemLayout, int id, List<String> objects, boolean sortEnabled) {
        super(context,itemLayout,id,objects);
        this.itemLayout=itemLayout;
        this.sortEnabled=sortEnabled;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View titleview;
        ViewHolder holder;
        String item = getItem(position);
        // Split once per call; both initHandleItem and the visibility test below use the resulting
        // field count.
        String[] arr=item.split("#");
        if (convertView == null) {
            holder = new ViewHolder();
            titleview = LayoutInflater.from(getContext()).inflate(itemLayout, null);
            holder.text = (TextView) titleview.findViewById(R.id.text);
            holder.icon = (ImageView) titleview.findViewById(R.id.Icon);
            holder.drag_handle = (ImageView) titleview.findViewById(R.id.drag_handle);
            holder.click_remove = (ImageView) titleview.findViewById(R.id.click_remove);
            titleview.setTag(holder);
        } else {
            titleview = convertView;
            holder = (ViewHolder) titleview.getTag();
        }
        initHandleItem(titleview, holder, arr);
        // Short-circuiting means arr[3] is read only when sortEnabled is on and the item has four
        // fields.
        if((sortEnabled&&arr.length!=4)||(sortEnabled&&arr[3].equals("0"))){
            titleview.setVisibility(View.GONE);
        }else{
            titleview.setVisibility(View.VISIBLE);
        }
        return titleview;
    }

    private void initHandleItem(View titleview, ViewHolder holder, String[] arr) {
        // Each branch resets every visibility, size, background and listener, because a recycled
        // row may have been the other kind.
        if (arr.length == 4) {
            holder.icon.setVisibility(View.VISIBLE);
            // "1" marks an entry already in the arranged column, which gets a remove icon;
            // anything else is in the selection column and gets an add icon.
            if(arr[3].equals("1")){//排列栏
                holder.click_remove.setImageResource(R.drawable.ic_remove_a);
            }else{//选择栏
                holder.click_remove.setImageResource(R.drawable.ic_add_a);
            }
            if (sortEnabled) {//如果是排序模块，显示deleget，否则隐藏
                holder.click_remove.setVisibility(View.GONE);//不用显示可以点击的小箭头
                holder.drag_handle.setVisibility(View.VISIBLE);
            } else {
                holder.click_remove.setVisibility(View.VISIBLE);
                holder.drag_handle.setVisibility(View.GONE);
            }
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.text.setBackgroundColor(Color.TRANSPARENT);
            // The drawable is found by its resource name at run time, through getIdentifier.
            holder.icon.setImageResource(getContext().getResources().getIdentifier(arr[0], "drawable", getContext().getPackageName()));
            holder.text.setText(MyUtil.TranslateChar(arr[1], getContext()));
            titleview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 56)));
            titleview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves entry touches unconsumed, so row clicks and dragging
                    // still work.
                    return false;
                }
            });
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.drag_handle.setVisibility(View.GONE);
            holder.click_remove.setVisibility(View.GONE);
            // Headers are grey, 14sp and 24dp tall, against 16sp and 56dp for entries.
            holder.text.setBackgroundColor(getContext().getResources().getColor(R.color.grey));
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.text.setText(arr[0]);
            titleview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 24)));
            titleview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch on a header, so it never reacts as a
                    // list item.
                    return true;
                }
            });
        }
    }

    static class ViewHolder {
        ImageView icon,drag_handle,click_remove;
        TextView text;
    }
}
