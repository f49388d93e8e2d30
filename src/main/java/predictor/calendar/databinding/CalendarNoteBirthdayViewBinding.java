/*
 * Binds the calendar_note_birthday_view layout, a RelativeLayout root with thirteen looked-up
 * children, to typed final fields. The children include a SwipeRefreshLayout, a RecyclerView, an
 * EditText, five ImageViews, FrameLayout, LinearLayout and RelativeLayout containers, and a
 * StatusBarHeightView from the app's widget package. bind checks each id in field order, stops at
 * the first absent one and throws with its resource name. Only when all thirteen are found does it
 * cast the root and call the private constructor. viewMain is filled with the root itself, so
 * getRoot and viewMain return one view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;

public final class CalendarNoteBirthdayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout birthSwipeRefreshLayout;

  @NonNull
  public final FrameLayout calendarNoteAddBirthFloatBtn;

  @NonNull
  public final ImageView calendarNoteBirthBack;

  @NonNull
  public final ImageView calendarNoteBirthEdImgClose;

  @NonNull
  public final ImageView calendarNoteBirthEdImgSearch;

  @NonNull
  public final EditText calendarNoteBirthEdSearch;

  @NonNull
  public final LinearLayout calendarNoteBirthLayout;

  @NonNull
  public final RecyclerView calendarNoteBirthRecyclerView;

  @NonNull
  public final RelativeLayout calendarNoteBirthSearchLayout;

  @NonNull
  public final RelativeLayout calendarNoteBirthTitle;

  @NonNull
  public final ImageView calendarNoteSearchImg;

  @NonNull
  public final ImageView controlHintBir;

  /**
   * StatusBarHeightView is an app class, not a platform widget, so its lookup is typed to it and a
   * view of another class under sb_view would throw ClassCastException in bind.
   */
  @NonNull
  public final StatusBarHeightView sbView;

  /**
   * viewMain is not looked up; bind sets it to the root view.
   */
  @NonNull
  public final RelativeLayout viewMain;

  /**
   * It takes fifteen arguments in field order: the root, the thirteen looked-up children and
   * viewMain. It is private, so bind is the only way in.
   */
  private CalendarNoteBirthdayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout birthSwipeRefreshLayout,
      @NonNull FrameLayout calendarNoteAddBirthFloatBtn, @NonNull ImageView calendarNoteBirthBack,
      @NonNull ImageView calendarNoteBirthEdImgClose,
      @NonNull ImageView calendarNoteBirthEdImgSearch, @NonNull EditText calendarNoteBirthEdSearch,
      @NonNull LinearLayout calendarNoteBirthLayout,
      @NonNull RecyclerView calendarNoteBirthRecyclerView,
      @NonNull RelativeLayout calendarNoteBirthSearchLayout,
      @NonNull RelativeLayout calendarNoteBirthTitle, @NonNull ImageView calendarNoteSearchImg,
      @NonNull ImageView controlHintBir, @NonNull StatusBarHeightView sbView,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.birthSwipeRefreshLayout = birthSwipeRefreshLayout;
    this.calendarNoteAddBirthFloatBtn = calendarNoteAddBirthFloatBtn;
    this.calendarNoteBirthBack = calendarNoteBirthBack;
    this.calendarNoteBirthEdImgClose = calendarNoteBirthEdImgClose;
    this.calendarNoteBirthEdImgSearch = calendarNoteBirthEdImgSearch;
    this.calendarNoteBirthEdSearch = calendarNoteBirthEdSearch;
    this.calendarNoteBirthLayout = calendarNoteBirthLayout;
    this.calendarNoteBirthRecyclerView = calendarNoteBirthRecyclerView;
    this.calendarNoteBirthSearchLayout = calendarNoteBirthSearchLayout;
    this.calendarNoteBirthTitle = calendarNoteBirthTitle;
    this.calendarNoteSearchImg = calendarNoteSearchImg;
    this.controlHintBir = controlHintBir;
    this.sbView = sbView;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteBirthdayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteBirthdayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater and applied by addView below; passing true
    // with a null parent fails there, after inflation.
    View root = inflater.inflate(R.layout.calendar_note_birthday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteBirthdayViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Thirteen lookups run in field order; each break leaves id at the failing child, so the
      // first absent one is the one reported.
      id = R.id.birth_swipeRefreshLayout;
      SwipeRefreshLayout birthSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_add_birth_float_btn;
      FrameLayout calendarNoteAddBirthFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteAddBirthFloatBtn == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_back;
      ImageView calendarNoteBirthBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthBack == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_ed_img_close;
      ImageView calendarNoteBirthEdImgClose = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthEdImgClose == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_ed_img_search;
      ImageView calendarNoteBirthEdImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthEdImgSearch == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_ed_search;
      // The search field is assigned as EditText, so a plain TextView under this id would throw
      // ClassCastException at this assignment.
      EditText calendarNoteBirthEdSearch = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthEdSearch == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_layout;
      LinearLayout calendarNoteBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_recyclerView;
      // The RecyclerView type comes from androidx, so the layout must use that class or a subclass
      // under this id for the assignment to succeed.
      RecyclerView calendarNoteBirthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_search_layout;
      RelativeLayout calendarNoteBirthSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthSearchLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_birth_title;
      RelativeLayout calendarNoteBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteBirthTitle == null) {
        break missingId;
      }

      id = R.id.calendar_note_search_img;
      ImageView calendarNoteSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteSearchImg == null) {
        break missingId;
      }

      id = R.id.control_hint_bir;
      ImageView controlHintBir = ViewBindings.findChildViewById(rootView, id);
      if (controlHintBir == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a missing child is
      // reported before a wrong root class would throw.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      // The root goes in twice, once as rootView and once as viewMain, giving getRoot and viewMain
      // the same view.
      return new CalendarNoteBirthdayViewBinding((RelativeLayout) rootView, birthSwipeRefreshLayout,
          calendarNoteAddBirthFloatBtn, calendarNoteBirthBack, calendarNoteBirthEdImgClose,
          calendarNoteBirthEdImgSearch, calendarNoteBirthEdSearch, calendarNoteBirthLayout,
          calendarNoteBirthRecyclerView, calendarNoteBirthSearchLayout, calendarNoteBirthTitle,
          calendarNoteSearchImg, controlHintBir, sbView, viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every child present except control_hint_bir, the eleven earlier lookups pass,
    // sb_view is never tried, id is left at control_hint_bir, and the message carries that id's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
