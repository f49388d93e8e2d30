/*
 * Wraps the root LinearLayout of the sigle_choice_dialog_item layout. The layout has no child
 * views bound by id, so bind only checks for null and casts.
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

public final class SigleChoiceDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SigleChoiceDialogItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigleChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigleChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches separately, so the inflated root, not
    // parent, goes to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sigle_choice_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigleChoiceDialogItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold a null root, since
    // no child lookup runs here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SigleChoiceDialogItemBinding((LinearLayout) rootView);
  }
}
