/*
 * Vertical, non-reversed LinearLayoutManager whose canScrollVertically returns false, so the
 * RecyclerView never scrolls itself.
 */
package predictor.calendar.ui.discoverytool.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 竖直排列的列表布局，高度随条目撑开：列表放在 ScrollView 里，由外层滚动，自己不再滚动
 */
public class AutoLayoutManager extends LinearLayoutManager {

    public AutoLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
