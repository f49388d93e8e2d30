/*
 * Wraps the ac_marry_blood layout, whose binding holds only its LinearLayout root, since bind
 * looks up no child views. inflate builds the root and hands it to bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class AcMarryBloodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AcMarryBloodBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMarryBloodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMarryBloodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent only shapes the layout params, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.ac_marry_blood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMarryBloodBinding bind(@NonNull View rootView) {
        // Null is rejected here with a plain NullPointerException, because bind has no child
        // lookups that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with ClassCastException.
        return new AcMarryBloodBinding((LinearLayout) rootView);
    }
}
