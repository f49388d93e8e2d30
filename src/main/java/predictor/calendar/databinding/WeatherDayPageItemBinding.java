/*
 * Binds weather_day_page_item, a LinearLayout holding four included day rows with ids day0 to
 * day3. bind finds each container, then at once binds it with WeatherDayItemBinding.bind, so the
 * page binding holds four nested row bindings instead of raw views. Rows are checked and bound
 * strictly in order, day0 first.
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

import predictor.calendar.R;

@SuppressWarnings("all")
public final class WeatherDayPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each day field is a complete row binding; its getRoot is the container found under the
   * matching day id.
   */
  @NonNull
  public final WeatherDayItemBinding day0;

  @NonNull
  public final WeatherDayItemBinding day1;

  @NonNull
  public final WeatherDayItemBinding day2;

  @NonNull
  public final WeatherDayItemBinding day3;

  private WeatherDayPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull WeatherDayItemBinding day0, @NonNull WeatherDayItemBinding day1,
      @NonNull WeatherDayItemBinding day2, @NonNull WeatherDayItemBinding day3) {
    this.rootView = rootView;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDayPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDayPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_day_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayPageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day0;
      View day0 = ViewBindings.findChildViewById(rootView, id);
      if (day0 == null) {
        break missingId;
      }
      // A failure inside this nested bind throws its own exception naming the missing inner id,
      // such as tvWind, before day1 is even looked up; only a missing day container reaches the
      // break.
      WeatherDayItemBinding binding_day0 = WeatherDayItemBinding.bind(day0);

      id = R.id.day1;
      View day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      WeatherDayItemBinding binding_day1 = WeatherDayItemBinding.bind(day1);

      id = R.id.day2;
      View day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }
      WeatherDayItemBinding binding_day2 = WeatherDayItemBinding.bind(day2);

      id = R.id.day3;
      View day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }
      WeatherDayItemBinding binding_day3 = WeatherDayItemBinding.bind(day3);

      return new WeatherDayPageItemBinding((LinearLayout) rootView, binding_day0, binding_day1,
          binding_day2, binding_day3);
    }
    // id here is always one of the four day ids, since errors in row contents leave through the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
