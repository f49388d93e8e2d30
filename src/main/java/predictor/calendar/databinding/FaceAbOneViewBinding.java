/*
 * Binds face_ab_one_view, a RelativeLayout with four required descendants: two text views, an
 * image and a ScrollView. inflate builds the tree and calls bind. bind searches beneath the root
 * for each id in order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceAbOneViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind makes a non-RelativeLayout root fail before
     * construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ageBeauIs;

    @NonNull
    public final TextView ageBeauTv;

    @NonNull
    public final ImageView iconUser;

    @NonNull
    public final ScrollView mainBg;

    private FaceAbOneViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageBeauIs,
                                 @NonNull TextView ageBeauTv, @NonNull ImageView iconUser,
                                 @NonNull ScrollView mainBg) {
        this.rootView = rootView;
        this.ageBeauIs = ageBeauIs;
        this.ageBeauTv = ageBeauTv;
        this.iconUser = iconUser;
        this.mainBg = mainBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAbOneViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceAbOneViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.face_ab_one_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceAbOneViewBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each search means that, after a break, it names the missing view.
        // For example, if age_beau_is and age_beau_tv exist but icon_user does not, the message
        // names icon_user and main_bg is not searched.
        missingId: {
            id = R.id.age_beau_is;
            TextView ageBeauIs = ViewBindings.findChildViewById(rootView, id);
            if (ageBeauIs == null) {
                break missingId;
            }

            id = R.id.age_beau_tv;
            TextView ageBeauTv = ViewBindings.findChildViewById(rootView, id);
            if (ageBeauTv == null) {
                break missingId;
            }

            id = R.id.icon_user;
            ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
            if (iconUser == null) {
                break missingId;
            }

            id = R.id.main_bg;
            ScrollView mainBg = ViewBindings.findChildViewById(rootView, id);
            if (mainBg == null) {
                break missingId;
            }

            return new FaceAbOneViewBinding((RelativeLayout) rootView, ageBeauIs, ageBeauTv,
                   iconUser, mainBg);
        }
        // Only reached by a break, and getResourceName renders the id as its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
