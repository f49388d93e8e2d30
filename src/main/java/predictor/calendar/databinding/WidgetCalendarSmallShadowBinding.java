/*
 * Binds the widget_calendar_small_shadow layout, a FrameLayout root with two images, a
 * LinearLayout and four text views, into typed final fields. Code gets an instance from one of the
 * two inflate methods or by passing an inflated root to bind. Both paths end in bind, which
 * resolves every child by ID and calls the private constructor. No instance is built while a child
 * is missing: the first absent ID ends the call with a NullPointerException that names that
 * resource.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WidgetCalendarSmallShadowBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
     * FrameLayout, so a root of another type throws ClassCastException instead of producing a
     * binding.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvSolar;

    @NonNull
    public final TextView tvWeek;

    /**
     * Only bind calls this, and only after each of the seven lookups has returned a view, so every
     * field set here is non-null.
     */
    private WidgetCalendarSmallShadowBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBackground, @NonNull ImageView ivLine,
            @NonNull LinearLayout llClick, @NonNull TextView tvDay, @NonNull TextView tvLunar,
            @NonNull TextView tvSolar, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivLine = ivLine;
        this.llClick = llClick;
        this.tvDay = tvDay;
        this.tvLunar = tvLunar;
        this.tvSolar = tvSolar;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCalendarSmallShadowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCalendarSmallShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false because the addView call below does the attaching, and that
        // call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.widget_calendar_small_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCalendarSmallShadowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // Order matters only for the error: if both iv_background and tv_day are absent, only
            // iv_background is named.
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ll_click;
            LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
            if (llClick == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_lunar;
            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar == null) {
                break missingId;
            }

            id = R.id.tv_solar;
            TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // The cast runs only after all seven children have been found, so a root of the wrong
            // type shows up as ClassCastException and never as the missing-view exception.
            return new WidgetCalendarSmallShadowBinding((FrameLayout) rootView, ivBackground,
                    ivLine, llClick, tvDay, tvLunar, tvSolar, tvWeek);
        }
        // id still holds the ID assigned just before the break, which is the one whose lookup
        // returned null. getResourceName turns that ID into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
