/*
 * Gathers a LinearLayout row and three child views, two TextViews and an ImageView, into one
 * immutable object so callers can reach them as final fields. An instance comes either from
 * inflate, which builds the row from its layout resource and passes the root to bind, or from bind
 * on a view the caller already holds. bind looks up the three ids in a fixed order and fails on
 * the first one that is absent.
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

public final class CalendarNoteWidgetItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noteWidgetCancelLine;

    @NonNull
    public final ImageView noteWidgetItemCheckbox;

    @NonNull
    public final TextView noteWidgetItemTip;

    private CalendarNoteWidgetItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noteWidgetCancelLine, @NonNull ImageView noteWidgetItemCheckbox,
            @NonNull TextView noteWidgetItemTip) {
        this.rootView = rootView;
        this.noteWidgetCancelLine = noteWidgetCancelLine;
        this.noteWidgetItemCheckbox = noteWidgetItemCheckbox;
        this.noteWidgetItemTip = noteWidgetItemTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNoteWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNoteWidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view, and the view is added below only when asked; a true flag therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.calendar_note_widget_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNoteWidgetItemViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view;
        // control reaches the constructor call only when all three lookups succeed.
        missingId: {
            id = R.id.note_widget_cancel_line;
            TextView noteWidgetCancelLine = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetCancelLine == null) {
                break missingId;
            }

            id = R.id.note_widget_item_checkbox;
            ImageView noteWidgetItemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetItemCheckbox == null) {
                break missingId;
            }

            id = R.id.note_widget_item_tip;
            TextView noteWidgetItemTip = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetItemTip == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new CalendarNoteWidgetItemViewBinding((LinearLayout) rootView,
                    noteWidgetCancelLine, noteWidgetItemCheckbox, noteWidgetItemTip);
        }
        // Reached only after a break: getResourceName turns the int id into a name of the form
        // package:id/entry, so the message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
