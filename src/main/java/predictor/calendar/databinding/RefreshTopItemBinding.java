/*
 * Binds the refresh_top_item layout: a LinearLayout root holding an arrow ImageView, a ProgressBar
 * and two TextViews for a hint and a time. inflate creates the views and passes the root to bind.
 * bind looks up the four children in a fixed order and stops at the first one that is absent.
 * Callers get either a binding with every field non-null or a NullPointerException naming the
 * missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout file {@code refresh_top_item.xml}.
 */
public final class RefreshTopItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headArrowImageView;

    @NonNull
    public final ProgressBar headProgressBar;

    @NonNull
    public final TextView refreshHint;

    @NonNull
    public final TextView refreshTime;

    /**
     * Private; bind is the only caller, and it passes the children in the same order as these
     * parameters.
     */
    private RefreshTopItemBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView headArrowImageView,
                                  @NonNull ProgressBar headProgressBar, @NonNull TextView refreshHint,
                                  @NonNull TextView refreshTime) {
        this.rootView = rootView;
        this.headArrowImageView = headArrowImageView;
        this.headProgressBar = headProgressBar;
        this.refreshHint = refreshHint;
        this.refreshTime = refreshTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here. Attaching is done below,
        // so a null parent with attachToParent true is not allowed.
        View root = inflater.inflate(R.layout.refresh_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshTopItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups stop at the first miss. If several views are absent, only the first one in the
        // order head_arrowImageView, head_progressBar, refresh_hint, refresh_time is reported.
        missingId:
        {
            id = R.id.head_arrowImageView;
            ImageView headArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (headArrowImageView == null) {
                break missingId;
            }

            // Each step overwrites id before searching, keeping id in step with the view just
            // checked.
            id = R.id.head_progressBar;
            ProgressBar headProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (headProgressBar == null) {
                break missingId;
            }

            id = R.id.refresh_hint;
            TextView refreshHint = ViewBindings.findChildViewById(rootView, id);
            if (refreshHint == null) {
                break missingId;
            }

            id = R.id.refresh_time;
            TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
            if (refreshTime == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new RefreshTopItemBinding((LinearLayout) rootView, headArrowImageView,
                    headProgressBar, refreshHint, refreshTime);
        }
        // Example: with the arrow image and the progress bar present but refresh_hint missing, id
        // is R.id.refresh_hint. The message then names that id, and refresh_time is never searched
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
