/*
 * A ListView that installs its own scroll listener in the constructor and calls the registered
 * OnLoadMoreListener when scrolling comes to rest with the last row visible.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The list inside UltimateListview: tells its listener to load more when scrolling stops at the
 * last row.
 */
public class BasicUltimateListView extends ListView {

    public interface OnLoadMoreListener {
        void loadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;

    public BasicUltimateListView(Context context) {
        this(context, null);
    }

    public BasicUltimateListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This listener takes the view's single OnScrollListener slot; a later setOnScrollListener
        // call replaces it and load-more stops.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only on a scroll-state change, so a list too short to scroll never asks
                // for more, and each stop at the bottom fires again. Example: 20 rows with last
                // visible position 19 gives a call.
                if (scrollState == SCROLL_STATE_IDLE && onLoadMoreListener != null
                        && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
                    onLoadMoreListener.loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
