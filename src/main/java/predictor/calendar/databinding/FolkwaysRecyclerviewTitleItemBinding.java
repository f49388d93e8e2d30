/*
 * Binds the folkways_recyclerview_title_item layout to typed fields: a LinearLayout root and three
 * TextViews, tvCount, tvExplain and tvNumber. Both inflate overloads lead into bind. bind looks up
 * each required child by id in a fixed order. It then either builds the binding or throws, naming
 * the first id it could not find. The fields are final, so an instance keeps the references found
 * when bind ran.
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

public final class FolkwaysRecyclerviewTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvNumber;
    /**
     * Private, so bind is the only way to create an instance, and bind passes a non-null value for
     * every field.
     */
    private FolkwaysRecyclerviewTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
                                                 @NonNull TextView tvExplain, @NonNull TextView tvNumber) {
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
    public static FolkwaysRecyclerviewTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root, and no container supplies
        // its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolkwaysRecyclerviewTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root instead of the parent,
        // and bind receives that root; attaching happens afterwards through addView.
        // attachToParent true needs a non-null parent, otherwise the addView call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.folkways_recyclerview_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolkwaysRecyclerviewTitleItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed.
        // Example: if tv_count and tv_explain are found and tv_number is not, id is left as
        // R.id.tv_number and the message below reports it.
        missingId: {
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
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FolkwaysRecyclerviewTitleItemBinding((LinearLayout) rootView, tvCount, tvExplain,
                    tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
