package predictor.calendar.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.util.MyUtil;

/**
 * Adapter over the list given at construction. The reference is stored as passed, so later changes
 * to that list are seen through this adapter.
 */
class FragmentProgramList$3 extends BaseAdapter {
    private static final short[] shortCodes;
    final /* synthetic */ FragmentProgramList this$0;
    final /* synthetic */ List val$infos;

    FragmentProgramList$3(FragmentProgramList fragmentProgramList, List list) {
        this.this$0 = fragmentProgramList;
        this.val$infos = list;
    }

    @Override
    public int getCount() {
        return val$infos.size();
    }

    @Override
    public Object getItem(int position) {
        return val$infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kind_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.button = (TextView) convertView.findViewById(R.id.button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) val$infos.get(position);
        holder.button.setText(MyUtil.TranslateChar(info.shortName, parent.getContext()));
        holder.button.setOnClickListener(new FragmentProgramList$3$1(this, position));
        return convertView;
    }

    /**
     * Per-row holder carrying a single TextView reference.
     */
    class ViewHolder {
        public TextView button;
    }

    static {
        StringUtils.prepare(66);
        shortCodes = new short[]{2488, 2468, 2468, 2464, 2467, 2538, 2559, 2559, 2468, 2558, 2493, 2485, 2559, 2493, 2495, 2484, 2482, 2473, 2492, 2489, 2469};
    }
}
