/*
 * Inflates ultimate_listview_layout into this FrameLayout and keeps its SwipeRefreshLayout and
 * BasicUltimateListView. setAdapter and setRefreshListener pass straight through. The getters
 * expose both views for any other settings, such as stopping the refresh spinner.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import predictor.calendar.R;

/**
 * A BasicUltimateListView under a pull-to-refresh SwipeRefreshLayout (ultimate_listview_layout).
 */
public class UltimateListview extends FrameLayout {
    private SwipeRefreshLayout swipeRefreshLayout;
    private BasicUltimateListView listView;

    public UltimateListview(Context context) {
        this(context, null);
    }

    public UltimateListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view puts the layout's views inside it, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.ultimate_listview_layout, this, true);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.ultimate_listview_swipe_layout);
        listView = (BasicUltimateListView) findViewById(R.id.basicUltimateListView);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    /**
     * Called when the user pulls down; the spinner keeps going until setRefreshing(false) is
     * called on getSwipeRefreshLayout().
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public BasicUltimateListView getListView() {
        return listView;
    }
}
