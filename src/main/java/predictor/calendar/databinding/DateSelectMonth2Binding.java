/*
 * Binds the date_select_month2 layout, whose root is a LinearLayout, to typed fields for two
 * buttons, a DatePickerView and a TextView. The inflate overloads build the tree and hand it to
 * bind, which looks up four children by id and throws a NullPointerException naming the first one
 * missing. The root itself becomes llBottom.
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
import predictor.datepicker.DatePickerView;

public final class DateSelectMonth2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DatePickerView datePicker;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvQueriBazi;

  private DateSelectMonth2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull DatePickerView datePicker, @NonNull LinearLayout llBottom,
      @NonNull TextView tvQueriBazi) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.llBottom = llBottom;
    this.tvQueriBazi = tvQueriBazi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectMonth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectMonth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The view is added on the next line, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_select_month2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectMonth2Binding bind(@NonNull View rootView) {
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

      id = R.id.datePicker;
      DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // No lookup for llBottom: the root is cast and reused. This requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown once the first three lookups have passed.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tvQueriBazi;
      TextView tvQueriBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriBazi == null) {
        break missingId;
      }

      return new DateSelectMonth2Binding((LinearLayout) rootView, btnCancel, btnOk, datePicker,
          llBottom, tvQueriBazi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
