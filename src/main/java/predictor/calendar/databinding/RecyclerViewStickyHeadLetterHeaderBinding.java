/*
 * Wraps the inflated sticky letter header layout, whose root is a LinearLayout holding one
 * required TextView with the id letter, so callers reach that text view through a field instead of
 * repeated lookups. Either inflate overload creates the views and passes the root to bind, which
 * finds the child and builds the binding. bind can also be called on a view already inflated from
 * the same layout.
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
 * A view binding class for the layout file {@code recycler_view_sticky_head_letter_header.xml}.
 */
public final class RecyclerViewStickyHeadLetterHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView letter;

    private RecyclerViewStickyHeadLetterHeaderBinding(@NonNull LinearLayout rootView,
                                                      @NonNull TextView letter) {
        this.rootView = rootView;
        this.letter = letter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewStickyHeadLetterHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params derived from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewStickyHeadLetterHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that fit it. Attaching
        // is done by addView below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_view_sticky_head_letter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewStickyHeadLetterHeaderBinding bind(@NonNull View rootView) {

        int id;
        // id always holds the last looked-up resource id, so breaking out of this labeled block
        // leaves it naming the view that was not found for the message below.
        missingId:
        {
            id = R.id.letter;
            TextView letter = ViewBindings.findChildViewById(rootView, id);
            if (letter == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new RecyclerViewStickyHeadLetterHeaderBinding((LinearLayout) rootView, letter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
