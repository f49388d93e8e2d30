/*
 * Binds the calendar_note_pop_item_view layout, whose root must be a LinearLayout, to typed fields
 * for its image and RelativeLayout children. inflate creates the tree and delegates to bind. bind
 * looks up each child by id in field order and calls the private constructor only once all of them
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNotePopItemViewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind obtains it by casting the inflated root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBir;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgRecycle;

  @NonNull
  public final RelativeLayout popBirth;

  @NonNull
  public final RelativeLayout popDelete;

  @NonNull
  public final RelativeLayout popNew;

  @NonNull
  public final RelativeLayout popRecycle;

  @NonNull
  public final RelativeLayout popUpd;

  private CalendarNotePopItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBir, @NonNull ImageView imgNew, @NonNull ImageView imgRecycle,
      @NonNull RelativeLayout popBirth, @NonNull RelativeLayout popDelete,
      @NonNull RelativeLayout popNew, @NonNull RelativeLayout popRecycle,
      @NonNull RelativeLayout popUpd) {
    this.rootView = rootView;
    this.imgBir = imgBir;
    this.imgNew = imgNew;
    this.imgRecycle = imgRecycle;
    this.popBirth = popBirth;
    this.popDelete = popDelete;
    this.popNew = popNew;
    this.popRecycle = popRecycle;
    this.popUpd = popUpd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNotePopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNotePopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attachment, when
    // requested, happens through addView below, and then parent must not be null.
    View root = inflater.inflate(R.layout.calendar_note_pop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNotePopItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and leaves id set to the failed lookup. For
    // example, if the three images and pop_birth are found but pop_delete is missing, id is
    // R.id.pop_delete.
    missingId: {
      id = R.id.img_bir;
      ImageView imgBir = ViewBindings.findChildViewById(rootView, id);
      if (imgBir == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_recycle;
      ImageView imgRecycle = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycle == null) {
        break missingId;
      }

      id = R.id.pop_birth;
      RelativeLayout popBirth = ViewBindings.findChildViewById(rootView, id);
      if (popBirth == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      RelativeLayout popDelete = ViewBindings.findChildViewById(rootView, id);
      if (popDelete == null) {
        break missingId;
      }

      id = R.id.pop_new;
      RelativeLayout popNew = ViewBindings.findChildViewById(rootView, id);
      if (popNew == null) {
        break missingId;
      }

      id = R.id.pop_recycle;
      RelativeLayout popRecycle = ViewBindings.findChildViewById(rootView, id);
      if (popRecycle == null) {
        break missingId;
      }

      id = R.id.pop_upd;
      RelativeLayout popUpd = ViewBindings.findChildViewById(rootView, id);
      if (popUpd == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CalendarNotePopItemViewBinding((LinearLayout) rootView, imgBir, imgNew, imgRecycle,
          popBirth, popDelete, popNew, popRecycle, popUpd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
