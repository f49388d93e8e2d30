/*
 * Wraps the share_erweima layout, whose root is a LinearLayout, in a ViewBinding that exposes only
 * that root. Both inflate overloads end in bind, which also accepts a view inflated elsewhere.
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

public final class ShareErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShareErweimaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; adding to parent happens by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_erweima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareErweimaBinding bind(@NonNull View rootView) {
    // A null would otherwise pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareErweimaBinding((LinearLayout) rootView);
  }
}
