/*
 * Collects the eight children of a fes_item_layout tree under a RelativeLayout root into final
 * fields. inflate builds the tree and hands it to bind. bind checks the ids in a fixed order
 * (indicator, iv_xiu, overlay, showAllFestival, tvDistance, tvFesName, tvLunal, tvSolar) and
 * reports only the first one that is absent. findChildViewById returns a generic type, so the
 * assignment to each local variable casts the found view; a view of the wrong class under one of
 * these ids throws ClassCastException instead of the missing-view error.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FesItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so no particular widget class is required under R.id.indicator; the
     * same holds for overlay.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final ImageView ivXiu;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextView showAllFestival;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFesName;

    @NonNull
    public final TextView tvLunal;

    @NonNull
    public final TextView tvSolar;

    /**
     * Called only from bind once every child was found, which is why no argument is checked for
     * null here.
     */
    private FesItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
            @NonNull ImageView ivXiu, @NonNull View overlay, @NonNull TextView showAllFestival,
            @NonNull TextView tvDistance, @NonNull TextView tvFesName, @NonNull TextView tvLunal,
            @NonNull TextView tvSolar) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivXiu = ivXiu;
        this.overlay = overlay;
        this.showAllFestival = showAllFestival;
        this.tvDistance = tvDistance;
        this.tvFesName = tvFesName;
        this.tvLunal = tvLunal;
        this.tvSolar = tvSolar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned root to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fes_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FesItemLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_xiu;
            ImageView ivXiu = ViewBindings.findChildViewById(rootView, id);
            if (ivXiu == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.showAllFestival;
            TextView showAllFestival = ViewBindings.findChildViewById(rootView, id);
            if (showAllFestival == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvFesName;
            TextView tvFesName = ViewBindings.findChildViewById(rootView, id);
            if (tvFesName == null) {
                break missingId;
            }

            id = R.id.tvLunal;
            TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
            if (tvLunal == null) {
                break missingId;
            }

            id = R.id.tvSolar;
            TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException if bind was given a view whose
            // root is of another class.
            return new FesItemLayoutBinding((RelativeLayout) rootView, indicator, ivXiu, overlay,
                    showAllFestival, tvDistance, tvFesName, tvLunal, tvSolar);
        }
        // Example: with indicator, iv_xiu and overlay present but showAllFestival missing, id is
        // R.id.showAllFestival, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
