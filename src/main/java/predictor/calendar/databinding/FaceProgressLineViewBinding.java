/*
 * Wraps the face_progress_line_view layout, a FrameLayout root with one FaceLineProgress child:
 * inflate builds the tree and bind finds lp_top_one by id, returning a binding only if it exists
 * and throwing a NullPointerException that names the id otherwise.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.FaceLineProgress;

public final class FaceProgressLineViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child view held, found under the root by the id lp_top_one.
     */
    @NonNull
    public final FaceLineProgress lpTopOne;

    private FaceProgressLineViewBinding(@NonNull FrameLayout rootView,
            @NonNull FaceLineProgress lpTopOne) {
        this.rootView = rootView;
        this.lpTopOne = lpTopOne;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static FaceProgressLineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceProgressLineViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.face_progress_line_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, any failure reports lp_top_one.
     */
    @NonNull
    public static FaceProgressLineViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        missingId: {
            id = R.id.lp_top_one;
            FaceLineProgress lpTopOne = ViewBindings.findChildViewById(rootView, id);
            if (lpTopOne == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new FaceProgressLineViewBinding((FrameLayout) rootView, lpTopOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
