/*
 * Wraps the choose_pay_style layout, a RelativeLayout root holding two LinearLayout rows, llWx and
 * llZfb. inflate builds the tree and bind finds both rows. bind throws a NullPointerException that
 * names the first absent ID, so code holding a binding can use both fields without null checks.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ChoosePayStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  private ChoosePayStyleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb) {
    this.rootView = rootView;
    this.llWx = llWx;
    this.llZfb = llZfb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not turned into layout
    // parameters, because that needs a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_pay_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePayStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the row that was not
      // found, e.g. llZfb when only llWx exists.
      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llZfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      return new ChoosePayStyleBinding((RelativeLayout) rootView, llWx, llZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
