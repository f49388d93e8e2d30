/*
 * Wraps cal_lunal_view so callers get its LinearLayout root and the two required TextViews,
 * tvLunalDate and tvLunalDay. inflate creates the view and hands it to bind, which either finds
 * both children or throws, so a binding never holds a null view.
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

public final class CalLunalViewBinding implements ViewBinding {
  /**
   * This is the same object bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLunalDate;

  @NonNull
  public final TextView tvLunalDay;

  private CalLunalViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLunalDate,
      @NonNull TextView tvLunalDay) {
    this.rootView = rootView;
    this.tvLunalDate = tvLunalDate;
    this.tvLunalDay = tvLunalDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no parent layout params are applied to the root and the view is not
   * attached.
   */
  @NonNull
  public static CalLunalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalLunalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not in the inflater; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.cal_lunal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalLunalViewBinding bind(@NonNull View rootView) {
    // Resolve each required child view; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tvLunalDate;
      TextView tvLunalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDate == null) {
        break missingId;
      }

      id = R.id.tvLunalDay;
      TextView tvLunalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDay == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CalLunalViewBinding((LinearLayout) rootView, tvLunalDate, tvLunalDay);
    }
    // Example: if tvLunalDate exists but tvLunalDay does not, id is R.id.tvLunalDay and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
