/*
 * Binds the date_select_month layout, whose root is a RelativeLayout, to typed fields for two
 * buttons, a LinearLayout, two MyNumberPicker views, an inner RelativeLayout and a TextView.
 * inflate builds the tree and calls bind, which finds all seven children by id in field order.
 * bind then passes them with the root to the private constructor, or throws a NullPointerException
 * naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;

public final class DateSelectMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Unlike the field of the same name in DateSelectMonth2Binding, this one is a child found by the
   * llBottom id, not the root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyNumberPicker pvMonth;

  @NonNull
  public final MyNumberPicker pvYear;

  /**
   * Found by id under the root, so it is a different view from the one getRoot returns even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvQueriBazi;

  private DateSelectMonthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout llBottom, @NonNull MyNumberPicker pvMonth,
      @NonNull MyNumberPicker pvYear, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvQueriBazi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llBottom = llBottom;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.rlAll = rlAll;
    this.tvQueriBazi = tvQueriBazi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards only when asked, so the
    // binding always receives the layout root itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.date_select_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectMonthBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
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

      // Looked up like the other fields because findChildViewById skips the root, so the llBottom
      // id must be on a child, not on the root.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvQueriBazi;
      TextView tvQueriBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriBazi == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root of another type
      // appears as a ClassCastException instead of a missing-view error.
      return new DateSelectMonthBinding((RelativeLayout) rootView, btnCancel, btnOk, llBottom,
          pvMonth, pvYear, rlAll, tvQueriBazi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
