/*
 * Binds the view_date_time_select layout, with a RelativeLayout root, to typed references: two
 * buttons, the llBottom LinearLayout, the rlAll RelativeLayout, a ToggleButton, a TextView and
 * four MyNumberPicker fields (pvYear, pvMonth, pvDay, pvTime). Its field set matches the date-only
 * binding plus pvTime. Inflation always goes through bind, which resolves the eleven views in a
 * fixed order; the holder is returned only when every required child is present, and otherwise a
 * NullPointerException names the first missing id.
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

public final class ViewDateTimeSelectBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it as a RelativeLayout.
   */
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

  /**
   * The one picker this binding has that the date-only binding lacks; bind looks it up after
   * pvMonth and before pvYear.
   */
  @NonNull
  public final MyNumberPicker pvTime;

  @NonNull
  public final MyNumberPicker pvYear;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvQueriBazi;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private ViewDateTimeSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout llBottom, @NonNull MyNumberPicker pvDay,
      @NonNull MyNumberPicker pvMonth, @NonNull MyNumberPicker pvTime,
      @NonNull MyNumberPicker pvYear, @NonNull RelativeLayout rlAll, @NonNull ToggleButton tbSwitch,
      @NonNull TextView tvQueriBazi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llBottom = llBottom;
    this.pvDay = pvDay;
    this.pvMonth = pvMonth;
    this.pvTime = pvTime;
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
  public static ViewDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; attaching happens
    // by addView below, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.view_date_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateTimeSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. A null lookup breaks out of the labeled block with id
    // unchanged, so exactly one id, the first missing one in this order, reaches the error
    // message.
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

      id = R.id.pvTime;
      MyNumberPicker pvTime = ViewBindings.findChildViewById(rootView, id);
      if (pvTime == null) {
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

      // Requires the root view itself to be a RelativeLayout; a different root type throws
      // ClassCastException at this cast.
      return new ViewDateTimeSelectBinding((RelativeLayout) rootView, btnCancel, btnOk, llBottom,
          pvDay, pvMonth, pvTime, pvYear, rlAll, tbSwitch, tvQueriBazi);
    }
    // The break path only; getResourceName gives a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
