/*
 * Binds R.layout.ac_platform_register, whose root is a RelativeLayout, to a button and a text
 * view. inflate builds the tree and hands the root to bind, which looks up btn_ok and then
 * et_register_birthday. getRoot and the two public fields give callers typed access, and a missing
 * view makes bind throw instead of returning.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPlatformRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView etRegisterBirthday;

  private AcPlatformRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView etRegisterBirthday) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etRegisterBirthday = etRegisterBirthday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPlatformRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPlatformRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_platform_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPlatformRegisterBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // If btn_ok is missing, the block is left before et_register_birthday is tried, so the message
    // names btn_ok even when both views are absent.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_register_birthday;
      TextView etRegisterBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterBirthday == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException; the returned
      // binding holds both views.
      return new AcPlatformRegisterBinding((RelativeLayout) rootView, btnOk, etRegisterBirthday);
    }
    // Resolves the id that failed to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
