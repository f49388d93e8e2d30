/*
 * Wraps the face_marriage_result_item layout: inflate builds the view tree and hands it to bind,
 * which looks up six child views by id and stores them with the root in final fields. The root
 * itself must be a RelativeLayout and also fills marriageResultItem. A binding is constructed only
 * once every lookup succeeds, so callers can use each public field without null checks; otherwise
 * bind throws a NullPointerException naming the first id it failed to find.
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
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public final class FaceMarriageResultItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot and the same object as marriageResultItem.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView marrAgeSex;

    @NonNull
    public final MyPositiveButton marriageClllect;

    @NonNull
    public final MyPositiveButton marriageResultBtn;

    /**
     * Not looked up by id: bind fills this by casting the root view, so it refers to the same view
     * as getRoot().
     */
    @NonNull
    public final RelativeLayout marriageResultItem;

    @NonNull
    public final ImageView marriageUser;

    @NonNull
    public final TextView result;

    @NonNull
    public final TextView resultPercent;

    /**
     * Private so instances come only from bind, after every lookup returned a non-null view.
     */
    private FaceMarriageResultItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView marrAgeSex, @NonNull MyPositiveButton marriageClllect,
            @NonNull MyPositiveButton marriageResultBtn,
            @NonNull RelativeLayout marriageResultItem, @NonNull ImageView marriageUser,
            @NonNull TextView result, @NonNull TextView resultPercent) {
        this.rootView = rootView;
        this.marrAgeSex = marrAgeSex;
        this.marriageClllect = marriageClllect;
        this.marriageResultBtn = marriageResultBtn;
        this.marriageResultItem = marriageResultItem;
        this.marriageUser = marriageUser;
        this.result = result;
        this.resultPercent = resultPercent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FaceMarriageResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceMarriageResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build layout params for
        // the root from it; attaching is done separately below.
        View root = inflater.inflate(R.layout.face_marriage_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking any required id fails here rather
        // than at first use of a field.
        return bind(root);
    }

    @NonNull
    public static FaceMarriageResultItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        missingId: {
            id = R.id.marr_age_sex;
            TextView marrAgeSex = ViewBindings.findChildViewById(rootView, id);
            if (marrAgeSex == null) {
                break missingId;
            }

            id = R.id.marriage_clllect;
            MyPositiveButton marriageClllect = ViewBindings.findChildViewById(rootView, id);
            if (marriageClllect == null) {
                break missingId;
            }

            id = R.id.marriage_result_btn;
            MyPositiveButton marriageResultBtn = ViewBindings.findChildViewById(rootView, id);
            if (marriageResultBtn == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root view is not a RelativeLayout.
            RelativeLayout marriageResultItem = (RelativeLayout) rootView;

            id = R.id.marriage_user;
            ImageView marriageUser = ViewBindings.findChildViewById(rootView, id);
            if (marriageUser == null) {
                break missingId;
            }

            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.result_percent;
            TextView resultPercent = ViewBindings.findChildViewById(rootView, id);
            if (resultPercent == null) {
                break missingId;
            }

            return new FaceMarriageResultItemBinding((RelativeLayout) rootView, marrAgeSex,
                    marriageClllect, marriageResultBtn, marriageResultItem, marriageUser, result,
                    resultPercent);
        }
        // Reached only through a break, with id still holding the lookup that failed; e.g. if
        // marr_age_sex is found but marriage_clllect is not, the message ends with the resource
        // name of marriage_clllect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
