/*
 * Wraps an inflated view tree rooted in a RelativeLayout and exposes typed references to its eight
 * named children: a text view, a nested LinearLayout, four buttons, a check box and an image view.
 * Both inflate overloads inflate the layout and then pass its root to bind, which is the only path
 * to the private constructor. bind checks the children one by one in a fixed order and stops at
 * the first one it cannot find, reporting that resource by name in a NullPointerException. The
 * returned object only holds references, so reading or changing the widgets goes straight to the
 * live views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengUpdateDialogBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView umengUpdateContent;

  @NonNull
  public final LinearLayout umengUpdateFrame;

  @NonNull
  public final Button umengUpdateIdCancel;

  @NonNull
  public final CheckBox umengUpdateIdCheck;

  @NonNull
  public final Button umengUpdateIdClose;

  @NonNull
  public final Button umengUpdateIdIgnore;

  @NonNull
  public final Button umengUpdateIdOk;

  @NonNull
  public final ImageView umengUpdateWifiIndicator;

  private UmengUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView umengUpdateContent, @NonNull LinearLayout umengUpdateFrame,
      @NonNull Button umengUpdateIdCancel, @NonNull CheckBox umengUpdateIdCheck,
      @NonNull Button umengUpdateIdClose, @NonNull Button umengUpdateIdIgnore,
      @NonNull Button umengUpdateIdOk, @NonNull ImageView umengUpdateWifiIndicator) {
    this.rootView = rootView;
    this.umengUpdateContent = umengUpdateContent;
    this.umengUpdateFrame = umengUpdateFrame;
    this.umengUpdateIdCancel = umengUpdateIdCancel;
    this.umengUpdateIdCheck = umengUpdateIdCheck;
    this.umengUpdateIdClose = umengUpdateIdClose;
    this.umengUpdateIdIgnore = umengUpdateIdIgnore;
    this.umengUpdateIdOk = umengUpdateIdOk;
    this.umengUpdateWifiIndicator = umengUpdateWifiIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes are dropped and the root is not
    // placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with a non-null parent
    // this still yields LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.umeng_update_dialog, parent, false);
    // Manual attach after inflation; callers passing true must also pass a non-null parent, since
    // addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengUpdateDialogBinding bind(@NonNull View rootView) {
    // Records the ID under test at each step, so the throw after the block reports the lookup that
    // failed rather than a fixed name.
    int id;
    missingId: {
      id = R.id.umeng_update_content;
      // Each assignment to a typed local casts the found view, so a view with the right ID but
      // another class fails here with a ClassCastException rather than being reported as missing.
      TextView umengUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateContent == null) {
        break missingId;
      }

      id = R.id.umeng_update_frame;
      LinearLayout umengUpdateFrame = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateFrame == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_cancel;
      Button umengUpdateIdCancel = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdCancel == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_check;
      CheckBox umengUpdateIdCheck = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdCheck == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_close;
      Button umengUpdateIdClose = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdClose == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_ignore;
      Button umengUpdateIdIgnore = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdIgnore == null) {
        break missingId;
      }

      id = R.id.umeng_update_id_ok;
      Button umengUpdateIdOk = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateIdOk == null) {
        break missingId;
      }

      id = R.id.umeng_update_wifi_indicator;
      ImageView umengUpdateWifiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (umengUpdateWifiIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups return a view; if the first seven succeed and the
      // eighth does not, id holds that eighth ID and this line is skipped.
      return new UmengUpdateDialogBinding((RelativeLayout) rootView, umengUpdateContent,
          umengUpdateFrame, umengUpdateIdCancel, umengUpdateIdCheck, umengUpdateIdClose,
          umengUpdateIdIgnore, umengUpdateIdOk, umengUpdateWifiIndicator);
    }
    // The ID becomes its package:type/entry resource name, which is appended to the fixed message
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
