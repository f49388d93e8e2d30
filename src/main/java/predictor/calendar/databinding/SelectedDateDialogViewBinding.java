/*
 * Binds the selected_date_dialog_view layout by its LinearLayout root alone. The binding exposes
 * no child views, so callers reach anything inside through getRoot(). inflate creates the view and
 * bind wraps it, failing only on a null or wrongly typed root.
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

public final class SelectedDateDialogViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only state is the root; no child fields exist to check or assign.
     */
    private SelectedDateDialogViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedDateDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedDateDialogViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation. The addView below handles it and needs a non-null parent
        // when requested.
        View root = inflater.inflate(R.layout.selected_date_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedDateDialogViewBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message "rootView" before the cast can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout; otherwise this cannot fail.
        return new SelectedDateDialogViewBinding((LinearLayout) rootView);
    }
}
