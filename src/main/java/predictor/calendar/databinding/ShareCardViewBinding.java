/*
 * Wraps the share_card_view layout, whose root is a FrameLayout, in a ViewBinding that exposes
 * only that root. Both inflate overloads end in bind, which also accepts a view that is already
 * inflated.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ShareCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShareCardViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout root itself, which bind needs.
    // Attaching happens by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.share_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardViewBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShareCardViewBinding((FrameLayout) rootView);
  }
}
