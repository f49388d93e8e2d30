/*
 * Binds the ac_dailyluck_widget layout to typed fields: cancel and OK buttons, a seek bar and
 * three text views. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first missing id. The resulting object holds only non-null views, and its root must be a
 * LinearLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcDailyluckWidgetBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. No public field aliases it, so callers reach it only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final SeekBar sbAlpha;

    @NonNull
    public final TextView tvAlpha;

    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvWhite;

    private AcDailyluckWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull SeekBar sbAlpha, @NonNull TextView tvAlpha,
            @NonNull TextView tvBlack, @NonNull TextView tvWhite) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.sbAlpha = sbAlpha;
        this.tvAlpha = tvAlpha;
        this.tvBlack = tvBlack;
        this.tvWhite = tvWhite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcDailyluckWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcDailyluckWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is added by hand below so that bind gets
        // the layout root, not the parent.
        View root = inflater.inflate(R.layout.ac_dailyluck_widget, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcDailyluckWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the first null result leaves id naming the missing view
        // when the break exits.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.sb_alpha;
            SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
            if (sbAlpha == null) {
                break missingId;
            }

            id = R.id.tv_alpha;
            TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
            if (tvAlpha == null) {
                break missingId;
            }

            id = R.id.tv_black;
            TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvBlack == null) {
                break missingId;
            }

            id = R.id.tv_white;
            TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
            if (tvWhite == null) {
                break missingId;
            }

            // All six children were found. The cast throws ClassCastException if the layout root
            // is not a LinearLayout.
            return new AcDailyluckWidgetBinding((LinearLayout) rootView, btnCancel, btnOk, sbAlpha,
                    tvAlpha, tvBlack, tvWhite);
        }
        // For example, if sb_alpha is missing, btn_cancel and btn_ok are found first, id holds
        // R.id.sb_alpha, and the message ends with that resource's full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
