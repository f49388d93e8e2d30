/*
 * Turns an inflated calendar_note_list_item layout into an object whose final fields hold typed
 * references to its views. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required view by id and only then calls the private constructor, so a binding
 * never exists with a missing view. The first id that cannot be found stops the lookups and is
 * reported in a NullPointerException. The root must be a RelativeLayout, and that same root object
 * is exposed both through getRoot and through the dragHandleList field.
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

public final class CalendarNoteListItemBinding implements ViewBinding {
  /**
   * Root view of the item, kept private and reached through getRoot; bind casts the inflated root
   * to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarCollectLayout;

  @NonNull
  public final LinearLayout calendarCreateLayout;

  @NonNull
  public final TextView calendarDaysText;

  @NonNull
  public final ImageView calendarNoteCollect;

  @NonNull
  public final LinearLayout calendarNoteCountdownLayout;

  @NonNull
  public final TextView calendarNoteListHintStarText;

  @NonNull
  public final LinearLayout calendarNoteMoveingLayout;

  @NonNull
  public final LinearLayout calendarNoteNoteLayout;

  @NonNull
  public final LinearLayout calendarNoteRemindedLayout;

  @NonNull
  public final TextView calendarNoteTitle;

  @NonNull
  public final TextView calendarNoteTitleDate;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final View cancelLine;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object, and changing the layout or listeners of one changes the other.
   */
  @NonNull
  public final RelativeLayout dragHandleList;

  @NonNull
  public final RelativeLayout file;

  @NonNull
  public final RelativeLayout folder;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final RelativeLayout hindBottom;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView noteListItemCheckBox;

  @NonNull
  public final RelativeLayout showTop;

  /**
   * Private so that only bind can build a binding, and only after it has confirmed every view is
   * present; the arguments are stored unchanged, one per field.
   */
  private CalendarNoteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarCollectLayout,
      @NonNull LinearLayout calendarCreateLayout, @NonNull TextView calendarDaysText,
      @NonNull ImageView calendarNoteCollect, @NonNull LinearLayout calendarNoteCountdownLayout,
      @NonNull TextView calendarNoteListHintStarText,
      @NonNull LinearLayout calendarNoteMoveingLayout, @NonNull LinearLayout calendarNoteNoteLayout,
      @NonNull LinearLayout calendarNoteRemindedLayout, @NonNull TextView calendarNoteTitle,
      @NonNull TextView calendarNoteTitleDate, @NonNull ImageView cancelBtn,
      @NonNull View cancelLine, @NonNull RelativeLayout dragHandleList, @NonNull RelativeLayout file,
      @NonNull RelativeLayout folder, @NonNull TextView folderName,
      @NonNull RelativeLayout hindBottom, @NonNull ImageView img, @NonNull ImageView imgMark,
      @NonNull ImageView imgRemind, @NonNull ImageView imgTime, @NonNull View line,
      @NonNull ImageView noteListItemCheckBox, @NonNull RelativeLayout showTop) {
    this.rootView = rootView;
    this.calendarCollectLayout = calendarCollectLayout;
    this.calendarCreateLayout = calendarCreateLayout;
    this.calendarDaysText = calendarDaysText;
    this.calendarNoteCollect = calendarNoteCollect;
    this.calendarNoteCountdownLayout = calendarNoteCountdownLayout;
    this.calendarNoteListHintStarText = calendarNoteListHintStarText;
    this.calendarNoteMoveingLayout = calendarNoteMoveingLayout;
    this.calendarNoteNoteLayout = calendarNoteNoteLayout;
    this.calendarNoteRemindedLayout = calendarNoteRemindedLayout;
    this.calendarNoteTitle = calendarNoteTitle;
    this.calendarNoteTitleDate = calendarNoteTitleDate;
    this.cancelBtn = cancelBtn;
    this.cancelLine = cancelLine;
    this.dragHandleList = dragHandleList;
    this.file = file;
    this.folder = folder;
    this.folderName = folderName;
    this.hindBottom = hindBottom;
    this.img = img;
    this.imgMark = imgMark;
    this.imgRemind = imgRemind;
    this.imgTime = imgTime;
    this.line = line;
    this.noteListItemCheckBox = noteListItemCheckBox;
    this.showTop = showTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so anything that attaches or measures it acts on
    // the inflated tree itself.
    return rootView;
  }

  @NonNull
  public static CalendarNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout params declared on the root in XML
    // are not applied; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while keeping the view detached, so bind always receives the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.calendar_note_list_item, parent, false);
    // Attaching is done here by hand instead of by the inflater; parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, and the throw below can name it.
    int id;
    missingId: {
      id = R.id.calendar_collect_layout;
      // Each lookup goes through ViewBindings.findChildViewById on rootView, and its null result
      // is the signal that the id is absent; the null check breaks out of the whole block at once,
      // skipping every later lookup.
      LinearLayout calendarCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarCollectLayout == null) {
        break missingId;
      }

      id = R.id.calendar_create_layout;
      LinearLayout calendarCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarCreateLayout == null) {
        break missingId;
      }

      id = R.id.calendar_days_text;
      TextView calendarDaysText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDaysText == null) {
        break missingId;
      }

      id = R.id.calendar_note_collect;
      ImageView calendarNoteCollect = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteCollect == null) {
        break missingId;
      }

      id = R.id.calendar_note_countdown_layout;
      LinearLayout calendarNoteCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteCountdownLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_list_hint_star_text;
      TextView calendarNoteListHintStarText = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteListHintStarText == null) {
        break missingId;
      }

      id = R.id.calendar_note_moveing_layout;
      LinearLayout calendarNoteMoveingLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteMoveingLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_note_layout;
      LinearLayout calendarNoteNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteNoteLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_reminded_layout;
      LinearLayout calendarNoteRemindedLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteRemindedLayout == null) {
        break missingId;
      }

      id = R.id.calendar_note_title;
      TextView calendarNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteTitle == null) {
        break missingId;
      }

      id = R.id.calendar_note_title_date;
      TextView calendarNoteTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoteTitleDate == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      // The root itself serves as dragHandleList, so there is no lookup or null check for it; the
      // cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout dragHandleList = (RelativeLayout) rootView;

      id = R.id.file;
      RelativeLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.folder;
      RelativeLayout folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.hind_bottom;
      RelativeLayout hindBottom = ViewBindings.findChildViewById(rootView, id);
      if (hindBottom == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.img_remind;
      ImageView imgRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgRemind == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note_list_item_checkBox;
      ImageView noteListItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noteListItemCheckBox == null) {
        break missingId;
      }

      id = R.id.show_top;
      RelativeLayout showTop = ViewBindings.findChildViewById(rootView, id);
      if (showTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the argument order must match the
      // constructor's parameter order, because many parameters share a type and a swap would still
      // compile.
      return new CalendarNoteListItemBinding((RelativeLayout) rootView, calendarCollectLayout,
          calendarCreateLayout, calendarDaysText, calendarNoteCollect, calendarNoteCountdownLayout,
          calendarNoteListHintStarText, calendarNoteMoveingLayout, calendarNoteNoteLayout,
          calendarNoteRemindedLayout, calendarNoteTitle, calendarNoteTitleDate, cancelBtn, cancelLine,
          dragHandleList, file, folder, folderName, hindBottom, img, imgMark, imgRemind, imgTime,
          line, noteListItemCheckBox, showTop);
    }
    // Reached only through a break. For example, if calendar_note_title is absent, the lookups up
    // to calendar_note_reminded_layout succeed and id is left as R.id.calendar_note_title.
    // getResourceName then turns it into the package:type/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
