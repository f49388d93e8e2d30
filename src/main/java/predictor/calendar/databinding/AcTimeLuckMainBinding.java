/*
 * Gives callers typed references to the four views of the ac_time_luck_main layout, so each one is
 * looked up only once. Both inflate overloads inflate the layout and then hand the root to bind,
 * and callers that already hold an inflated view can call bind directly. bind resolves every child
 * by id and stops at the first one it cannot find, so a returned instance never holds a null
 * field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Time luck page binding: title bar, a list of time rows, and a result text view.
 */
public final class AcTimeLuckMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final RelativeLayout rlTimeList;
    @NonNull
    public final TextView tvCurTime;
    @NonNull
    public final TextView tvLuck;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * none of these views is null.
     */
    private AcTimeLuckMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llTitle, @NonNull RelativeLayout rlTimeList, @NonNull TextView tvCurTime, @NonNull TextView tvLuck) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.rlTimeList = rlTimeList;
        this.tvCurTime = tvCurTime;
        this.tvLuck = tvLuck;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcTimeLuckMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcTimeLuckMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is asked for: with true, inflate would return the
        // parent rather than the inflated root, and bind needs the root. The parent still supplies
        // layout params, and the root is added to it by hand afterwards.
        View root = inflater.inflate(R.layout.ac_time_luck_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcTimeLuckMainBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the constructor call and falls through to the
        // error path, with id still holding the child that was not found.
        missingId:
        {
            id = R.id.llTitle;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) break missingId;

            id = R.id.rlTimeList;
            RelativeLayout rlTimeList = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeList == null) break missingId;

            id = R.id.tvCurTime;
            TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurTime == null) break missingId;

            id = R.id.tvLuck;
            TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
            if (tvLuck == null) break missingId;

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AcTimeLuckMainBinding((LinearLayout) rootView, llTitle, rlTimeList, tvCurTime, tvLuck);
        }
        // Turns the numeric id into its resource name, so the message names the missing view (for
        // example tvLuck) rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
