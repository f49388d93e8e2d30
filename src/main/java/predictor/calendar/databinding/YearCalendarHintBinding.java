/*
 * Binds the year_calendar_hint layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate builds the view and passes it to bind, which checks the root and
 * wraps it.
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

public final class YearCalendarHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private YearCalendarHintBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearCalendarHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearCalendarHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.year_calendar_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearCalendarHintBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation. A root that is not
        // a LinearLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new YearCalendarHintBinding((LinearLayout) rootView);
    }
}
