/*
 * Wraps a face_collect_empty_view layout that has no child the code needs, so the binding holds
 * only the root LinearLayout returned by getRoot.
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

/**
 * Binding class for the inflated view {@link R.layout#face_collect_empty_view}.
 */
public final class FaceCollectEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FaceCollectEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceCollectEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null.
   */
  @NonNull
  public static FaceCollectEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_collect_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookups. It only rejects a null view with a NullPointerException named
   * rootView and casts anything else, so a root that is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  public static FaceCollectEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FaceCollectEmptyViewBinding((LinearLayout) rootView);
  }
}
