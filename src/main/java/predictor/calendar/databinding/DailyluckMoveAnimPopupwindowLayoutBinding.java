/*
 * Binds a layout with a FrameLayout root and one CircleProgress child, exposed as
 * cpCircleProgress. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind looks that child up and throws if it is absent, so a built instance always holds
 * it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CircleProgress;

public final class DailyluckMoveAnimPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgress cpCircleProgress;

  private DailyluckMoveAnimPopupwindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress cpCircleProgress) {
    this.rootView = rootView;
    this.cpCircleProgress = cpCircleProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckMoveAnimPopupwindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckMoveAnimPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dailyluck_move_anim_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckMoveAnimPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, this breaks out to the error below.
    int id;
    // A missing child breaks out of this block to the error below instead of reaching the return.
    missingId: {
      id = R.id.cp_circleProgress;
      CircleProgress cpCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DailyluckMoveAnimPopupwindowLayoutBinding((FrameLayout) rootView,
          cpCircleProgress);
    }
    // With only one lookup, id here is always R.id.cp_circleProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
