/*
 * Wraps the library_nav_rg_item layout, whose whole tree is one RadioButton, so the binding has no
 * child fields. inflate produces the button and bind checks it for null before casting it.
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

public final class LibraryNavRgItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private LibraryNavRgItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryNavRgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the button is returned standalone without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryNavRgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the button itself, even when it is attached
    // afterwards.
    View root = inflater.inflate(R.layout.library_nav_rg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryNavRgItemBinding bind(@NonNull View rootView) {
    // Needed because casting null to RadioButton succeeds. Without this check a null root would
    // yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-RadioButton view passed to bind fails here with ClassCastException.
    return new LibraryNavRgItemBinding((RadioButton) rootView);
  }
}
