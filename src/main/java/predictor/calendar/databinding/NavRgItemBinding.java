/*
 * Binds the nav_rg_item layout, whose root is itself a RadioButton, so the holder keeps just that
 * one view and bind has no children to look up.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class NavRgItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private NavRgItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NavRgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavRgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_rg_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NavRgItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a NullPointerException named rootView instead of
    // returning a holder around null. A non-null root that is not a RadioButton fails at the cast
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavRgItemBinding((RadioButton) rootView);
  }
}
