/*
 * Wraps the date_time_selector_view layout. Its LinearLayout root holds ten required child views:
 * two Buttons, four MyNumberPicker views, a CheckBox and three TextViews. Both inflate overloads
 * inflate the layout and then call bind, as a caller with an already inflated view can do
 * directly. bind resolves every child by ID and stops at the first one that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.MyNumberPicker;

public final class DateTimeSelectorViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to LinearLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MyNumberPicker pvDay;

  @NonNull
  public final MyNumberPicker pvHour;

  @NonNull
  public final MyNumberPicker pvMonth;

  @NonNull
  public final MyNumberPicker pvYear;

  @NonNull
  public final CheckBox tbSwitch;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvHourHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and holds only views that bind actually found.
   */
  private DateTimeSelectorViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull MyNumberPicker pvDay, @NonNull MyNumberPicker pvHour,
      @NonNull MyNumberPicker pvMonth, @NonNull MyNumberPicker pvYear,
      @NonNull CheckBox tbSwitch, @NonNull TextView tvDateType, @NonNull TextView tvHourHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.tbSwitch = tbSwitch;
    this.tvDateType = tvDateType;
    this.tvHourHint = tvHourHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs; parent, if given, only shapes the layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.date_time_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeSelectorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view. Lookups
    // stop at the first failure, so only one missing view is ever reported. findChildViewById
    // searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.pv_day;
      MyNumberPicker pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      MyNumberPicker pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_month;
      MyNumberPicker pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pv_year;
      MyNumberPicker pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      id = R.id.tb_switch;
      CheckBox tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_date_type;
      TextView tvDateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateType == null) {
        break missingId;
      }

      id = R.id.tv_hour_hint;
      TextView tvHourHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHourHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new DateTimeSelectorViewBinding((LinearLayout) rootView, btnCancel, btnOk, pvDay,
          pvHour, pvMonth, pvYear, tbSwitch, tvDateType, tvHourHint, tvTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message. The label
    // and this local can share a name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
