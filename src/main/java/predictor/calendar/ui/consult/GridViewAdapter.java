/*
 * Backs the first-visit topic grid with a caller-owned list held by reference, so moves made here
 * are visible to whoever built the list. Cells show the translated name, selected when isChecked,
 * with the delete icon only while in edit mode and off position 0. Drag moves arrive through
 * onItemMoved and are applied to the list itself.
 */
package predictor.calendar.ui.consult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huxq17.handygridview.listener.OnItemMovedListener;

import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * Topic grid of the first visit: every topic with its chosen state (isChecked shows as selected).
 * The first topic (recommended) is fixed; the others can be moved while in edit mode.
 */
public class GridViewAdapter extends BaseAdapter implements OnItemMovedListener {
    private Context context;
    private List<ConsultModel> list;
    private boolean inEditMode;

    public GridViewAdapter(Context context, List<ConsultModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds every cell so the icons match the new mode right away.
     */
    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.consult_grid_item, parent, false);
        }
        ConsultModel model = list.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView imgMark = (ImageView) convertView.findViewById(R.id.img_mark);
        tvName.setText(MyUtil.TranslateChar(model.name, context));
        tvName.setSelected(model.isChecked);
        imgMark.setImageResource(R.drawable.consult_ic_delete);
        // Recycled cells always have visibility reset, so a cell moved to position 0 loses its
        // icon.
        imgMark.setVisibility(inEditMode && !isFixed(position) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Moving backwards works the same way: from 3 to 1 in [A,B,C,D] removes D to give [A,B,C],
        // then inserts to give [A,D,B,C].
        list.add(to, list.remove(from));
        notifyDataSetChanged();
    }

    /**
     * The recommended topic stays first.
     */
    @Override
    public boolean isFixed(int position) {
        return position == 0;
    }
}
