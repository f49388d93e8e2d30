/*
 * Binds the calendar_note_add_mark_view layout to typed fields: a RelativeLayout root holding
 * three TextViews, a LinearLayout, an EditText and a nested RelativeLayout. inflate builds the
 * tree, and bind looks up all six children by id before the private constructor stores them. No
 * binding is ever built with a child absent, so each final field is non-null for the binding's
 * life.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteAddMarkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarMarkDateTv;

  @NonNull
  public final LinearLayout calendarNoteAddMarkBack;

  @NonNull
  public final EditText calendarNoteMarkEd;

  @NonNull
  public final TextView calendarNoteMarkFinishBtn;

  @NonNull
  public final TextView calendarNoteMarkTitle;

  @NonNull
  public final RelativeLayout noteTop;

  private CalendarNoteAddMarkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView calendarMarkDateTv, @NonNull LinearLayout calendarNoteAddMarkBack,
      @NonNull EditText calendarNoteMarkEd, @NonNull TextView calendarNoteMarkFinishBtn,
      @NonNull TextView calendarNoteMarkTitle, @NonNull RelativeLayout noteTop) {
    this.rootView = rootView;
    this.calendarMarkDateTv = calendarMarkDateTv;
    this.calendarNoteAddMarkBack = calendarNoteAddMarkBack;
    this.calendarNoteMarkEd = calendarNoteMarkEd;
    this.calendarNoteMarkFinishBtn = calendarNoteMarkFinishBtn;
    this.calendarNoteMarkTitle = calendarNoteMarkTitle;
    this.noteTop = noteTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteAddMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteAddMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView instead, so
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.calendar_note_add_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteAddMarkViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Six lookups run in field order; the first one that returns null decides which id the error
      // names, and the rest are not tried.
      id = R.id.calendar_mark_date_tv;
      TextView calendarMarkDateTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarMarkDateTv == null) {
        break missingId;
      }

      id = R.id.calendar_note_add_mark_back;
      LinearLayout calendarNoteAddMarkBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteAddMarkBack == null) {
        break missingId;
      }

      id = R.id.calendar_note_mark_ed;
      EditText calendarNoteMarkEd = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMarkEd == null) {
        break missingId;
      }

      id = R.id.calendar_note_mark_finish_btn;
      TextView calendarNoteMarkFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMarkFinishBtn == null) {
        break missingId;
      }

      id = R.id.calendar_note_mark_title;
      TextView calendarNoteMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMarkTitle == null) {
        break missingId;
      }

      id = R.id.note_top;
      // noteTop and the root are both RelativeLayouts; the root is never looked up, only cast at
      // the end.
      RelativeLayout noteTop = ViewBindings.findChildViewById(rootView, id);
      if (noteTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found, so a missing id
      // is reported before a wrong root class could raise ClassCastException.
      return new CalendarNoteAddMarkViewBinding((RelativeLayout) rootView, calendarMarkDateTv,
          calendarNoteAddMarkBack, calendarNoteMarkEd, calendarNoteMarkFinishBtn,
          calendarNoteMarkTitle, noteTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if calendar_note_mark_ed is absent, id holds that id and the message names it by
    // its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
