/*
 * Holds typed references to the views of the calendar_note_timing_pop_memu layout, whose root is a
 * LinearLayout. inflate inflates the layout, optionally attaches it to a parent, and hands the
 * root to bind. bind resolves every required child by id in a fixed order, then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first
 * missing id. Both groups, firstPop and secondPop, with their titles and icons, are required.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteTimingPopMemuBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up but is the view handed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPop;

  @NonNull
  public final RelativeLayout calendarNoteRemindClose;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelay;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayCustom;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayDay;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayHour;

  @NonNull
  public final RelativeLayout calendarNoteRemindDelayMinute;

  @NonNull
  public final RelativeLayout calendarNoteRemindFinish;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout firstPop;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img1Second;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img2Second;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img3Second;

  @NonNull
  public final ImageView img4Second;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineOne1;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView popTitleSecond;

  @NonNull
  public final RelativeLayout secondPop;

  /**
   * Only stores references; bind is the sole caller and has already rejected every null.
   */
  private CalendarNoteTimingPopMemuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPop, @NonNull RelativeLayout calendarNoteRemindClose,
      @NonNull RelativeLayout calendarNoteRemindDelay,
      @NonNull RelativeLayout calendarNoteRemindDelayCustom,
      @NonNull RelativeLayout calendarNoteRemindDelayDay,
      @NonNull RelativeLayout calendarNoteRemindDelayHour,
      @NonNull RelativeLayout calendarNoteRemindDelayMinute,
      @NonNull RelativeLayout calendarNoteRemindFinish, @NonNull TextView errorText,
      @NonNull RelativeLayout firstPop, @NonNull ImageView img1, @NonNull ImageView img1Second,
      @NonNull ImageView img2, @NonNull ImageView img2Second, @NonNull ImageView img3,
      @NonNull ImageView img3Second, @NonNull ImageView img4Second, @NonNull View lineOne,
      @NonNull View lineOne1, @NonNull View lineTwo, @NonNull TextView popTitle,
      @NonNull TextView popTitleSecond, @NonNull RelativeLayout secondPop) {
    this.rootView = rootView;
    this.backPop = backPop;
    this.calendarNoteRemindClose = calendarNoteRemindClose;
    this.calendarNoteRemindDelay = calendarNoteRemindDelay;
    this.calendarNoteRemindDelayCustom = calendarNoteRemindDelayCustom;
    this.calendarNoteRemindDelayDay = calendarNoteRemindDelayDay;
    this.calendarNoteRemindDelayHour = calendarNoteRemindDelayHour;
    this.calendarNoteRemindDelayMinute = calendarNoteRemindDelayMinute;
    this.calendarNoteRemindFinish = calendarNoteRemindFinish;
    this.errorText = errorText;
    this.firstPop = firstPop;
    this.img1 = img1;
    this.img1Second = img1Second;
    this.img2 = img2;
    this.img2Second = img2Second;
    this.img3 = img3;
    this.img3Second = img3Second;
    this.img4Second = img4Second;
    this.lineOne = lineOne;
    this.lineOne1 = lineOne1;
    this.lineTwo = lineTwo;
    this.popTitle = popTitle;
    this.popTitleSecond = popTitleSecond;
    this.secondPop = secondPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteTimingPopMemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflated root, not parent, is what comes back, while a given
   * parent still supplies layout params; attachToParent true needs a non-null parent for the
   * addView call.
   */
  @NonNull
  public static CalendarNoteTimingPopMemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_timing_pop_memu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already in parent when bind runs, so a missing id
    // throws after the view was added.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, else the cast at the return throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static CalendarNoteTimingPopMemuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the missing
    // view; for example, if firstPop is absent the lookups stop there and secondPop is never
    // checked.
    missingId: {
      id = R.id.back_pop;
      // The target type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException instead of counting as missing.
      ImageView backPop = ViewBindings.findChildViewById(rootView, id);
      if (backPop == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_close;
      RelativeLayout calendarNoteRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindClose == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay;
      RelativeLayout calendarNoteRemindDelay = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelay == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_custom;
      RelativeLayout calendarNoteRemindDelayCustom = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayCustom == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_day;
      RelativeLayout calendarNoteRemindDelayDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayDay == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_hour;
      RelativeLayout calendarNoteRemindDelayHour = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayHour == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_delay_minute;
      RelativeLayout calendarNoteRemindDelayMinute = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindDelayMinute == null) {
        break missingId;
      }

      id = R.id.calendar_note_remind_finish;
      RelativeLayout calendarNoteRemindFinish = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindFinish == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.firstPop;
      RelativeLayout firstPop = ViewBindings.findChildViewById(rootView, id);
      if (firstPop == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1_second;
      ImageView img1Second = ViewBindings.findChildViewById(rootView, id);
      if (img1Second == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img2_second;
      ImageView img2Second = ViewBindings.findChildViewById(rootView, id);
      if (img2Second == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img3_second;
      ImageView img3Second = ViewBindings.findChildViewById(rootView, id);
      if (img3Second == null) {
        break missingId;
      }

      id = R.id.img4_second;
      ImageView img4Second = ViewBindings.findChildViewById(rootView, id);
      if (img4Second == null) {
        break missingId;
      }

      // Mind the ids: line_one_ with a trailing underscore is bound to lineOne, while line_one
      // below goes to lineOne1; both are required.
      id = R.id.line_one_;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOne1 == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.pop_title_second;
      TextView popTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (popTitleSecond == null) {
        break missingId;
      }

      id = R.id.secondPop;
      RelativeLayout secondPop = ViewBindings.findChildViewById(rootView, id);
      if (secondPop == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view.
      return new CalendarNoteTimingPopMemuBinding((LinearLayout) rootView, backPop,
          calendarNoteRemindClose, calendarNoteRemindDelay, calendarNoteRemindDelayCustom,
          calendarNoteRemindDelayDay, calendarNoteRemindDelayHour, calendarNoteRemindDelayMinute,
          calendarNoteRemindFinish, errorText, firstPop, img1, img1Second, img2, img2Second, img3,
          img3Second, img4Second, lineOne, lineOne1, lineTwo, popTitle, popTitleSecond, secondPop);
    }
    // Resolves the int id to its package:type/entry name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing; an incomplete layout fails here at bind time
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
