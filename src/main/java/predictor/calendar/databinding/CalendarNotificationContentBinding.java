/*
 * Wraps the root LinearLayout of the calendar_notification_content layout; no child views are
 * bound, so the binding holds only the root that getRoot returns. inflate builds the layout and
 * passes it to bind.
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

public final class CalendarNotificationContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CalendarNotificationContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNotificationContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNotificationContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_notification_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNotificationContentBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this explicit null test and the cast below; a
        // null root throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new CalendarNotificationContentBinding((LinearLayout) rootView);
    }
}
