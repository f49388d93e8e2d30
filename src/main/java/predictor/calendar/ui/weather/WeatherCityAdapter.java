/*
 * Binds each stored area string to a 56dp row, parsing it with WeatherDataUtil and showing its
 * translated name. The sortEnabled flag, fixed at construction, chooses the row mode. Sort mode
 * shows the drag handle and remove button. Plain mode marks the first row with a default label
 * and, on long press, broadcasts "LongClick" with the row position.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class WeatherCityAdapter extends ArrayAdapter<String> {
    private int itemLayout;
    private Context context;
    private boolean sortEnabled;

    public WeatherCityAdapter(Context context, int resource, int textViewResourceId,
                              List<String> objects, boolean sortEnabled) {
        super(context, resource, textViewResourceId, objects);
        itemLayout = resource;
        this.sortEnabled = sortEnabled;
        this.context = context;
    }

    /**
     * Both branches set the same four views on every bind, so a recycled row never keeps
     * visibility from another position.
     */
    private void initHandleItem(View convertView, ViewHolder holder, boolean sort, final int pos, MyCity city) {
        if (sort) {
            //拖放排序模式
            holder.tvDefault.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.drag_handle.setVisibility(View.VISIBLE);
            holder.click_remove.setVisibility(View.VISIBLE);
        } else {
            //非拖放排序模式
            if (pos == 0) {
                holder.tvDefault.setVisibility(View.VISIBLE);
            } else {
                holder.tvDefault.setVisibility(View.GONE);
            }
            holder.icon.setVisibility(View.GONE);
            holder.text.setPadding(DisplayUtil.dip2px(context, 20), 0, 0, 0);
            holder.drag_handle.setVisibility(View.GONE);
            holder.click_remove.setVisibility(View.GONE);

            // The listener is replaced on every bind, so a recycled row reports its current
            // position; returning false leaves the long press unconsumed.
            holder.rlItem.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    Intent mIntent = new Intent();
                    mIntent.setAction("LongClick");
                    mIntent.putExtra("position", pos);
                    context.sendBroadcast(mIntent);
                    return false;
                }
            });
        }
        // Rows are inflated without a parent, so their own layout params are lost; this sets full
        // width and a 56dp height explicitly.
        LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 56));

        convertView.setLayoutParams(rl);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are looked up once per new row and cached as its tag; recycled rows reuse that
        // holder instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(this.itemLayout, null);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.icon = (ImageView) convertView.findViewById(R.id.Icon);
            holder.drag_handle = (ImageView) convertView.findViewById(R.id.drag_handle);
            holder.click_remove = (ImageView) convertView.findViewById(R.id.click_remove);
            holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rlItem);
            holder.tvDefault = (TextView) convertView.findViewById(R.id.tvDefault);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Each item is a serialized area string; only its parsed name is shown, after passing
        // through MyUtil.TranslateChar.
        MyCity city = WeatherDataUtil.paseAreaCity(getItem(position));
        holder.text.setText(MyUtil.TranslateChar(city.name, context));
        initHandleItem(convertView, holder, sortEnabled, position, city);
        return convertView;
    }

    static class ViewHolder {
        TextView text;
        ImageView icon;
        ImageView drag_handle;
        ImageView click_remove;
        RelativeLayout rlItem;
        TextView tvDefault;
    }
}
