/*
 * Binds one row of the baby_result_table_body_item layout, a LinearLayout holding the tv_year,
 * tv_boy and tv_gril TextViews, to final fields. A row is made either by inflate, which passes the
 * new root to bind, or by calling bind directly on an existing row view. bind finds the three
 * TextViews in order and throws on the first one that is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class BabyResultTableBodyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvYear;

  private BabyResultTableBodyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoy,
      @NonNull TextView tvGril, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvGril = tvGril;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyResultTableBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent; only the three-argument form can add the row to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyResultTableBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout params; the row is added to it below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.baby_result_table_body_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyResultTableBodyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tv_boy, tv_gril, tv_year. If tv_boy and tv_gril are found but
      // tv_year is not, id is R.id.tv_year at the break and that name is reported.
      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_gril;
      TextView tvGril = ViewBindings.findChildViewById(rootView, id);
      if (tvGril == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view of another type throws a
      // ClassCastException even when all three TextViews exist.
      return new BabyResultTableBodyItemBinding((LinearLayout) rootView, tvBoy, tvGril, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
