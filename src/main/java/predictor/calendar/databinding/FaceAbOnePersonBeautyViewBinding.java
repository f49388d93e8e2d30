/*
 * Binds face_ab_one_person_beauty_view, a LinearLayout whose root doubles as beautyView. bind
 * looks up five required children beneath the root, in order: a MyPositiveButton, three text views
 * and a second MyPositiveButton. It then passes them, along with the root cast twice, to the
 * private constructor. The inflate overloads only create the tree and optionally attach it to a
 * parent before delegating to bind. A missing child id surfaces as a NullPointerException with
 * that id's resource name.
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

public final class FaceAbOnePersonBeautyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyPositiveButton beautyClllect;

    @NonNull
    public final TextView beautyMore;

    @NonNull
    public final TextView beautyPer;

    @NonNull
    public final TextView beautyScore;

    @NonNull
    public final MyPositiveButton beautyShare;

    /**
     * The same object as rootView, since bind takes both from the root rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout beautyView;

    private FaceAbOnePersonBeautyViewBinding(@NonNull LinearLayout rootView,
                                             @NonNull MyPositiveButton beautyClllect,
                                             @NonNull TextView beautyMore, @NonNull TextView beautyPer,
                                             @NonNull TextView beautyScore,
                                             @NonNull MyPositiveButton beautyShare,
                                             @NonNull LinearLayout beautyView) {
        this.rootView = rootView;
        this.beautyClllect = beautyClllect;
        this.beautyMore = beautyMore;
        this.beautyPer = beautyPer;
        this.beautyScore = beautyScore;
        this.beautyShare = beautyShare;
        this.beautyView = beautyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAbOnePersonBeautyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent gives the root no parent layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceAbOnePersonBeautyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false defers attachment to the addView below. That call needs parent to
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.face_ab_one_person_beauty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceAbOnePersonBeautyViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves it naming the failed view. For
        // example, if beauty_clllect, beauty_more and beauty_per resolve but beauty_score does
        // not, the message names beauty_score and beauty_share is skipped.
        missingId: {
            id = R.id.beauty_clllect;
            MyPositiveButton beautyClllect = ViewBindings.findChildViewById(rootView, id);
            if (beautyClllect == null) {
                break missingId;
            }

            id = R.id.beauty_more;
            TextView beautyMore = ViewBindings.findChildViewById(rootView, id);
            if (beautyMore == null) {
                break missingId;
            }

            id = R.id.beauty_per;
            TextView beautyPer = ViewBindings.findChildViewById(rootView, id);
            if (beautyPer == null) {
                break missingId;
            }

            id = R.id.beauty_score;
            TextView beautyScore = ViewBindings.findChildViewById(rootView, id);
            if (beautyScore == null) {
                break missingId;
            }

            id = R.id.beauty_share;
            MyPositiveButton beautyShare = ViewBindings.findChildViewById(rootView, id);
            if (beautyShare == null) {
                break missingId;
            }

            // The root is reused because findChildViewById looks only at descendants and could not
            // return the root. A non-LinearLayout root throws ClassCastException here.
            LinearLayout beautyView = (LinearLayout) rootView;

            return new FaceAbOnePersonBeautyViewBinding((LinearLayout) rootView, beautyClllect,
                   beautyMore, beautyPer, beautyScore, beautyShare, beautyView);
        }
        // Only the five lookups above can lead here, so the reported name is always one of those
        // child ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
