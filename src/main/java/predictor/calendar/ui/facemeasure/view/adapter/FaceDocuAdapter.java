/*
 * Adapter for a plain ListView of ViewBean rows, each showing an icon, a title and an explanation.
 * Rows are inflated once, and each one keeps a ViewHolder in its tag so that recycled rows skip
 * the findViewById lookups. Title and explanation are passed through MyUtil.TranslateChar with the
 * stored context before they are shown.
 */
package predictor.calendar.ui.facemeasure.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.ViewBean;
import predictor.util.MyUtil;

/**
 * 面相功能列表：每行图标、标题、说明
 */
public class FaceDocuAdapter extends BaseAdapter {
    /**
     * The constructor replaces this list with the caller's list, which may be null, so getCount
     * guards against null.
     */
    private List<ViewBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public FaceDocuAdapter(Context context, List<ViewBean> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and getItem and getView
        // are never reached.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        // A fresh row is inflated and its three views are cached in a ViewHolder tag, while a
        // recycled convertView reuses the tag it already carries.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.face_recognition_view_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.explain = (TextView) convertView.findViewById(R.id.explain);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewBean bean = list.get(position);
        holder.icon.setImageResource(bean.getIcon());
        holder.title.setText(MyUtil.TranslateChar(bean.getTitle(), context));
        holder.explain.setText(MyUtil.TranslateChar(bean.getExplain(), context));
        return convertView;
    }

    private static class ViewHolder {
        ImageView icon;
        TextView title;
        TextView explain;
    }
}
