/*
 * Binds the views of the weather_widget_small_shadow layout to typed fields, following the same
 * field list and lookup order as WeatherWidgetSmallBinding but inflating a different layout.
 * inflate creates the layout and hands its root to bind. bind searches for each id in turn and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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
 * The constructor is private and called only from bind after all nine views are found, so no
 * public field can be null. The root must be a FrameLayout for the cast in bind.
 */
public final class WeatherWidgetSmallShadowBinding implements ViewBinding {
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
   * Several parameters share the TextView type, so their order must match the constructor call in
   * bind exactly or views would be bound to the wrong fields without a compile error.
   */
  private WeatherWidgetSmallShadowBinding(@NonNull FrameLayout rootView,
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
  public static WeatherWidgetSmallShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetSmallShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching keeps the new root as the return value, since attaching
    // here would return the parent instead. A true attachToParent then needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.weather_widget_small_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidgetSmallShadowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a lookup fails and breaks out, id names
      // that view. For example, a missing tv_tmp is reported even if tv_weather is also absent,
      // because tv_weather is never reached.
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

      // Reached only after all nine lookups succeed; the cast assumes the layout's root is a
      // FrameLayout.
      return new WeatherWidgetSmallShadowBinding((FrameLayout) rootView, ivBackground, ivWeather,
          llClick, tvDate, tvDifft, tvLocation, tvTime, tvTmp, tvWeather);
    }
    // id holds the failing lookup's id, and getResourceName converts it into a full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
