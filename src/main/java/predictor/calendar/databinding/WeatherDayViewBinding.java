/*
 * Binds weather_day_view, a LinearLayout root holding an IndicatorView and the ViewPager vpDays.
 * inflate creates the tree and bind looks up id_indicator and then vpDays, building the binding
 * only if both are present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.myview.IndicatorView;

@SuppressWarnings("all")
public final class WeatherDayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IndicatorView, so the view declared under id_indicator must be that class or a
   * subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final IndicatorView idIndicator;

  @NonNull
  public final ViewPager vpDays;

  private WeatherDayViewBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView idIndicator, @NonNull ViewPager vpDays) {
    this.rootView = rootView;
    this.idIndicator = idIndicator;
    this.vpDays = vpDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at construction, the same instance for the binding's
    // lifetime.
    return rootView;
  }

  @NonNull
  public static WeatherDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_indicator;
      IndicatorView idIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idIndicator == null) {
        break missingId;
      }

      id = R.id.vpDays;
      ViewPager vpDays = ViewBindings.findChildViewById(rootView, id);
      if (vpDays == null) {
        break missingId;
      }

      return new WeatherDayViewBinding((LinearLayout) rootView, idIndicator, vpDays);
    }
    // With both views missing, the message names id_indicator, the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
