/*
 * Binds EastFragmentItem's list, pull-to-refresh container and loading label from a fragment's
 * root view, and releases them on unbind. Lookups run in field order. A missing id or a wrong view
 * type stops binding with an exception naming the field. The loading label's clicks reach
 * onViewClicked through a debounced listener, and unbind may run only once.
 */
package predictor.calendar.ui.east_ad;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class EastFragmentItem_ViewBinding implements Unbinder {
    private EastFragmentItem target;
    private View tvLoadingView;

    
    public EastFragmentItem_ViewBinding(EastFragmentItem target, View view) {
        this.target = target;
        target.eastRecyclerview = Utils.findRequiredViewAsType(view, R.id.east_recyclerview,
                "field 'eastRecyclerview'", RecyclerView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both; a missing tv_loading is reported as field 'tvLoading' and method
        // 'onViewClicked'.
        View view2 = Utils.findRequiredView(view,
                R.id.tv_loading, "field 'tvLoading' and method 'onViewClicked'");
        target.tvLoading = Utils.castView(view2, R.id.tv_loading,
                "field 'tvLoading'", TextView.class);
        this.tvLoadingView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.eastRefresh = Utils.findRequiredViewAsType(view, R.id.east_refresh,
                "field 'eastRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EastFragmentItem eastFragmentItem = this.target;
        if (eastFragmentItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        eastFragmentItem.eastRecyclerview = null;
        eastFragmentItem.tvLoading = null;
        eastFragmentItem.eastRefresh = null;
        this.tvLoadingView.setOnClickListener(null);
        this.tvLoadingView = null;
    }
}
