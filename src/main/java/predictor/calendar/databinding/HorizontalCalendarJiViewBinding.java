/*
 * Holds the LinearLayout root of the horizontal_calendar_ji_view layout and its two TextViews,
 * horizontalCalendarTvJi and horizontalCalendarTvJiTip. Each inflate call goes through bind, which
 * finds the children in that order and throws on the first one missing. A binding therefore exists
 * only if both views were found, and its fields are never reassigned.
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

public final class HorizontalCalendarJiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvJi;

  @NonNull
  public final TextView horizontalCalendarTvJiTip;

  private HorizontalCalendarJiViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvJi, @NonNull TextView horizontalCalendarTvJiTip) {
    this.rootView = rootView;
    this.horizontalCalendarTvJi = horizontalCalendarTvJi;
    this.horizontalCalendarTvJiTip = horizontalCalendarTvJiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarJiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarJiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view separately below, instead of letting the inflater attach it, is why parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_calendar_ji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarJiViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If horizontalCalendarTvJi is found but the tip is not, the block exits with id set to
    // R.id.horizontal_calendar_tv_ji_tip.
    missingId: {
      id = R.id.horizontal_calendar_tv_ji;
      TextView horizontalCalendarTvJi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJi == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_ji_tip;
      TextView horizontalCalendarTvJiTip = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJiTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HorizontalCalendarJiViewBinding((LinearLayout) rootView, horizontalCalendarTvJi,
          horizontalCalendarTvJiTip);
    }
    // The message uses the full resource name of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
