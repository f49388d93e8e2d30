/*
 * Reorders the home-page card entries by dragging. onCreateView builds a DragSortController from
 * the public fields, so those fields must be set before the view is created; later changes do not
 * reach a controller already built. onActivityCreated copies the stored entries into programs and
 * binds the adapter to that list. Each drop moves one entry in programs and broadcasts the full
 * new order; this class writes nothing back to ShareConfig.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.util.MyUtil;

/**
 * 首页卡片的排序列表：每项是一张卡片（名称#图标#卡片类名#是否显示），不成四段的一项是分隔线，
 * 它下面的卡片不显示。拖动后把新的顺序用 AcContentManager.SORT 广播给页面，由页面决定是否保存。
 */
public class DSLVFragment extends ListFragment {
    /**
     * The adapter is built on programs itself, so a change the drop listener makes to the list
     * shows once notifyDataSetChanged is called.
     */
    private ArrayAdapter<String> adapter;
    private ArrayList<String> programs;
    private DragSortController mController;

    /**
     * @see DragSortController#setDragInitMode(int)
     */
    public int dragStartMode = DragSortController.ON_DOWN;
    /**
     * Off by default, so fling and click removal are disabled and the list can only be reordered.
     */
    public boolean removeEnabled = false;
    public int removeMode = DragSortController.FLING_REMOVE;
    public boolean sortEnabled = true;
    public boolean dragEnabled = true;

    /**
     * to is the entry's final index. Example: drop(0, 2) on [A, B, C, D] removes A to get [B, C,
     * D], then inserts it at 2 for [B, C, A, D]. When from equals to, nothing moves and no
     * broadcast is sent.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if (from != to) {
                String item = programs.remove(from);
                programs.add(to, item);
                adapter.notifyDataSetChanged();
                sendSort();
            }
        }
    };

    public static DSLVFragment newInstance(int numHeaders, int numFooters) {
        DSLVFragment f = new DSLVFragment();
        Bundle args = new Bundle();
        args.putInt("headers", numHeaders);
        args.putInt("footers", numFooters);
        f.setArguments(args);
        return f;
    }

    private void sendSort() {
        Intent intent = new Intent(AcContentManager.SORT);
        // Setting the package limits delivery of the broadcast to receivers in this app.
        intent.setPackage(getActivity().getPackageName());
        // A new list is sent, so later drops do not change the order a receiver already got.
        intent.putStringArrayListExtra(AcContentManager.SORT, new ArrayList<String>(programs));
        getActivity().sendBroadcast(intent);
    }

    /**
     * The controller reads the four public fields only here, when it is built.
     */
    public DragSortController buildController(DragSortListView dslv) {
        DragSortController controller = new DragSortController(dslv);
        controller.setDragHandleId(R.id.drag_handle);
        controller.setClickRemoveId(R.id.click_remove);
        controller.setRemoveEnabled(removeEnabled);
        controller.setSortEnabled(sortEnabled);
        controller.setDragInitMode(dragStartMode);
        controller.setRemoveMode(removeMode);
        return controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DragSortListView dslv = (DragSortListView) inflater.inflate(R.layout.dslv_fragment_main, container, false);
        mController = buildController(dslv);
        // The same controller serves as the float view manager and the touch listener; dragging
        // needs both.
        dslv.setFloatViewManager(mController);
        dslv.setOnTouchListener(mController);
        dslv.setDragEnabled(dragEnabled);
        dslv.setDropListener(onDrop);
        return dslv;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The entries are copied into a new list, so reordering does not change the list
        // ShareConfig returned.
        programs = new ArrayList<String>(ShareConfig.getSortProgram(getActivity()));
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.list_item_handle_left, R.id.text, programs) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Only the text before the first '#' (the card name) is shown. An entry with no
                // '#' is shown whole.
                String[] fields = programs.get(position).split("#");
                ((TextView) view.findViewById(R.id.text)).setText(MyUtil.TranslateChar(fields[0], getContext()));
                // The handle hides when dragEnabled is false, matching setDragEnabled on the list
                // in onCreateView.
                view.findViewById(R.id.drag_handle).setVisibility(dragEnabled ? View.VISIBLE : View.GONE);
                return view;
            }
        };
        setListAdapter(adapter);
    }
}
