/*
 * Wraps the ac_marry_main_list_item layout, a RelativeLayout holding one TextView and one
 * ImageView. inflate builds the root and calls bind. bind looks up both children and fails with a
 * NullPointerException naming the first one missing.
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

public final class AcMarryMainListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView acMarryMainTv;

    @NonNull
    public final ImageView leftImg;

    private AcMarryMainListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView acMarryMainTv, @NonNull ImageView leftImg) {
        this.rootView = rootView;
        this.acMarryMainTv = acMarryMainTv;
        this.leftImg = leftImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMarryMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMarryMainListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the root is
        // added below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_marry_main_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMarryMainListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The text view is checked before the image, so if both are missing the message names
            // ac_marry_main_tv.
            id = R.id.ac_marry_main_tv;
            TextView acMarryMainTv = ViewBindings.findChildViewById(rootView, id);
            if (acMarryMainTv == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the row's root is not a RelativeLayout.
            return new AcMarryMainListItemBinding((RelativeLayout) rootView, acMarryMainTv, leftImg);
        }
        // id still holds the id of the lookup that failed, because each step sets it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
