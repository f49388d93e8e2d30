/*
 * Binds the views of the weather_widget_small layout to typed fields. inflate creates the layout
 * and passes its root to bind, which looks up each required child by id in a fixed order. bind
 * builds the binding only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing id.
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

/**
 * Every public field is non-null, because the private constructor is reached only from bind after
 * all nine lookups succeed; the root must be a FrameLayout.
 */
public final class WeatherWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDifft;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTmp;

  @NonNull
  public final TextView tvWeather;

  /**
   * Arguments must keep this order, since several share the TextView type and a swap would compile
   * yet bind the wrong view.
   */
  private WeatherWidgetSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llClick, @NonNull TextView tvDate, @NonNull TextView tvDifft,
      @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull TextView tvTmp,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivWeather = ivWeather;
    this.llClick = llClick;
    this.tvDate = tvDate;
    this.tvDifft = tvDifft;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTmp = tvTmp;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done separately, because inflating with
    // attach set to true would return the parent rather than the new root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidgetSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // Lookups stop at the first null. If tv_date were missing, the background, weather and
      // ll_click lookups succeed, id is left at R.id.tv_date, and only that id is reported.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_difft;
      TextView tvDifft = ViewBindings.findChildViewById(rootView, id);
      if (tvDifft == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tmp;
      TextView tvTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTmp == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new WeatherWidgetSmallBinding((FrameLayout) rootView, ivBackground, ivWeather,
          llClick, tvDate, tvDifft, tvLocation, tvTime, tvTmp, tvWeather);
    }
    // id still holds the last assigned value, which is the failing lookup's id, and
    // getResourceName converts it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
