/*
 * Wraps the views of one inflated layout in typed fields. The layout has a RelativeLayout root
 * holding a LinearLayout, two Buttons, a plain View, an EditText and a TextView. Either inflate
 * overload creates the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and calls the private constructor only after all six are found, so every
 * instance holds all of them. If any child is absent, bind throws a NullPointerException naming
 * that id, and no binding is returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final and set
 * once, so a binding keeps pointing at the views it was built with for its whole life.
 */
public final class CalendarNoteCreateFolderDialogItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout DialogBottom;

    @NonNull
    public final Button FolderDialogBtnCancel;

    @NonNull
    public final Button FolderDialogBtnOk;

    @NonNull
    public final View line;

    @NonNull
    public final EditText messegeFolder;

    @NonNull
    public final TextView tipsFolder;

    private CalendarNoteCreateFolderDialogItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout DialogBottom, @NonNull Button FolderDialogBtnCancel,
            @NonNull Button FolderDialogBtnOk, @NonNull View line,
            @NonNull EditText messegeFolder, @NonNull TextView tipsFolder) {
        this.rootView = rootView;
        this.DialogBottom = DialogBottom;
        this.FolderDialogBtnCancel = FolderDialogBtnCancel;
        this.FolderDialogBtnOk = FolderDialogBtnOk;
        this.line = line;
        this.messegeFolder = messegeFolder;
        this.tipsFolder = tipsFolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNoteCreateFolderDialogItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNoteCreateFolderDialogItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true and a parent given,
        // LayoutInflater returns the parent instead of the inflated view, and bind needs the
        // layout's own root. Passing the parent still lets its layout parameters apply to the
        // root.
        View root = inflater.inflate(R.layout.calendar_note_create_folder_dialog_item_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNoteCreateFolderDialogItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view and reports its id.
        int id;
        missingId: {
            // Each id is stored before its lookup, so on a break id names the view just found
            // missing. For example, if only the cancel button is absent, id holds
            // R.id.FolderDialogBtnCancel when the block is left.
            id = R.id.DialogBottom;
            LinearLayout DialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (DialogBottom == null) {
                break missingId;
            }

            id = R.id.FolderDialogBtnCancel;
            Button FolderDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (FolderDialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.FolderDialogBtnOk;
            Button FolderDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (FolderDialogBtnOk == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.messege_folder;
            EditText messegeFolder = ViewBindings.findChildViewById(rootView, id);
            if (messegeFolder == null) {
                break missingId;
            }

            id = R.id.tips_folder;
            TextView tipsFolder = ViewBindings.findChildViewById(rootView, id);
            if (tipsFolder == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout root must itself be a RelativeLayout;
            // any other type throws ClassCastException here.
            return new CalendarNoteCreateFolderDialogItemViewBinding((RelativeLayout) rootView,
                    DialogBottom, FolderDialogBtnCancel, FolderDialogBtnOk, line, messegeFolder,
                    tipsFolder);
        }
        // Turns the numeric id left over from the failed lookup back into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
