/*
 * Adapter that fills a GridView cell with the icon and translated title of a
 * ContentProvider.WebInfo item, reusing convertView when the grid passes one.
 */
package predictor.calendar.ui.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * A grid of ContentProvider items: icon over title.
 */
public class AdverGridAdapter extends BaseAdapter {
    private final List<ContentProvider.WebInfo> list;
    private final Context context;

    public AdverGridAdapter(List<ContentProvider.WebInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Unlike FaceDocuAdapter, the list is not null-checked, so a null list fails on the first
        // count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Without a holder, the two child views are looked up again on every bind, for both new
        // and recycled cells.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_calendar_grid_item, parent, false);
        }
        ContentProvider.WebInfo info = list.get(position);
        ((ImageView) convertView.findViewById(R.id.calendar_img)).setImageResource(info.icon);
        ((TextView) convertView.findViewById(R.id.calendar_title)).setText(MyUtil.TranslateChar(info.title, context));
        return convertView;
    }
}
