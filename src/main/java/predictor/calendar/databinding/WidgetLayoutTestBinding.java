/*
 * Wraps the widget_layout_test layout, a LinearLayout root with four text views, in a binding that
 * has one public final field for each text view. Both inflate overloads hand the new view to bind.
 * bind resolves the children by ID in field order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class WidgetLayoutTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvChineseDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvWeek;

    /**
     * Reached only from bind, and only once all four views have been found.
     */
    private WidgetLayoutTestBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvChineseDate, @NonNull TextView tvDate, @NonNull TextView tvNum,
            @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.tvChineseDate = tvChineseDate;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because the addView call below
        // adds the root. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_layout_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLayoutTestBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // With tvDate and tvWeek both missing, the message names tvDate, since the lookups
            // stop at the first failure.
            id = R.id.tvChineseDate;
            TextView tvChineseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseDate == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout throws
            // ClassCastException only when every child exists.
            return new WidgetLayoutTestBinding((LinearLayout) rootView, tvChineseDate, tvDate, tvNum,
                    tvWeek);
        }
        // id is the last value assigned before the break, so the resource name reported is the one
        // whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
