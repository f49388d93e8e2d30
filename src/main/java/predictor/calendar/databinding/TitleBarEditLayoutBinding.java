/*
 * Gives typed access to the views of the title_bar_edit_layout layout, so callers can reach its
 * create-mode and edit-mode title bar controls without their own lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up eighteen child IDs in a fixed order
 * and builds the instance only when every one is present. Otherwise it throws, naming the first
 * missing ID. The references are final, so a binding always points at the views found when bind
 * ran.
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

public final class TitleBarEditLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreateFinish;

  @NonNull
  public final ImageView imgCreateSave;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEditCancel;

  @NonNull
  public final ImageView imgEditFinish;

  @NonNull
  public final ImageView imgEditSave;

  @NonNull
  public final LinearLayout llCreateFinish;

  @NonNull
  public final LinearLayout llCreateSave;

  /**
   * The field name keeps the capital D of the layout ID R.id.llEDit, so renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final LinearLayout llEDit;

  @NonNull
  public final LinearLayout llEditCancel;

  @NonNull
  public final LinearLayout llEditFinish;

  @NonNull
  public final LinearLayout llEditSave;

  /**
   * Three RelativeLayout groups that are only stored here; nothing in this class changes their
   * visibility or contents.
   */
  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEditDo;

  @NonNull
  public final TextView tvAcCreateName;

  @NonNull
  public final TextView tvAcEditName;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it; the
   * constructor just stores the references without checks.
   */
  private TitleBarEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreateFinish, @NonNull ImageView imgCreateSave,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit, @NonNull ImageView imgEditCancel,
      @NonNull ImageView imgEditFinish, @NonNull ImageView imgEditSave,
      @NonNull LinearLayout llCreateFinish, @NonNull LinearLayout llCreateSave,
      @NonNull LinearLayout llEDit, @NonNull LinearLayout llEditCancel,
      @NonNull LinearLayout llEditFinish, @NonNull LinearLayout llEditSave,
      @NonNull RelativeLayout rlCreate, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlEditDo, @NonNull TextView tvAcCreateName,
      @NonNull TextView tvAcEditName) {
    this.rootView = rootView;
    this.imgCreateFinish = imgCreateFinish;
    this.imgCreateSave = imgCreateSave;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgEditCancel = imgEditCancel;
    this.imgEditFinish = imgEditFinish;
    this.imgEditSave = imgEditSave;
    this.llCreateFinish = llCreateFinish;
    this.llCreateSave = llCreateSave;
    this.llEDit = llEDit;
    this.llEditCancel = llEditCancel;
    this.llEditFinish = llEditFinish;
    this.llEditSave = llEditSave;
    this.rlCreate = rlCreate;
    this.rlEdit = rlEdit;
    this.rlEditDo = rlEditDo;
    this.tvAcCreateName = tvAcCreateName;
    this.tvAcEditName = tvAcEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root, but the inflater is told
    // not to attach; with attach on it would return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.title_bar_edit_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarEditLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it is exactly the ID that came back
    // null.
    int id;
    // Any break jumps past this block to the error path; the return inside it is reached only when
    // all eighteen lookups succeed.
    missingId: {
      id = R.id.imgCreateFinish;
      // findChildViewById is generic in its result type, so a view with this ID but of another
      // class fails with ClassCastException on assignment, not with null.
      ImageView imgCreateFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateFinish == null) {
        break missingId;
      }

      id = R.id.imgCreateSave;
      ImageView imgCreateSave = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateSave == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgEditCancel;
      ImageView imgEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCancel == null) {
        break missingId;
      }

      id = R.id.imgEditFinish;
      ImageView imgEditFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgEditFinish == null) {
        break missingId;
      }

      id = R.id.imgEditSave;
      ImageView imgEditSave = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSave == null) {
        break missingId;
      }

      id = R.id.llCreateFinish;
      LinearLayout llCreateFinish = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFinish == null) {
        break missingId;
      }

      id = R.id.llCreateSave;
      LinearLayout llCreateSave = ViewBindings.findChildViewById(rootView, id);
      if (llCreateSave == null) {
        break missingId;
      }

      id = R.id.llEDit;
      LinearLayout llEDit = ViewBindings.findChildViewById(rootView, id);
      if (llEDit == null) {
        break missingId;
      }

      id = R.id.llEditCancel;
      LinearLayout llEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (llEditCancel == null) {
        break missingId;
      }

      id = R.id.llEditFinish;
      LinearLayout llEditFinish = ViewBindings.findChildViewById(rootView, id);
      if (llEditFinish == null) {
        break missingId;
      }

      id = R.id.llEditSave;
      LinearLayout llEditSave = ViewBindings.findChildViewById(rootView, id);
      if (llEditSave == null) {
        break missingId;
      }

      id = R.id.rlCreate;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlEditDo;
      RelativeLayout rlEditDo = ViewBindings.findChildViewById(rootView, id);
      if (rlEditDo == null) {
        break missingId;
      }

      id = R.id.tvAcCreateName;
      TextView tvAcCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcCreateName == null) {
        break missingId;
      }

      id = R.id.tvAcEditName;
      TextView tvAcEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcEditName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found; a root of
      // another type throws ClassCastException at this point.
      return new TitleBarEditLayoutBinding((LinearLayout) rootView, imgCreateFinish, imgCreateSave,
          imgDelete, imgEdit, imgEditCancel, imgEditFinish, imgEditSave, llCreateFinish,
          llCreateSave, llEDit, llEditCancel, llEditFinish, llEditSave, rlCreate, rlEdit, rlEditDo,
          tvAcCreateName, tvAcEditName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // imgEditSave is reported by that entry name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
