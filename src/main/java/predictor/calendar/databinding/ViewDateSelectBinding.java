/*
 * Binds the view_date_select layout, whose root is a RelativeLayout, to typed references for two
 * buttons, the llBottom LinearLayout, the rlAll RelativeLayout, a ToggleButton, a TextView and
 * three MyNumberPicker fields (pvYear, pvMonth, pvDay). Both inflate methods funnel into bind,
 * which can also be called on a root inflated elsewhere. bind checks each required child in a
 * fixed order and either returns a fully populated holder or throws naming the first child it
 * could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;

public final class ViewDateSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyNumberPicker pvDay;

  @NonNull
  public final MyNumberPicker pvMonth;

  @NonNull
  public final MyNumberPicker pvYear;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvQueriBazi;

  /**
   * Private constructor; instances come only from bind, so each final field has already been
   * checked for null.
   */
  private ViewDateSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout llBottom, @NonNull MyNumberPicker pvDay,
      @NonNull MyNumberPicker pvMonth, @NonNull MyNumberPicker pvYear, @NonNull RelativeLayout rlAll,
      @NonNull ToggleButton tbSwitch, @NonNull TextView tvQueriBazi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llBottom = llBottom;
    this.pvDay = pvDay;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.rlAll = rlAll;
    this.tbSwitch = tbSwitch;
    this.tvQueriBazi = tvQueriBazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, meaning no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater itself never attaches; when attachToParent is true
    // the root is added by addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateSelectBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path can report which one failed. For example,
    // if every child but pvMonth exists, btnCancel, btnOk, llBottom and pvDay succeed, pvMonth
    // fails, the message names pvMonth, and the later lookups are never run.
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pvDay;
      MyNumberPicker pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pvMonth;
      MyNumberPicker pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pvYear;
      MyNumberPicker pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      id = R.id.rlAll;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tvQueriBazi;
      TextView tvQueriBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriBazi == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewDateSelectBinding((RelativeLayout) rootView, btnCancel, btnOk, llBottom,
          pvDay, pvMonth, pvYear, rlAll, tbSwitch, tvQueriBazi);
    }
    // Only a break from the labeled block reaches here; the int id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
