/*
 * Wraps a FrameLayout whose ten child views are looked up by id and exposed as final fields: one
 * RelativeLayout, four ImageViews, four TextViews and a ListView. This saves callers from
 * repeating the lookups. inflate builds the layout from its resource and hands the root to bind,
 * and bind can also be called directly on a view that is already built. The lookups run in field
 * order and stop at the first missing id, so a layout that lacks several views reports only the
 * earliest one in that order.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteWidgetLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout calendar;

    @NonNull
    public final ImageView noteWidgetAdd;

    @NonNull
    public final ImageView noteWidgetBackground;

    @NonNull
    public final ImageView noteWidgetContent;

    @NonNull
    public final TextView noteWidgetLine;

    @NonNull
    public final ListView noteWidgetList;

    @NonNull
    public final TextView noteWidgetListEmptyTv;

    @NonNull
    public final TextView noteWidgetLunar;

    @NonNull
    public final TextView noteWidgetSolar;

    @NonNull
    public final ImageView noteWidgetTitle;

    private CalendarNoteWidgetLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout calendar, @NonNull ImageView noteWidgetAdd,
            @NonNull ImageView noteWidgetBackground, @NonNull ImageView noteWidgetContent,
            @NonNull TextView noteWidgetLine, @NonNull ListView noteWidgetList,
            @NonNull TextView noteWidgetListEmptyTv, @NonNull TextView noteWidgetLunar,
            @NonNull TextView noteWidgetSolar, @NonNull ImageView noteWidgetTitle) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.noteWidgetAdd = noteWidgetAdd;
        this.noteWidgetBackground = noteWidgetBackground;
        this.noteWidgetContent = noteWidgetContent;
        this.noteWidgetLine = noteWidgetLine;
        this.noteWidgetList = noteWidgetList;
        this.noteWidgetListEmptyTv = noteWidgetListEmptyTv;
        this.noteWidgetLunar = noteWidgetLunar;
        this.noteWidgetSolar = noteWidgetSolar;
        this.noteWidgetTitle = noteWidgetTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNoteWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNoteWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching is done
        // separately below, so attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.calendar_note_widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNoteWidgetLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The labelled block acts as a single exit: any null lookup breaks out with id left on the
        // failing view and skips the constructor call below.
        missingId: {
            // Order matters for error reporting: if note_widget_add and note_widget_title are both
            // missing, the message names note_widget_add because it is checked first.
            id = R.id.calendar;
            RelativeLayout calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.note_widget_add;
            ImageView noteWidgetAdd = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetAdd == null) {
                break missingId;
            }

            id = R.id.note_widget_background;
            ImageView noteWidgetBackground = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetBackground == null) {
                break missingId;
            }

            id = R.id.note_widget_content;
            ImageView noteWidgetContent = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetContent == null) {
                break missingId;
            }

            id = R.id.note_widget_line;
            TextView noteWidgetLine = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetLine == null) {
                break missingId;
            }

            id = R.id.note_widget_list;
            ListView noteWidgetList = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetList == null) {
                break missingId;
            }

            id = R.id.note_widget_list_empty_tv;
            TextView noteWidgetListEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetListEmptyTv == null) {
                break missingId;
            }

            id = R.id.note_widget_lunar;
            TextView noteWidgetLunar = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetLunar == null) {
                break missingId;
            }

            id = R.id.note_widget_solar;
            TextView noteWidgetSolar = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetSolar == null) {
                break missingId;
            }

            id = R.id.note_widget_title;
            ImageView noteWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (noteWidgetTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a FrameLayout; a different root type throws
            // ClassCastException rather than the missing-view error.
            return new CalendarNoteWidgetLayoutBinding((FrameLayout) rootView, calendar,
                    noteWidgetAdd, noteWidgetBackground, noteWidgetContent, noteWidgetLine,
                    noteWidgetList, noteWidgetListEmptyTv, noteWidgetLunar, noteWidgetSolar,
                    noteWidgetTitle);
        }
        // Runs only when a break fired; getResourceName turns the numeric id into a readable
        // resource name, and that name becomes the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
