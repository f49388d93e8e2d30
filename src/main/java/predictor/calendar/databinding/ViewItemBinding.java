/*
 * Binds the view_item layout, whose root is itself a GridView, so there are no child lookups. bind
 * checks the root for null and casts it, and the same GridView serves as both the root and
 * calList.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * The same object that getRoot returns, not a child of it.
   */
  @NonNull
  public final GridView calList;

  private ViewItemBinding(@NonNull GridView rootView, @NonNull GridView calList) {
    this.rootView = rootView;
    this.calList = calList;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below would let a null root through and the holder would
    // then carry null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GridView.
    GridView calList = (GridView) rootView;

    // The same reference is passed twice, so rootView and calList are always one object.
    return new ViewItemBinding(calList, calList);
  }
}
