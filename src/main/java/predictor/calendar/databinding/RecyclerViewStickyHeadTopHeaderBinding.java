/*
 * Binds the sticky top header layout, a LinearLayout root with one required TextView with the id
 * title, so callers use the title field instead of searching the tree. inflate builds the views
 * and passes the root to bind, which finds the child or throws. After bind returns, getRoot and
 * title stay fixed for the binding's lifetime.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout file {@code recycler_view_sticky_head_top_header.xml}.
 */
public final class RecyclerViewStickyHeadTopHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private RecyclerViewStickyHeadTopHeaderBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewStickyHeadTopHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewStickyHeadTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The inflater is told not to attach, even when a parent is given, because attaching is
        // handled explicitly below. This call order means addView runs after the full tree is
        // inflated.
        View root = inflater.inflate(R.layout.recycler_view_sticky_head_top_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewStickyHeadTopHeaderBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // id is set before the search so that, if title is missing, the code after the block
            // reports this id.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RecyclerViewStickyHeadTopHeaderBinding((LinearLayout) rootView, title);
        }
        // Reached only through the break above. The id is turned into its resource name so that
        // the NullPointerException names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
