/*
 * Wraps the face_measure_report_view layout, whose root must be a LinearLayout: inflate builds the
 * tree and passes it to bind, which finds the share button, the share_measure_user image and the
 * txt text view by id in that order. Instances exist only after all three lookups succeed;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceMeasureReportViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button share;

    @NonNull
    public final ImageView shareMeasureUser;

    @NonNull
    public final TextView txt;

    private FaceMeasureReportViewBinding(@NonNull LinearLayout rootView, @NonNull Button share,
            @NonNull ImageView shareMeasureUser, @NonNull TextView txt) {
        this.rootView = rootView;
        this.share = share;
        this.shareMeasureUser = shareMeasureUser;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceMeasureReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceMeasureReportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the parent only supplies layout
        // params and the addView call below does the attaching.
        View root = inflater.inflate(R.layout.face_measure_report_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the views under rootView for each id, so rootView must be a root whose subtree
     * carries share, share_measure_user and txt.
     */
    @NonNull
    public static FaceMeasureReportViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        missingId: {
            id = R.id.share;
            Button share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.share_measure_user;
            ImageView shareMeasureUser = ViewBindings.findChildViewById(rootView, id);
            if (shareMeasureUser == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, and runs only
            // after all lookups have passed.
            return new FaceMeasureReportViewBinding((LinearLayout) rootView, share,
                    shareMeasureUser, txt);
        }
        // id still holds whichever lookup broke out, e.g. R.id.txt when share and
        // share_measure_user were found but txt was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
