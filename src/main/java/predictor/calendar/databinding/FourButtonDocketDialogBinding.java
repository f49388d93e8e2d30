/*
 * Binds the four_button_docket_dialog layout: a RelativeLayout root plus four LinearLayout
 * children, llBirth, llCountdown, llMemo and llSchedule. inflate builds the tree from the layout
 * resource and hands the root to bind. bind resolves the four children in order and fails on the
 * first one that is missing. rlParent is not looked up at all; it is the root view itself, so
 * getRoot() and rlParent return the same object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FourButtonDocketDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llBirth;
    @NonNull
    public final LinearLayout llCountdown;
    @NonNull
    public final LinearLayout llMemo;
    @NonNull
    public final LinearLayout llSchedule;
    /**
     * Refers to the same view as rootView, because bind assigns it from the root rather than from
     * a child lookup.
     */
    @NonNull
    public final RelativeLayout rlParent;
    /**
     * Private, so every instance comes from bind with all five children resolved.
     */
    private FourButtonDocketDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBirth,
                                          @NonNull LinearLayout llCountdown, @NonNull LinearLayout llMemo,
                                          @NonNull LinearLayout llSchedule, @NonNull RelativeLayout rlParent) {
        this.rootView = rootView;
        this.llBirth = llBirth;
        this.llCountdown = llCountdown;
        this.llMemo = llMemo;
        this.llSchedule = llSchedule;
        this.rlParent = rlParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FourButtonDocketDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourButtonDocketDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching happens afterwards, so the returned
        // root is the dialog layout itself. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.four_button_docket_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourButtonDocketDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the failing constant. For example, if only
        // llMemo is absent, llBirth and llCountdown succeed, id becomes R.id.llMemo, and
        // llSchedule is never searched.
        missingId: {
            id = R.id.llBirth;
            LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
            if (llBirth == null) {
                break missingId;
            }
            id = R.id.llCountdown;
            LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
            if (llCountdown == null) {
                break missingId;
            }
            id = R.id.llMemo;
            LinearLayout llMemo = ViewBindings.findChildViewById(rootView, id);
            if (llMemo == null) {
                break missingId;
            }
            id = R.id.llSchedule;
            LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
            if (llSchedule == null) {
                break missingId;
            }
            // findChildViewById searches only below the given view, so the root cannot be found
            // that way; it is cast and used directly. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlParent = (RelativeLayout) rootView;
            return new FourButtonDocketDialogBinding((RelativeLayout) rootView, llBirth, llCountdown, llMemo,
                    llSchedule, rlParent);
        }
        // getResourceName turns the failing id into its full resource name, so the exception text
        // says which view the layout lacks rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
