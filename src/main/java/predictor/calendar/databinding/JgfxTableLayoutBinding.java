/*
 * Inflates or wraps the jgfx_table_layout layout and exposes only its LinearLayout root, since no
 * child views are bound. bind checks rootView for null and casts it, so unlike the other bindings
 * it has no missing-id path.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class JgfxTableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JgfxTableLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JgfxTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JgfxTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflated root, not the parent, reaches bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jgfx_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JgfxTableLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast, which still
    // requires a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JgfxTableLayoutBinding((LinearLayout) rootView);
  }
}
