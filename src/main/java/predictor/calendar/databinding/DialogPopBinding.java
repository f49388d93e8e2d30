/*
 * Binds the dialog_pop layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate delegates to bind, which checks the root for null before casting it.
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

public final class DialogPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root gets its own message instead
    // of the missing-view text the other bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogPopBinding((LinearLayout) rootView);
  }
}
