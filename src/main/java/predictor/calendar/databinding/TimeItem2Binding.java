/*
 * Binds the time_item2 resource. inflate creates the LinearLayout tree, and bind fetches five
 * TextViews by id into final fields, so callers set text through these fields without repeated
 * lookups. The class has the same fields and lookup order as TimeItemBinding and differs only in
 * the layout resource it inflates.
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

public final class TimeItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvStartTime;

  private TimeItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvClip,
      @NonNull TextView tvDz, @NonNull TextView tvEndTime, @NonNull TextView tvLuck,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvClip = tvClip;
    this.tvDz = tvDz;
    this.tvEndTime = tvEndTime;
    this.tvLuck = tvLuck;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // needs, while parent still shapes the layout params. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.time_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tvClip, tvDz, tvEndTime, tvLuck, tvStartTime; the first absent one breaks out
    // with id still set to it.
    missingId: {
      id = R.id.tvClip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tvDz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLuck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TimeItem2Binding((LinearLayout) rootView, tvClip, tvDz, tvEndTime, tvLuck,
          tvStartTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
