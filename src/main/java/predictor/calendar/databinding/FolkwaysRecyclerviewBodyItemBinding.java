/*
 * Binds one folkways_recyclerview_body_item tree, a LinearLayout root with three required text
 * views. inflate builds the tree and passes it to bind. bind looks up tv_count, tv_explain and
 * tv_number in that order and throws a NullPointerException naming the first one missing. The text
 * of the three views is left to the caller.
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

public final class FolkwaysRecyclerviewBodyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvNumber;

    /**
     * Called only from bind once all three text views were found, so the fields are non-null.
     */
    private FolkwaysRecyclerviewBodyItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCount, @NonNull TextView tvExplain, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvExplain = tvExplain;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolkwaysRecyclerviewBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolkwaysRecyclerviewBodyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; when attachToParent is true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.folkways_recyclerview_body_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolkwaysRecyclerviewBodyItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // tv_count is tried first, so if all three are absent the message names tv_count.
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind got a root of another class.
            return new FolkwaysRecyclerviewBodyItemBinding((LinearLayout) rootView, tvCount,
                    tvExplain, tvNumber);
        }
        // Example: with tv_count and tv_explain found but tv_number missing, id is R.id.tv_number,
        // and getResourceName gives a name of the form package:id/tv_number for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
