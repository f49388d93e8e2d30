/*
 * Binds the select_ring_style layout, a RelativeLayout root holding a required ImageView imgShow
 * and TextView tvName. inflate creates the views and passes the root to bind. bind looks up
 * imgShow first, then tvName, and throws for the first one absent. A returned binding has both
 * children and the root set, and they stay fixed.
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

/**
 * A view binding class for the layout file {@code select_ring_style.xml}.
 */
public final class SelectRingStyleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgShow;

    @NonNull
    public final TextView tvName;

    /**
     * Private; only bind creates instances, after both lookups succeed.
     */
    private SelectRingStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShow,
                                   @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgShow = imgShow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectRingStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectRingStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching is explicit below and
        // requires a non-null parent if requested.
        View root = inflater.inflate(R.layout.select_ring_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectRingStyleBinding bind(@NonNull View rootView) {

        int id;
        // id is reassigned before each search, so the break leaves it naming whichever child was
        // not found.
        missingId:
        {
            // imgShow is checked before tvName, so if both are missing, the error names imgShow.
            id = R.id.imgShow;
            ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
            if (imgShow == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new SelectRingStyleBinding((RelativeLayout) rootView, imgShow, tvName);
        }
        // Example: if imgShow exists but tvName does not, id is R.id.tvName and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
