/*
 * Binds the view_time_select2 layout, whose root is a LinearLayout, to two buttons, a TextView and
 * two MyTimePicker fields, pvHour and pvMinute. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind; bind can also be called on a root built
 * elsewhere. bind resolves btnCancel, btnOk, pvHour, pvMinute and tvTime in that order and builds
 * the holder only when all five are present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.datepicker.MyTimePicker;

public final class ViewTimeSelect2Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MyTimePicker pvHour;

  @NonNull
  public final MyTimePicker pvMinute;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ViewTimeSelect2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull MyTimePicker pvHour, @NonNull MyTimePicker pvMinute,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and with
    // attachToParent true addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSelect2Binding bind(@NonNull View rootView) {
    // id records which lookup is running. For example, if pvHour and pvMinute both exist but
    // tvTime does not, the first four lookups succeed, the last breaks out, and the message names
    // tvTime.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.pvHour;
      MyTimePicker pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pvMinute;
      MyTimePicker pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTimeSelect2Binding((LinearLayout) rootView, btnCancel, btnOk, pvHour, pvMinute,
          tvTime);
    }
    // Only a failed lookup reaches here; the missing id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
