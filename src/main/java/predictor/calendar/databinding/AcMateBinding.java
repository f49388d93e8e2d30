/*
 * Wraps the ac_mate layout, a LinearLayout root holding an image, three LineProgress bars and an
 * explanation TextView. inflate builds the root and passes it to bind, which looks up each child
 * in order. The binding is only built once all five children are found. The first missing id ends
 * the call with a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.LineProgress;

public final class AcMateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * The three LineProgress fields are separate lookups under lp_progress1, lp_progress2 and
     * lp_progress3, each required.
     */
    @NonNull
    public final LineProgress lpProgress1;

    @NonNull
    public final LineProgress lpProgress2;

    @NonNull
    public final LineProgress lpProgress3;

    @NonNull
    public final TextView tvExplain;

    private AcMateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull LineProgress lpProgress1, @NonNull LineProgress lpProgress2,
            @NonNull LineProgress lpProgress3, @NonNull TextView tvExplain) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.lpProgress1 = lpProgress1;
        this.lpProgress2 = lpProgress2;
        this.lpProgress3 = lpProgress3;
        this.tvExplain = tvExplain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; with attachToParent true it must be non-null,
        // since the addView call below uses it.
        View root = inflater.inflate(R.layout.ac_mate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMateBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The image lookup comes first, so a layout missing both iv_image and tv_explain
            // reports iv_image.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.lp_progress1;
            // The custom LineProgress type is not checked when the view is found, so a view of
            // another class here fails with ClassCastException on assignment rather than with the
            // missing-view error.
            LineProgress lpProgress1 = ViewBindings.findChildViewById(rootView, id);
            if (lpProgress1 == null) {
                break missingId;
            }

            id = R.id.lp_progress2;
            LineProgress lpProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (lpProgress2 == null) {
                break missingId;
            }

            id = R.id.lp_progress3;
            LineProgress lpProgress3 = ViewBindings.findChildViewById(rootView, id);
            if (lpProgress3 == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            // The root is cast only after all five lookups, so a non-LinearLayout root passes
            // every lookup and then fails here.
            return new AcMateBinding((LinearLayout) rootView, ivImage, lpProgress1, lpProgress2,
                    lpProgress3, tvExplain);
        }
        // id holds the last id set before the break, which is the child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
