/*
 * Binds the calendar_note_birth_item_view layout, a RelativeLayout root with a date TextView and a
 * title TextView, to typed fields. The root is exposed twice, through getRoot and as birthTo, and
 * both are the same object. bind checks the two children before building the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteBirthItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * birthTo is not looked up; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout birthTo;

  @NonNull
  public final TextView calendarNoteBirthItemDate;

  @NonNull
  public final TextView calendarNoteBirthItemTitle;

  private CalendarNoteBirthItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout birthTo, @NonNull TextView calendarNoteBirthItemDate,
      @NonNull TextView calendarNoteBirthItemTitle) {
    this.rootView = rootView;
    this.birthTo = birthTo;
    this.calendarNoteBirthItemDate = calendarNoteBirthItemDate;
    this.calendarNoteBirthItemTitle = calendarNoteBirthItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteBirthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteBirthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_birth_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteBirthItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Unlike the child checks, this cast runs first, so a root that is not a RelativeLayout
      // throws ClassCastException before any missing id is reported.
      RelativeLayout birthTo = (RelativeLayout) rootView;

      id = R.id.calendar_note_birth_item_date;
      // If the date TextView is absent, the title is never looked up and the error names
      // calendar_note_birth_item_date.
      TextView calendarNoteBirthItemDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthItemDate == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_item_title;
      TextView calendarNoteBirthItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthItemTitle == null) {
        break missingId;
      }

      // rootView and birthTo arrive as the same object, so getRoot() and birthTo always give one
      // view.
      return new CalendarNoteBirthItemViewBinding((RelativeLayout) rootView, birthTo,
          calendarNoteBirthItemDate, calendarNoteBirthItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
