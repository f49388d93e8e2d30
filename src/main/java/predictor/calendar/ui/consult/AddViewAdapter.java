/*
 * Backs a grid with a caller-owned list of ConsultModel topics, held by reference, so the owner
 * changes the list and then calls notifyDataSetChanged. Each cell is R.layout.consult_grid_item
 * showing the topic name and an add icon.
 */
package predictor.calendar.ui.consult;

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
 * "More topics" grid of the edit screen: the topics not chosen yet, each with its add mark.
 */
public class AddViewAdapter extends BaseAdapter {
    private Context context;
    private List<ConsultModel> list;

    public AddViewAdapter(Context context, List<ConsultModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ConsultModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the owner removes or inserts topics.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.consult_grid_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView imgMark = (ImageView) convertView.findViewById(R.id.img_mark);
        // The name is passed through MyUtil.TranslateChar with the context before display.
        // Selection is always cleared so a reused cell never keeps a chosen look.
        tvName.setText(MyUtil.TranslateChar(list.get(position).name, context));
        tvName.setSelected(false);
        imgMark.setImageResource(R.drawable.consult_ic_add);
        // The mark is set visible on every bind because the shared cell layout can hide it.
        imgMark.setVisibility(View.VISIBLE);
        return convertView;
    }
}
