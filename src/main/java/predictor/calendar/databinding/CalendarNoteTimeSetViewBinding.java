/*
 * Holds typed references to the views of the calendar_note_time_set_view layout so callers can
 * reach each child without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and hands the root to bind, or from bind directly on a view that is already inflated.
 * The private constructor only stores the references. bind resolves every required child by id in
 * a fixed order and throws a NullPointerException naming the first absent id, so an instance
 * exists only when every field is non-null. The root must be a RelativeLayout, and viewMain refers
 * to that same root object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;

public final class CalendarNoteTimeSetViewBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind passes the same object again as viewMain,
   * so both fields point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout birthDelete;

  @NonNull
  public final ImageView birthTitleImg;

  @NonNull
  public final LinearLayout calendarNoteBirthSetTimeBack;

  @NonNull
  public final TextView calendarNoteSetTimeSaveImg;

  @NonNull
  public final TextView calendarNoteSetTimeTitle;

  @NonNull
  public final EditText calendarSetTimeBirthTitleEd;

  @NonNull
  public final RelativeLayout calendarSetTimeBirthTitleLayout;

  @NonNull
  public final ImageView calendarSetTimeCancel;

  @NonNull
  public final TextView calendarSetTimeDateTv;

  @NonNull
  public final RelativeLayout calendarSetTimeMarkLayout;

  @NonNull
  public final RelativeLayout calendarSetTimeRemindLayout;

  @NonNull
  public final TextView calendarSetTimeRemindTimeTv;

  @NonNull
  public final RelativeLayout calendarSetTimeRepeatLayout;

  @NonNull
  public final TextView calendarSetTimeRepeatTimeTv;

  @NonNull
  public final RelativeLayout calendarSetTimeTimeLayout;

  @NonNull
  public final RelativeLayout calendarSetTimeTimingLayout;

  @NonNull
  public final TextView calendarSetTimeTimingTimeTv;

  @NonNull
  public final RelativeLayout calendarSetTimeTitleLayout;

  @NonNull
  public final View deleteLine;

  @NonNull
  public final EditText markEdit;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final LinearLayout noNoteLayout;

  @NonNull
  public final ImageView remindImg;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final ImageView repeatImg;

  @NonNull
  public final TextView repeatTv;

  @NonNull
  public final View right;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView timingImg;

  @NonNull
  public final TextView timingTv;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RelativeLayout top;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * getRoot() and changing one changes the other.
   */
  @NonNull
  public final RelativeLayout viewMain;

  private CalendarNoteTimeSetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout birthDelete, @NonNull ImageView birthTitleImg,
      @NonNull LinearLayout calendarNoteBirthSetTimeBack,
      @NonNull TextView calendarNoteSetTimeSaveImg, @NonNull TextView calendarNoteSetTimeTitle,
      @NonNull EditText calendarSetTimeBirthTitleEd,
      @NonNull RelativeLayout calendarSetTimeBirthTitleLayout,
      @NonNull ImageView calendarSetTimeCancel, @NonNull TextView calendarSetTimeDateTv,
      @NonNull RelativeLayout calendarSetTimeMarkLayout,
      @NonNull RelativeLayout calendarSetTimeRemindLayout,
      @NonNull TextView calendarSetTimeRemindTimeTv,
      @NonNull RelativeLayout calendarSetTimeRepeatLayout,
      @NonNull TextView calendarSetTimeRepeatTimeTv,
      @NonNull RelativeLayout calendarSetTimeTimeLayout,
      @NonNull RelativeLayout calendarSetTimeTimingLayout,
      @NonNull TextView calendarSetTimeTimingTimeTv,
      @NonNull RelativeLayout calendarSetTimeTitleLayout, @NonNull View deleteLine,
      @NonNull EditText markEdit, @NonNull ImageView markImg,
      @NonNull LinearLayout noNoteLayout, @NonNull ImageView remindImg, @NonNull TextView remindTv,
      @NonNull ImageView repeatImg, @NonNull TextView repeatTv, @NonNull View right,
      @NonNull StatusBarHeightView sbView, @NonNull ImageView timeImg, @NonNull TextView timeTv,
      @NonNull ImageView timingImg, @NonNull TextView timingTv, @NonNull EditText titleEdit,
      @NonNull RelativeLayout top, @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.birthDelete = birthDelete;
    this.birthTitleImg = birthTitleImg;
    this.calendarNoteBirthSetTimeBack = calendarNoteBirthSetTimeBack;
    this.calendarNoteSetTimeSaveImg = calendarNoteSetTimeSaveImg;
    this.calendarNoteSetTimeTitle = calendarNoteSetTimeTitle;
    this.calendarSetTimeBirthTitleEd = calendarSetTimeBirthTitleEd;
    this.calendarSetTimeBirthTitleLayout = calendarSetTimeBirthTitleLayout;
    this.calendarSetTimeCancel = calendarSetTimeCancel;
    this.calendarSetTimeDateTv = calendarSetTimeDateTv;
    this.calendarSetTimeMarkLayout = calendarSetTimeMarkLayout;
    this.calendarSetTimeRemindLayout = calendarSetTimeRemindLayout;
    this.calendarSetTimeRemindTimeTv = calendarSetTimeRemindTimeTv;
    this.calendarSetTimeRepeatLayout = calendarSetTimeRepeatLayout;
    this.calendarSetTimeRepeatTimeTv = calendarSetTimeRepeatTimeTv;
    this.calendarSetTimeTimeLayout = calendarSetTimeTimeLayout;
    this.calendarSetTimeTimingLayout = calendarSetTimeTimingLayout;
    this.calendarSetTimeTimingTimeTv = calendarSetTimeTimingTimeTv;
    this.calendarSetTimeTitleLayout = calendarSetTimeTitleLayout;
    this.deleteLine = deleteLine;
    this.markEdit = markEdit;
    this.markImg = markImg;
    this.noNoteLayout = noNoteLayout;
    this.remindImg = remindImg;
    this.remindTv = remindTv;
    this.repeatImg = repeatImg;
    this.repeatTv = repeatTv;
    this.right = right;
    this.sbView = sbView;
    this.timeImg = timeImg;
    this.timeTv = timeTv;
    this.timingImg = timingImg;
    this.timingTv = timingTv;
    this.titleEdit = titleEdit;
    this.top = top;
    this.viewMain = viewMain;
  }

  /**
   * Satisfies ViewBinding so generic code can reach the top view of the inflated layout without
   * knowing this class's fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout_ attributes get no parent to produce layout params
   * from, and the view is not attached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static CalendarNoteTimeSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteTimeSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the inflated root rather than the
    // parent; a non-null parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.calendar_note_time_set_view, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent true requires a non-null
    // parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy carries the expected ids, such as one inflated elsewhere;
   * rootView must be a RelativeLayout, or the casts before the constructor call throw
   * ClassCastException once all lookups have succeeded.
   */
  @NonNull
  public static CalendarNoteTimeSetViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Each lookup first writes its id into id, so after a break that variable names exactly the
    // view that was absent; falling through to the return is the success path. Lookups run in the
    // order written, so with both mark_edit and top absent the message names mark_edit and top is
    // never searched.
    missingId: {
      id = R.id.birth_delete;
      // The generic return type is inferred from the variable, so a view with this id but a
      // different class throws ClassCastException here rather than being treated as missing.
      RelativeLayout birthDelete = ViewBindings.findChildViewById(rootView, id);
      if (birthDelete == null) {
        break missingId;
      }

      id = R.id.birth_title_img;
      ImageView birthTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (birthTitleImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_set_time_back;
      LinearLayout calendarNoteBirthSetTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthSetTimeBack == null) {
        break missingId;
      }

      id = R.id.calendar_note_set_time_save_img;
      TextView calendarNoteSetTimeSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSetTimeSaveImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_set_time_title;
      TextView calendarNoteSetTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSetTimeTitle == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_birth_title_ed;
      EditText calendarSetTimeBirthTitleEd = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeBirthTitleEd == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_birth_title_layout;
      RelativeLayout calendarSetTimeBirthTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeBirthTitleLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_cancel;
      ImageView calendarSetTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeCancel == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_date_tv;
      TextView calendarSetTimeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeDateTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_mark_layout;
      RelativeLayout calendarSetTimeMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeMarkLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_remind_layout;
      RelativeLayout calendarSetTimeRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRemindLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_remind_time_tv;
      TextView calendarSetTimeRemindTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRemindTimeTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_repeat_layout;
      RelativeLayout calendarSetTimeRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRepeatLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_repeat_time_tv;
      TextView calendarSetTimeRepeatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeRepeatTimeTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_time_layout;
      RelativeLayout calendarSetTimeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTimeLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_timing_layout;
      RelativeLayout calendarSetTimeTimingLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTimingLayout == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_timing_time_tv;
      TextView calendarSetTimeTimingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTimingTimeTv == null) {
        break missingId;
      }

      id = R.id.calendar_set_time_title_layout;
      RelativeLayout calendarSetTimeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarSetTimeTitleLayout == null) {
        break missingId;
      }

      id = R.id.delete_line;
      View deleteLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteLine == null) {
        break missingId;
      }

      id = R.id.mark_edit;
      EditText markEdit = ViewBindings.findChildViewById(rootView, id);
      if (markEdit == null) {
        break missingId;
      }

      id = R.id.mark_img;
      ImageView markImg = ViewBindings.findChildViewById(rootView, id);
      if (markImg == null) {
        break missingId;
      }

      id = R.id.no_note_layout;
      LinearLayout noNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNoteLayout == null) {
        break missingId;
      }

      id = R.id.remind_img;
      ImageView remindImg = ViewBindings.findChildViewById(rootView, id);
      if (remindImg == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.repeat_img;
      ImageView repeatImg = ViewBindings.findChildViewById(rootView, id);
      if (repeatImg == null) {
        break missingId;
      }

      id = R.id.repeat_tv;
      TextView repeatTv = ViewBindings.findChildViewById(rootView, id);
      if (repeatTv == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Same inferred-type rule applies to the project class StatusBarHeightView: a view under
      // sb_view of another class fails with ClassCastException at this assignment.
      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timing_img;
      ImageView timingImg = ViewBindings.findChildViewById(rootView, id);
      if (timingImg == null) {
        break missingId;
      }

      id = R.id.timing_tv;
      TextView timingTv = ViewBindings.findChildViewById(rootView, id);
      if (timingTv == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // No lookup and no null check: rootView is the view passed in, and if it is not a
      // RelativeLayout this cast throws before any binding is created.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new CalendarNoteTimeSetViewBinding((RelativeLayout) rootView, birthDelete,
          birthTitleImg, calendarNoteBirthSetTimeBack, calendarNoteSetTimeSaveImg,
          calendarNoteSetTimeTitle, calendarSetTimeBirthTitleEd, calendarSetTimeBirthTitleLayout,
          calendarSetTimeCancel, calendarSetTimeDateTv, calendarSetTimeMarkLayout,
          calendarSetTimeRemindLayout, calendarSetTimeRemindTimeTv, calendarSetTimeRepeatLayout,
          calendarSetTimeRepeatTimeTv, calendarSetTimeTimeLayout, calendarSetTimeTimingLayout,
          calendarSetTimeTimingTimeTv, calendarSetTimeTitleLayout, deleteLine, markEdit, markImg,
          noNoteLayout, remindImg, remindTv, repeatImg, repeatTv, right, sbView, timeImg, timeTv,
          timingImg, timingTv, titleEdit, top, viewMain);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name,
    // ending for example in id/top, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing; a layout missing any required id fails here
    // at bind time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
