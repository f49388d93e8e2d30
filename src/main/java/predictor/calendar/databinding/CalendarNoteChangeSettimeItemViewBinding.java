/*
 * Binds the calendar_note_change_settime_item_view layout to typed fields: a RelativeLayout root
 * holding a LinearLayout, two Buttons, a plain View and two TextViews. inflate builds the tree,
 * and bind looks up all six children by id. If any child is absent, bind throws with that id's
 * resource name before any binding is made.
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

public final class CalendarNoteChangeSettimeItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match their ids exactly, including the capital first letter here and in the two
   * Button fields below.
   */
  @NonNull
  public final LinearLayout DialogBottom;

  @NonNull
  public final Button FolderDialogBtnCancel;

  @NonNull
  public final Button FolderDialogBtnOk;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tipsFolder;

  @NonNull
  public final TextView warring;

  private CalendarNoteChangeSettimeItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout DialogBottom, @NonNull Button FolderDialogBtnCancel,
      @NonNull Button FolderDialogBtnOk, @NonNull View line, @NonNull TextView tipsFolder,
      @NonNull TextView warring) {
    this.rootView = rootView;
    this.DialogBottom = DialogBottom;
    this.FolderDialogBtnCancel = FolderDialogBtnCancel;
    this.FolderDialogBtnOk = FolderDialogBtnOk;
    this.line = line;
    this.tipsFolder = tipsFolder;
    this.warring = warring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteChangeSettimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteChangeSettimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflation; the root joins it through addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_note_change_settime_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteChangeSettimeItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.DialogBottom;
      LinearLayout DialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (DialogBottom == null) {
        break missingId;
      }

      id = R.id.FolderDialogBtnCancel;
      // Both buttons are assigned as Button, so a view of another class under either id throws
      // ClassCastException here instead of reaching the null check.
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
      // Because the target type is plain View, this lookup cannot fail on class, only on absence,
      // so any view class under the line id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tips_folder;
      TextView tipsFolder = ViewBindings.findChildViewById(rootView, id);
      if (tipsFolder == null) {
        break missingId;
      }

      id = R.id.warring;
      TextView warring = ViewBindings.findChildViewById(rootView, id);
      if (warring == null) {
        break missingId;
      }

      // The RelativeLayout cast follows all six checks, so missing children are reported before a
      // wrong root class.
      return new CalendarNoteChangeSettimeItemViewBinding((RelativeLayout) rootView, DialogBottom,
          FolderDialogBtnCancel, FolderDialogBtnOk, line, tipsFolder, warring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tips_folder is absent, id holds that id, warring is never looked up, and the
    // message names tips_folder's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
