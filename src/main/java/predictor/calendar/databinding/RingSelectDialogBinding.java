/*
 * Binds the ring_select_dialog layout: a RelativeLayout root holding cancel and OK Buttons, a
 * plain View named line, and two LinearLayouts, llBottom and llItems. inflate creates the tree and
 * passes the root to bind. bind looks up the five children in order and throws on the first one
 * absent. A returned binding therefore always has every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class RingSelectDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    /**
     * Typed only as View, so the layout may use any view class for this id without breaking the
     * binding.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Exposed as a LinearLayout, so callers can add or remove child views in it through this
     * field.
     */
    @NonNull
    public final LinearLayout llItems;

    /**
     * Private; bind supplies the arguments in the same order after checking each one is non-null.
     */
    private RingSelectDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
                                    @NonNull Button btnOk, @NonNull View line,
                                    @NonNull LinearLayout llBottom, @NonNull LinearLayout llItems) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.line = line;
        this.llBottom = llBottom;
        this.llItems = llItems;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RingSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RingSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive the root's layout params. Attaching happens below and
        // needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.ring_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RingSelectDialogBinding bind(@NonNull View rootView) {

        int id;
        // A break from any step below skips the return and leaves id set to the id that was not
        // found.
        missingId:
        {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.line;
            // Because the target type is View, this lookup fails only when the id is absent, never
            // through a cast.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llItems;
            LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
            if (llItems == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new RingSelectDialogBinding((RelativeLayout) rootView, btnCancel, btnOk, line,
                    llBottom, llItems);
        }
        // Example: with both buttons and line present but no llBottom, id is R.id.llBottom and the
        // message names it, so llItems is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
