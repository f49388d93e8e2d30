package predictor.calendar.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.vip.StringUtils;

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
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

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
