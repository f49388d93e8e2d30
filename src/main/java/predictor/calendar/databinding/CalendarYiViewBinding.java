/*
 * Holds typed references to the views of the calendar_yi_view layout: a LinearLayout root and two
 * TextViews, tvYi and tvYiTip. Both inflate overloads end in bind. bind looks each child up by id
 * and builds the instance only when both are found, so the final fields are never null.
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

/**
 * A view binding class for the layout {@code R.layout.calendar_yi_view}
 */
public final class CalendarYiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiTip;

  private CalendarYiViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYi,
      @NonNull TextView tvYiTip) {
    this.rootView = rootView;
    this.tvYi = tvYi;
    this.tvYiTip = tvYiTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarYiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarYiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root and not parent.
    // Attaching is done by hand next, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.calendar_yi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarYiViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break names the first missing view. For example, with tv_yi
    // present and tv_yi_tip absent, the message names tv_yi_tip.
    missingId: {
      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_tip;
      TextView tvYiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYiTip == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root of another type fails with
      // ClassCastException instead.
      return new CalendarYiViewBinding((LinearLayout) rootView, tvYi, tvYiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
