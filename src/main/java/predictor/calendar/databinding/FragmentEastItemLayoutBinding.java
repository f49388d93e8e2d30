/*
 * Binds the fragment_east_item_layout layout: a FrameLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a TextView tvLoading. Both inflate overloads lead into bind. bind looks
 * up the three children in order and returns a binding holding all of them, or throws naming the
 * first one it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentEastItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView eastRecyclerview;
    @NonNull
    public final SwipeRefreshLayout eastRefresh;
    @NonNull
    public final TextView tvLoading;
    /**
     * Private, so every instance is built by bind with all three children found.
     */
    private FragmentEastItemLayoutBinding(@NonNull FrameLayout rootView,
                                          @NonNull RecyclerView eastRecyclerview,
                                          @NonNull SwipeRefreshLayout eastRefresh,
                                          @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.eastRecyclerview = eastRecyclerview;
        this.eastRefresh = eastRefresh;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, which returns the root of this layout;
        // attaching happens through addView only when requested. A null parent with attachToParent
        // true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_east_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEastItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order is east_recyclerview, east_refresh, tv_loading, and the first missing one is
        // reported. For example, a layout lacking only east_refresh leaves id as
        // R.id.east_refresh, and tv_loading is not searched.
        missingId: {
            id = R.id.east_recyclerview;
            RecyclerView eastRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (eastRecyclerview == null) {
                break missingId;
            }
            id = R.id.east_refresh;
            SwipeRefreshLayout eastRefresh = ViewBindings.findChildViewById(rootView, id);
            if (eastRefresh == null) {
                break missingId;
            }
            // The same R.id.tv_loading constant is used in FragmentEastItemLayout2Binding. Each
            // lookup is confined to its own root, so the two bindings find different views.
            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentEastItemLayoutBinding((FrameLayout) rootView, eastRecyclerview, eastRefresh,
                    tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
