/*
 * Holds the fes_card_row_item layout's LinearLayout root together with its line view and tvFesName
 * text, each found once by id. inflate creates the tree and passes it to bind. If either child is
 * missing, bind throws a NullPointerException naming the first missing id, and no binding object
 * is created.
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

public final class FesCardRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvFesName;

    private FesCardRowItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView tvFesName) {
        this.rootView = rootView;
        this.line = line;
        this.tvFesName = tvFesName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FesCardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FesCardRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in this call even when attachToParent is true, because the root is added
        // by hand below; that add needs a non-null parent.
        View root = inflater.inflate(R.layout.fes_card_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FesCardRowItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // line is looked up before tvFesName, so when both are absent the message names line.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvFesName;
            TextView tvFesName = ViewBindings.findChildViewById(rootView, id);
            if (tvFesName == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is not a LinearLayout.
            return new FesCardRowItemBinding((LinearLayout) rootView, line, tvFesName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
