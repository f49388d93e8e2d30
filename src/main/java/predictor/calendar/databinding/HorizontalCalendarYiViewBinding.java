/*
 * Inflates or wraps the horizontal_calendar_yi_view layout and exposes its LinearLayout root and
 * two required TextViews as final fields. Both inflate overloads end in bind, which looks up each
 * child id in a fixed order and either builds the binding or throws, naming the first id that was
 * not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarYiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvYi;

  @NonNull
  public final TextView horizontalCalendarTvYiTip;

  /**
   * Private, so an instance exists only after bind has found both TextViews.
   */
  private HorizontalCalendarYiViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvYi, @NonNull TextView horizontalCalendarTvYiTip) {
    this.rootView = rootView;
    this.horizontalCalendarTvYi = horizontalCalendarTvYi;
    this.horizontalCalendarTvYiTip = horizontalCalendarTvYiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarYiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarYiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets the parent supply layout params during
    // inflation while still returning the inflated root rather than the parent; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_calendar_yi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarYiViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.horizontal_calendar_tv_yi;
      TextView horizontalCalendarTvYi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvYi == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_yi_tip;
      TextView horizontalCalendarTvYiTip = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvYiTip == null) {
        break missingId;
      }

      return new HorizontalCalendarYiViewBinding((LinearLayout) rootView, horizontalCalendarTvYi,
          horizontalCalendarTvYiTip);
    }
    // getResourceName gives a package:type/entry name, so if only the second lookup fails the
    // message ends in id/horizontal_calendar_tv_yi_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
