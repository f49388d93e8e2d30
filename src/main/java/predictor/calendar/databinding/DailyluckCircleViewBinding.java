/*
 * Binds a layout whose root is a DailyLuckMoveAnim view and also exposes that root as flAllCircle.
 * bind looks up no children; it only null-checks and casts, so the root must be a
 * DailyLuckMoveAnim.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckMoveAnim;

public final class DailyluckCircleViewBinding implements ViewBinding {
  @NonNull
  private final DailyLuckMoveAnim rootView;

  @NonNull
  public final DailyLuckMoveAnim flAllCircle;

  private DailyluckCircleViewBinding(@NonNull DailyLuckMoveAnim rootView,
      @NonNull DailyLuckMoveAnim flAllCircle) {
    this.rootView = rootView;
    this.flAllCircle = flAllCircle;
  }

  @Override
  @NonNull
  public DailyLuckMoveAnim getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.dailyluck_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckCircleViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what makes a null root fail early with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flAllCircle is the same object as the root; a root of any other type throws
    // ClassCastException here.
    DailyLuckMoveAnim flAllCircle = (DailyLuckMoveAnim) rootView;

    return new DailyluckCircleViewBinding((DailyLuckMoveAnim) rootView, flAllCircle);
  }
}
