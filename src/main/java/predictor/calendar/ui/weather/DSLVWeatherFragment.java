/*
 * Shows the user's saved weather areas in a DragSortListView so they can be reordered by dragging
 * and, when enabled, removed. onCreateView inflates the list and attaches a DragSortController
 * built from the public mode fields. onActivityCreated then wires the drop and remove listeners,
 * adds any requested header and footer rows, and fills the adapter from WeatherDataUtil. Each drop
 * or removal updates the adapter first, then rewrites the stored areas through WeatherDataUtil,
 * then sends a "hasSort" broadcast.
 */
package predictor.calendar.ui.weather;

import android.app.Activity;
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

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;

/**
 * 拖拽排序天气列表
 */
public class DSLVWeatherFragment extends ListFragment {
    /**
     * Holds the area strings shown in the list; setListAdapter does not assign it when no stored
     * areas are found.
     */
    ArrayAdapter<String> adapter;
    private DragSortController mController;
    private DragSortListView mDslv;
    private int num = 0;
    /**
     * Moves the dragged string within the adapter, then deletes the parsed area from storage and
     * reinserts it at index to, so storage follows the on-screen order. A drop back onto the same
     * slot (from == to) changes nothing and sends no broadcast.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if (from != to) {
                String item = adapter.getItem(from);
                adapter.remove(item);
                adapter.insert(item, to);
                //处理地区排序
                MyCity areaCity = WeatherDataUtil.paseAreaCity(item);
                WeatherDataUtil.delAreaCity(getActivity(), areaCity);
                WeatherDataUtil.insertAreaCity(getActivity(), areaCity, to);
                sendBroast();
            }
        }
    };
    /**
     * Drops the row from the adapter and the area from storage, then sends the same "hasSort"
     * broadcast as a reorder.
     */
    private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {
            String item = adapter.getItem(which);
            adapter.remove(item);
            //处理地区删除
            MyCity areaCity = WeatherDataUtil.paseAreaCity(item);
            WeatherDataUtil.delAreaCity(getActivity(), areaCity);
            sendBroast();
        }
    };

    /**
     * Numbers each footer from the count already present, so the first reads "Footer #1"; it is
     * added as not selectable.
     */
    public static void addFooter(Activity a, DragSortListView dslv) {
        LayoutInflater inflater = a.getLayoutInflater();
        int numFooters = dslv.getFooterViewsCount();
        TextView t = (TextView) inflater.inflate(R.layout.header_footer, null);
        t.setText("Footer #" + (numFooters + 1));
        dslv.addFooterView(t, null, false);
    }

    public static void addHeader(Activity a, DragSortListView dslv) {
        LayoutInflater inflater = a.getLayoutInflater();
        int numHeaders = dslv.getHeaderViewsCount();
        TextView t = (TextView) inflater.inflate(R.layout.header_footer, null);
        t.setText("Header #" + (numHeaders + 1));
        dslv.addHeaderView(t, null, false);
    }

    /**
     * The counts go into the arguments bundle, so they stay with the fragment when it is
     * re-created; onActivityCreated reads them back with 0 as the default.
     */
    public static DSLVWeatherFragment newInstance(int numHeaders, int numFooters) {
        DSLVWeatherFragment f = new DSLVWeatherFragment();

        Bundle args = new Bundle();
        args.putInt("headers", numHeaders);
        args.putInt("footers", numFooters);

        f.setArguments(args);

        return f;
    }

    private void sendBroast() {
        Intent intent = new Intent();
        intent.setAction("hasSort");
        getActivity().sendBroadcast(intent);
    }

    /**
     * @return DragSortController
     */
    public DragSortController buildController(DragSortListView dslv) {
        // Reads the public mode fields at call time, so they must be set before onCreateView
        // builds the controller; later changes do not reach it.
        DragSortController controller = new DragSortController(
                dslv);
        controller.setDragHandleId(R.id.drag_handle);
        controller.setClickRemoveId(R.id.click_remove);
        controller.setRemoveEnabled(removeEnabled);
        controller.setSortEnabled(sortEnabled);
        controller.setDragInitMode(dragStartMode);
        controller.setRemoveMode(removeMode);
        return controller;
    }

    public DragSortController getController() {
        return mController;
    }

    protected int getItemLayout() {
        // With the default FLING_REMOVE this returns the handle-left layout; only CLICK_REMOVE
        // picks the click-remove layout.
        if (removeMode == DragSortController.CLICK_REMOVE) {
            return R.layout.list_item_click_remove;
        } else {
            return R.layout.list_item_handle_left;
        }
    }

    /**
     * @see DragSortController#setDragInitMode(int)
     */
    public int dragStartMode = DragSortController.ON_DOWN;
    /**
     * Enable/Disable removing. Allows the controller to enable/disable
     * removing.
     */
    public boolean removeEnabled = false;
    /**
     * @see DragSortController#setRemoveMode(int)
     */
    public int removeMode = DragSortController.FLING_REMOVE;
    /**
     * @see DragSortController#setSortEnabled(boolean)
     */
    public boolean sortEnabled = true;
    /**
     * Enable/Disable dragging in the ListView.
     */
    public boolean dragEnabled = true;

    protected int getLayout() {
        return R.layout.dslv_fragment_main;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This is the DragSortListView returned by onCreateView, so the listeners attach to the
        // same view the controller drives.
        mDslv = (DragSortListView) getListView();
        mDslv.setDropListener(onDrop);
        mDslv.setRemoveListener(onRemove);

        Bundle args = getArguments();
        int numHeaders = (args != null) ? args.getInt("headers", 0) : 0;
        int numFooters = (args != null) ? args.getInt("footers", 0) : 0;

        // Headers and footers are added before setListAdapter because older ListView versions
        // reject addHeaderView once an adapter is set.
        for (int i = 0; i < numHeaders; ++i) {
            addHeader(getActivity(), mDslv);
        }
        for (int i = 0; i < numFooters; ++i) {
            addFooter(getActivity(), mDslv);
        }

        setListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // remember the last entry that does not have four '#'-separated parts
        List<String> areaCitys = ShareConfig.getSortProgram(getActivity());
        for (int i = 0; i < areaCitys.size(); i++) {
            String[] areaCity = areaCitys.get(i).split("#");
            if (areaCity.length != 4) {
                num = i;
            }
        }
        // If no entry breaks the four-part pattern, or only the first does, num is 0 here and
        // becomes the list size; e.g. ["a#b#c#d", "x"] gives 1, while ["x", "a#b#c#d"] gives 2.
        if (num == 0) {
            num = areaCitys.size();
        }

        mDslv = (DragSortListView) inflater.inflate(getLayout(), container,
                false);

        // One controller serves as both the floating-view manager and the touch listener, so it
        // alone decides when a drag or remove starts.
        mController = buildController(mDslv);
        mDslv.setFloatViewManager(mController);
        mDslv.setOnTouchListener(mController);
        mDslv.setDragEnabled(dragEnabled);
        return mDslv;
    }

    public void setListAdapter() {
        List<String> citys = WeatherDataUtil.getNowAreaCitysStr(getActivity());
        // A null or empty list leaves the current adapter in place; sortEnabled tells each row
        // whether to show the drag handle and remove button.
        if (citys != null && citys.size() > 0) {
            adapter = new WeatherCityAdapter(getActivity(), R.layout.city_item, R.id.text, citys, sortEnabled);
            setListAdapter(adapter);
        }
    }
}
