/*
 * Binds weather_hour_view, whose LinearLayout root holds an IndicatorView and the ViewPager
 * vpHours; bind looks up id_indicator first and vpHours second, and builds the binding only if
 * both exist.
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
public final class WeatherHourViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id_indicator id with weather_day_view; each bind searches only under its own root,
   * so the two bindings get distinct indicator views.
   */
  @NonNull
  public final IndicatorView idIndicator;

  @NonNull
  public final ViewPager vpHours;

  private WeatherHourViewBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView idIndicator, @NonNull ViewPager vpHours) {
    this.rootView = rootView;
    this.idIndicator = idIndicator;
    this.vpHours = vpHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHourViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent layout params, nothing added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weather_hour_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHourViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_indicator;
      IndicatorView idIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idIndicator == null) {
        break missingId;
      }

      id = R.id.vpHours;
      ViewPager vpHours = ViewBindings.findChildViewById(rootView, id);
      if (vpHours == null) {
        break missingId;
      }

      return new WeatherHourViewBinding((LinearLayout) rootView, idIndicator, vpHours);
    }
    // Holds id_indicator or vpHours, whichever check broke first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
