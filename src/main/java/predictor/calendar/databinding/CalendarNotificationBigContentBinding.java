/*
 * Holds direct references to ten child views of the calendar_notification_big_content layout, two
 * ImageViews and eight TextViews, under a LinearLayout root, so code that fills them need not
 * search by id each time. inflate creates the layout and passes its root to bind. bind checks the
 * ids in field order and builds the object only when every view is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class CalendarNotificationBigContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView animal1;

    @NonNull
    public final ImageView animal2;

    @NonNull
    public final TextView tv12god;

    @NonNull
    public final TextView tvChong;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJiHint;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeJixiong;

    @NonNull
    public final TextView tvYi;

    @NonNull
    public final TextView tvYiHint;

    /**
     * Private, so instances come only from bind, after every view has been found; all fields are
     * final and set once.
     */
    private CalendarNotificationBigContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView animal1, @NonNull ImageView animal2, @NonNull TextView tv12god,
            @NonNull TextView tvChong, @NonNull TextView tvJi, @NonNull TextView tvJiHint,
            @NonNull TextView tvTime, @NonNull TextView tvTimeJixiong, @NonNull TextView tvYi,
            @NonNull TextView tvYiHint) {
        this.rootView = rootView;
        this.animal1 = animal1;
        this.animal2 = animal2;
        this.tv12god = tv12god;
        this.tvChong = tvChong;
        this.tvJi = tvJi;
        this.tvJiHint = tvJiHint;
        this.tvTime = tvTime;
        this.tvTimeJixiong = tvTimeJixiong;
        this.tvYi = tvYi;
        this.tvYiHint = tvYiHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNotificationBigContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNotificationBigContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; it is added to explicitly below, so
        // a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.calendar_notification_big_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNotificationBigContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Any null lookup breaks out of this block with id still holding the failed view's id,
        // which the code after the block turns into the error message.
        missingId: {
            id = R.id.animal1;
            ImageView animal1 = ViewBindings.findChildViewById(rootView, id);
            if (animal1 == null) {
                break missingId;
            }

            id = R.id.animal2;
            ImageView animal2 = ViewBindings.findChildViewById(rootView, id);
            if (animal2 == null) {
                break missingId;
            }

            // The resource id tv_12god maps to the field tv12god; the field names drop
            // underscores, as tv_time_jixiong also shows by becoming tvTimeJixiong.
            id = R.id.tv_12god;
            TextView tv12god = ViewBindings.findChildViewById(rootView, id);
            if (tv12god == null) {
                break missingId;
            }

            id = R.id.tv_chong;
            TextView tvChong = ViewBindings.findChildViewById(rootView, id);
            if (tvChong == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_ji_hint;
            TextView tvJiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvJiHint == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_jixiong;
            TextView tvTimeJixiong = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeJixiong == null) {
                break missingId;
            }

            id = R.id.tv_yi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            id = R.id.tv_yi_hint;
            TextView tvYiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvYiHint == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with another root type throws
            // ClassCastException here.
            return new CalendarNotificationBigContentBinding((LinearLayout) rootView, animal1,
                    animal2, tv12god, tvChong, tvJi, tvJiHint, tvTime, tvTimeJixiong, tvYi,
                    tvYiHint);
        }
        // Reached only through a break; for example, a missing tv_yi gives a message ending in the
        // resource name for tv_yi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
