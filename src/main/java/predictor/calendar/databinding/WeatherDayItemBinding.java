/*
 * Binds one weather_day_item row, a LinearLayout root holding two image views and eight text
 * views, to final public fields. bind resolves all ten ids in a fixed order under the given root
 * and builds the binding only when every one is found. Because the lookups are scoped to the root
 * passed in, the same item layout can be bound several times inside one screen, each binding
 * seeing only its own row's views, which is how WeatherDayPageItemBinding uses it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class WeatherDayItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the cast of the root view in bind, so a root that is not a
   * LinearLayout fails before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeatherFir;

  @NonNull
  public final ImageView imgWeatherSec;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvO1;

  @NonNull
  public final TextView tvO2;

  @NonNull
  public final TextView tvWeatherFir;

  @NonNull
  public final TextView tvWeatherSec;

  @NonNull
  public final TextView tvWind;

  private WeatherDayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWeatherFir,
      @NonNull ImageView imgWeatherSec, @NonNull TextView tvDay, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvO1, @NonNull TextView tvO2,
      @NonNull TextView tvWeatherFir, @NonNull TextView tvWeatherSec, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.imgWeatherFir = imgWeatherFir;
    this.imgWeatherSec = imgWeatherSec;
    this.tvDay = tvDay;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvO1 = tvO1;
    this.tvO2 = tvO2;
    this.tvWeatherFir = tvWeatherFir;
    this.tvWeatherSec = tvWeatherSec;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the row keeps no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens at most once; passing true for
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.weather_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an id such as tvDay that repeats in sibling
      // rows still resolves to this row's own view.
      id = R.id.imgWeatherFir;
      ImageView imgWeatherFir = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherFir == null) {
        break missingId;
      }

      id = R.id.imgWeatherSec;
      ImageView imgWeatherSec = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherSec == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvO1;
      TextView tvO1 = ViewBindings.findChildViewById(rootView, id);
      if (tvO1 == null) {
        break missingId;
      }

      id = R.id.tvO2;
      TextView tvO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvO2 == null) {
        break missingId;
      }

      id = R.id.tvWeatherFir;
      TextView tvWeatherFir = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherFir == null) {
        break missingId;
      }

      id = R.id.tvWeatherSec;
      TextView tvWeatherSec = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherSec == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, so every field of the new binding is
      // set.
      return new WeatherDayItemBinding((LinearLayout) rootView, imgWeatherFir, imgWeatherSec, tvDay,
          tvMax, tvMin, tvO1, tvO2, tvWeatherFir, tvWeatherSec, tvWind);
    }
    // With ten checks, a row missing tvMin and tvWind reports tvMin, the earlier of the two in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
