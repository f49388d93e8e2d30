/*
 * Binds calendar_note_recycler_view to typed fields, including a RecyclerView and a
 * StatusBarHeightView child. inflate builds the tree and passes it to bind. bind resolves each
 * child by id, treats the root itself as viewMain, and calls the private constructor only when
 * every lookup succeeds. A missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;

public final class CalendarNoteRecyclerViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as viewMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarNoteRecycleBackImg;

  @NonNull
  public final RecyclerView calendarNoteRecycleRecyclerView;

  @NonNull
  public final TextView calendarNoteRecycleTitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout noteRecycleBottom;

  @NonNull
  public final RelativeLayout noteRecycleTop;

  @NonNull
  public final TextView restore;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final TextView selectAll;

  /**
   * Never looked up by id: bind stores the root here, so the root is reachable both through
   * getRoot and through this field.
   */
  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Private so that a binding can only come from bind, after each looked-up view is known to be
   * non-null.
   */
  private CalendarNoteRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarNoteRecycleBackImg,
      @NonNull RecyclerView calendarNoteRecycleRecyclerView,
      @NonNull TextView calendarNoteRecycleTitle, @NonNull TextView delete,
      @NonNull LinearLayout noteRecycleBottom, @NonNull RelativeLayout noteRecycleTop,
      @NonNull TextView restore, @NonNull StatusBarHeightView sbView, @NonNull TextView selectAll,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.calendarNoteRecycleBackImg = calendarNoteRecycleBackImg;
    this.calendarNoteRecycleRecyclerView = calendarNoteRecycleRecyclerView;
    this.calendarNoteRecycleTitle = calendarNoteRecycleTitle;
    this.delete = delete;
    this.noteRecycleBottom = noteRecycleBottom;
    this.noteRecycleTop = noteRecycleTop;
    this.restore = restore;
    this.sbView = sbView;
    this.selectAll = selectAll;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent
    // while keeping bind's input the item root. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_note_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each failure breaks out of this block with id still
    // set, so only the first missing view is named. For example, with sb_view absent, every lookup
    // through restore succeeds and the message names sb_view.
    missingId: {
      id = R.id.calendar_note_recycle_back_img;
      LinearLayout calendarNoteRecycleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRecycleBackImg == null) {
        break missingId;
      }

      id = R.id.calendar_note_recycle_recyclerView;
      RecyclerView calendarNoteRecycleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRecycleRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_note_recycle_title;
      TextView calendarNoteRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRecycleTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.note_recycle_bottom;
      LinearLayout noteRecycleBottom = ViewBindings.findChildViewById(rootView, id);
      if (noteRecycleBottom == null) {
        break missingId;
      }

      id = R.id.note_recycle_top;
      RelativeLayout noteRecycleTop = ViewBindings.findChildViewById(rootView, id);
      if (noteRecycleTop == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.sb_view;
      // The result is assigned to the declared StatusBarHeightView type. If a view with this id
      // exists but is another class, the assignment throws ClassCastException instead of breaking.
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new CalendarNoteRecyclerViewBinding((RelativeLayout) rootView,
          calendarNoteRecycleBackImg, calendarNoteRecycleRecyclerView, calendarNoteRecycleTitle,
          delete, noteRecycleBottom, noteRecycleTop, restore, sbView, selectAll, viewMain);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message can be
    // read without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
