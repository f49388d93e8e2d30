/*
 * Binds face_ab_more_view, a RelativeLayout whose nine required descendants include a ScrollView,
 * a ListViewForScrollView, two MyPositiveButton widgets, text views and an image. Both inflate
 * overloads end in bind. bind looks up each id in order beneath the root and passes the results to
 * the private constructor, which stores them in public final fields for the caller to use
 * directly. If any id is absent, bind throws a NullPointerException naming the first missing one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.ListViewForScrollView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public final class FaceAbMoreViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied root to RelativeLayout, so any other root type
     * fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared with the project's own list class. The view under this id must be a
     * ListViewForScrollView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ListViewForScrollView PersonListView;

    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final LinearLayout childLayout;

    @NonNull
    public final TextView listTit;

    @NonNull
    public final TextView listtv;

    @NonNull
    public final ScrollView mainBg;

    /**
     * Both this field and moreShare require a MyPositiveButton under their ids. A plain Button
     * there fails the assignment in bind.
     */
    @NonNull
    public final MyPositiveButton moreClllect;

    @NonNull
    public final ImageView moreIconUser;

    @NonNull
    public final MyPositiveButton moreShare;

    private FaceAbMoreViewBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ListViewForScrollView PersonListView,
                                  @NonNull LinearLayout bg, @NonNull LinearLayout childLayout,
                                  @NonNull TextView listTit, @NonNull TextView listtv,
                                  @NonNull ScrollView mainBg, @NonNull MyPositiveButton moreClllect,
                                  @NonNull ImageView moreIconUser, @NonNull MyPositiveButton moreShare) {
        this.rootView = rootView;
        this.PersonListView = PersonListView;
        this.bg = bg;
        this.childLayout = childLayout;
        this.listTit = listTit;
        this.listtv = listtv;
        this.mainBg = mainBg;
        this.moreClllect = moreClllect;
        this.moreIconUser = moreIconUser;
        this.moreShare = moreShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAbMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceAbMoreViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes layout params. Attaching is left
        // to the explicit addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.face_ab_more_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceAbMoreViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the failed value. For example, if PersonListView and bg are found but
        // childLayout is not, the message names childLayout.
        missingId: {
            id = R.id.PersonListView;
            ListViewForScrollView PersonListView = ViewBindings.findChildViewById(rootView, id);
            if (PersonListView == null) {
                break missingId;
            }

            id = R.id.bg;
            LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.childLayout;
            LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
            if (childLayout == null) {
                break missingId;
            }

            id = R.id.list_tit;
            TextView listTit = ViewBindings.findChildViewById(rootView, id);
            if (listTit == null) {
                break missingId;
            }

            id = R.id.listtv;
            TextView listtv = ViewBindings.findChildViewById(rootView, id);
            if (listtv == null) {
                break missingId;
            }

            // The id main_bg is also looked up by the face_ab_one_view binding. Each bind searches
            // only beneath its own root, so the two never mix.
            id = R.id.main_bg;
            ScrollView mainBg = ViewBindings.findChildViewById(rootView, id);
            if (mainBg == null) {
                break missingId;
            }

            id = R.id.more_clllect;
            MyPositiveButton moreClllect = ViewBindings.findChildViewById(rootView, id);
            if (moreClllect == null) {
                break missingId;
            }

            id = R.id.more_icon_user;
            ImageView moreIconUser = ViewBindings.findChildViewById(rootView, id);
            if (moreIconUser == null) {
                break missingId;
            }

            id = R.id.more_share;
            MyPositiveButton moreShare = ViewBindings.findChildViewById(rootView, id);
            if (moreShare == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed. The root cast is the last check that can
            // fail.
            return new FaceAbMoreViewBinding((RelativeLayout) rootView, PersonListView, bg,
                   childLayout, listTit, listtv, mainBg, moreClllect, moreIconUser, moreShare);
        }
        // Only a break lands here, so id is always set. getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
