/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout, two Buttons, a plain View and two
 * TextViews to final public fields. Either inflate overload creates the view tree and hands its
 * root to bind. bind checks the six children in a fixed order and builds the object through the
 * private constructor only when all are present. A missing child ends bind with a
 * NullPointerException that names its resource id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 退出确认
 */

public final class CalendarNoteExitDialogItemViewBinding implements ViewBinding {
    /**
     * The fields are non-null once built and never reassigned. getRoot returns the RelativeLayout
     * passed to bind, not one of the looked-up children.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout DialogBottom;

    @NonNull
    public final Button DialogBtnCancel;

    @NonNull
    public final Button DialogBtnOk;

    @NonNull
    public final View line;

    @NonNull
    public final TextView messege;

    @NonNull
    public final TextView tips;

    private CalendarNoteExitDialogItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout DialogBottom, @NonNull Button DialogBtnCancel,
            @NonNull Button DialogBtnOk, @NonNull View line, @NonNull TextView messege,
            @NonNull TextView tips) {
        this.rootView = rootView;
        this.DialogBottom = DialogBottom;
        this.DialogBtnCancel = DialogBtnCancel;
        this.DialogBtnOk = DialogBtnOk;
        this.line = line;
        this.messege = messege;
        this.tips = tips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNoteExitDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add getRoot() to a container itself
        // when needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNoteExitDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the call returns the inflated root rather than
        // parent; attaching is then done by addView.
        View root = inflater.inflate(R.layout.calendar_note_exit_dialog_item_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNoteExitDialogItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view and reports its id.
        int id;
        missingId: {
            // Setting id before each lookup keeps the error message tied to the view that failed;
            // a lookup moved without its id assignment would report the wrong name.
            id = R.id.DialogBottom;
            LinearLayout DialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (DialogBottom == null) {
                break missingId;
            }

            id = R.id.DialogBtnCancel;
            Button DialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (DialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.DialogBtnOk;
            Button DialogBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (DialogBtnOk == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.messege;
            TextView messege = ViewBindings.findChildViewById(rootView, id);
            if (messege == null) {
                break missingId;
            }

            // This is the last lookup; once tips is found, every field has a value and the
            // constructor can run.
            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // rootView is cast, not searched for, so the root must itself be a RelativeLayout or a
            // ClassCastException is thrown.
            return new CalendarNoteExitDialogItemViewBinding((RelativeLayout) rootView,
                    DialogBottom, DialogBtnCancel, DialogBtnOk, line, messege, tips);
        }
        // id still holds the last id tried, which is the missing one. getResourceName turns it
        // into the package:type/entry form of that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
