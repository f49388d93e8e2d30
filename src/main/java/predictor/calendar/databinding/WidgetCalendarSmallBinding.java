/*
 * Binds the widget_calendar_small layout: inflate builds it and hands its root to bind, which
 * looks up seven child views by id in a fixed order and returns a binding holding them, or throws
 * with the first id not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WidgetCalendarSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public view fields are final and set only by the private constructor, which bind calls after
   * checking every lookup for null.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWeek;

  private WidgetCalendarSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivLine, @NonNull LinearLayout llClick, @NonNull TextView tvDay,
      @NonNull TextView tvLunar, @NonNull TextView tvSolar, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivLine = ivLine;
    this.llClick = llClick;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's root, not parent, for bind;
    // attaching happens below with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_calendar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view; with iv_line and
      // tv_week both missing, iv_line is the one reported.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new WidgetCalendarSmallBinding((FrameLayout) rootView, ivBackground, ivLine, llClick,
          tvDay, tvLunar, tvSolar, tvWeek);
    }
    // Only reached via break: the id becomes a package:id/entry name, so a missing tv_lunar gives
    // a message ending in id/tv_lunar, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
