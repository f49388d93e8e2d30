/*
 * Binds face_ab_one_person_age_view, a LinearLayout with four required children: two
 * MyPositiveButton widgets and two text views. inflate builds the tree and passes the root to
 * bind. bind looks up the children by id and reuses the root itself as ageView. So getRoot and
 * ageView refer to one object, and only the four child ids can be reported missing.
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
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public final class FaceAbOnePersonAgeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyPositiveButton ageClllect;

    @NonNull
    public final TextView ageMore;

    @NonNull
    public final TextView ageScore;

    @NonNull
    public final MyPositiveButton ageShare;

    /**
     * Holds the same LinearLayout as rootView, because bind fills both from the root.
     */
    @NonNull
    public final LinearLayout ageView;

    private FaceAbOnePersonAgeViewBinding(@NonNull LinearLayout rootView,
                                          @NonNull MyPositiveButton ageClllect,
                                          @NonNull TextView ageMore, @NonNull TextView ageScore,
                                          @NonNull MyPositiveButton ageShare,
                                          @NonNull LinearLayout ageView) {
        this.rootView = rootView;
        this.ageClllect = ageClllect;
        this.ageMore = ageMore;
        this.ageScore = ageScore;
        this.ageShare = ageShare;
        this.ageView = ageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAbOnePersonAgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without parent layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceAbOnePersonAgeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.face_ab_one_person_age_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceAbOnePersonAgeViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so the error path names the first view that is missing.
        // For example, if age_clllect and age_more exist but age_score does not, the message names
        // age_score and age_share is not checked.
        missingId: {
            id = R.id.age_clllect;
            MyPositiveButton ageClllect = ViewBindings.findChildViewById(rootView, id);
            if (ageClllect == null) {
                break missingId;
            }

            id = R.id.age_more;
            TextView ageMore = ViewBindings.findChildViewById(rootView, id);
            if (ageMore == null) {
                break missingId;
            }

            id = R.id.age_score;
            TextView ageScore = ViewBindings.findChildViewById(rootView, id);
            if (ageScore == null) {
                break missingId;
            }

            id = R.id.age_share;
            MyPositiveButton ageShare = ViewBindings.findChildViewById(rootView, id);
            if (ageShare == null) {
                break missingId;
            }

            // ageView is not looked up, because findChildViewById searches only below the root.
            // Taking it from the root makes ageView and getRoot() the same LinearLayout.
            LinearLayout ageView = (LinearLayout) rootView;

            return new FaceAbOnePersonAgeViewBinding((LinearLayout) rootView, ageClllect, ageMore,
                   ageScore, ageShare, ageView);
        }
        // Reached only through a break from one of the four lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
