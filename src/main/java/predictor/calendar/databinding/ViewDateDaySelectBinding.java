/*
 * Wraps an inflated view tree rooted in a LinearLayout and exposes two buttons, three
 * MyNumberPicker views, a toggle button and a text view. The inflate overloads inflate the layout
 * unattached, add it to a parent on request and pass the root to bind, which is the only caller of
 * the private constructor. bind finds the seven children in a fixed order, and the first one
 * absent from the tree ends the search with a NullPointerException naming its resource. The object
 * holds only these references, so picker values and button state are read from the live views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;

public final class ViewDateDaySelectBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind obtains it by casting its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The three pickers share the MyNumberPicker type, so bind looks them up with that type and the
   * layout must declare that class for each ID.
   */
  @NonNull
  public final MyNumberPicker pvDay;

  @NonNull
  public final MyNumberPicker pvMonth;

  @NonNull
  public final MyNumberPicker pvYear;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvQueriBazi;

  private ViewDateDaySelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull MyNumberPicker pvDay, @NonNull MyNumberPicker pvMonth,
      @NonNull MyNumberPicker pvYear, @NonNull ToggleButton tbSwitch,
      @NonNull TextView tvQueriBazi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pvDay = pvDay;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.tbSwitch = tbSwitch;
    this.tvQueriBazi = tvQueriBazi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_date_day_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateDaySelectBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so if both buttons are found but pvDay is missing, id equals
    // R.id.pvDay at the throw and the four later lookups never run.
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

      id = R.id.pvDay;
      // The found view is cast to MyNumberPicker on assignment, so a view with this ID of another
      // class fails here with ClassCastException rather than with the missing-ID message.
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

      // Reached only when all seven lookups succeed; the root must be a LinearLayout for the cast.
      return new ViewDateDaySelectBinding((LinearLayout) rootView, btnCancel, btnOk, pvDay, pvMonth,
          pvYear, tbSwitch, tvQueriBazi);
    }
    // Turns the failed ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
