/*
 * Binds the sticky list item layout to typed fields: its LinearLayout root and one required
 * TextView with the id name. inflate creates the views and hands the root to bind. bind looks up
 * the child and throws if it is absent, so a returned binding always has both fields set.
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
 * A view binding class for the layout file {@code recycler_view_sticky_head_list_item.xml}.
 */
public final class RecyclerViewStickyHeadListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    /**
     * Private, so every instance comes from bind, which checks that name exists before calling
     * this.
     */
    private RecyclerViewStickyHeadListItemBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewStickyHeadListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewStickyHeadListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflation never attaches here. The addView call below does that, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_view_sticky_head_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewStickyHeadListItemBinding bind(@NonNull View rootView) {

        int id;
        // Leaving this block by break skips the return and falls through to the error path with id
        // still set to the id that failed.
        missingId:
        {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new RecyclerViewStickyHeadListItemBinding((LinearLayout) rootView, name);
        }
        // Example: if the layout has no view with the id name under the root, id is R.id.name and
        // the exception message is "Missing required view with ID: " followed by the full resource
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
