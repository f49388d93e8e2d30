/*
 * Binds the views of the weather_widget_middle layout, a FrameLayout root with 41 required
 * children, to typed fields. inflate builds the tree from that layout and hands the root to bind.
 * bind searches for each child by id in the order the fields are declared, and creates the binding
 * only when all are present. A missing child stops the search at once and throws with its resource
 * name. Several children come as numbered series of five: image, weather text and week text for
 * slots 1 to 5. They are all bound the same way and kept side by side.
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
 * Each field is final and set once by the private constructor, so a binding always refers to the
 * views that bind found in one tree.
 */
public final class WeatherWidgetMiddleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the FrameLayout that
   * bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first of five ImageViews, imgWeather1 to imgWeather5. Each is looked up by a camelCase id
   * that matches its field name.
   */
  @NonNull
  public final ImageView imgWeather1;

  @NonNull
  public final ImageView imgWeather2;

  @NonNull
  public final ImageView imgWeather3;

  @NonNull
  public final ImageView imgWeather4;

  @NonNull
  public final ImageView imgWeather5;

  /**
   * From here the resource ids are snake_case, so this field is found through R.id.iv_background,
   * not an id spelled like the field. A search for the field name will not find the layout id.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Both LinearLayouts are required like every other child, so taking either out of the layout
   * makes bind throw even if no caller uses it.
   */
  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirTitle;

  @NonNull
  public final TextView tvCond;

  @NonNull
  public final TextView tvDifft;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvHumTitle;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvPres;

  @NonNull
  public final TextView tvPresTitle;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTmp;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvVisibleTitle;

  /**
   * The five weather TextViews go back to camelCase ids (R.id.tvWeather1 and so on), unlike the
   * snake_case ids of the TextViews just before them.
   */
  @NonNull
  public final TextView tvWeather1;

  @NonNull
  public final TextView tvWeather2;

  @NonNull
  public final TextView tvWeather3;

  @NonNull
  public final TextView tvWeather4;

  @NonNull
  public final TextView tvWeather5;

  /**
   * tvWeek1 to tvWeek5 also use camelCase ids and are looked up right after the weather texts.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvYi;

  /**
   * The parameters take the root and then 41 children in the same order bind passes them. Many
   * neighbours share a type, so swapping two would still compile but put a view in the wrong
   * field.
   */
  private WeatherWidgetMiddleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgWeather1,
      @NonNull ImageView imgWeather2, @NonNull ImageView imgWeather3,
      @NonNull ImageView imgWeather4, @NonNull ImageView imgWeather5,
      @NonNull ImageView ivBackground, @NonNull ImageView ivContent, @NonNull ImageView ivShadow,
      @NonNull ImageView ivTitle, @NonNull ImageView ivWeather, @NonNull LinearLayout llAir,
      @NonNull LinearLayout llClick, @NonNull TextView tvAir, @NonNull TextView tvAirTitle,
      @NonNull TextView tvCond, @NonNull TextView tvDifft, @NonNull TextView tvHum,
      @NonNull TextView tvHumTitle, @NonNull TextView tvJi, @NonNull TextView tvLocation,
      @NonNull TextView tvLunar, @NonNull TextView tvPres, @NonNull TextView tvPresTitle,
      @NonNull TextView tvSolar, @NonNull TextView tvTemperature, @NonNull TextView tvTime,
      @NonNull TextView tvTmp, @NonNull TextView tvVisible, @NonNull TextView tvVisibleTitle,
      @NonNull TextView tvWeather1, @NonNull TextView tvWeather2, @NonNull TextView tvWeather3,
      @NonNull TextView tvWeather4, @NonNull TextView tvWeather5, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5, @NonNull TextView tvWind, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.imgWeather1 = imgWeather1;
    this.imgWeather2 = imgWeather2;
    this.imgWeather3 = imgWeather3;
    this.imgWeather4 = imgWeather4;
    this.imgWeather5 = imgWeather5;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.ivShadow = ivShadow;
    this.ivTitle = ivTitle;
    this.ivWeather = ivWeather;
    this.llAir = llAir;
    this.llClick = llClick;
    this.tvAir = tvAir;
    this.tvAirTitle = tvAirTitle;
    this.tvCond = tvCond;
    this.tvDifft = tvDifft;
    this.tvHum = tvHum;
    this.tvHumTitle = tvHumTitle;
    this.tvJi = tvJi;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvPres = tvPres;
    this.tvPresTitle = tvPresTitle;
    this.tvSolar = tvSolar;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvTmp = tvTmp;
    this.tvVisible = tvVisible;
    this.tvVisibleTitle = tvVisibleTitle;
    this.tvWeather1 = tvWeather1;
    this.tvWeather2 = tvWeather2;
    this.tvWeather3 = tvWeather3;
    this.tvWeather4 = tvWeather4;
    this.tvWeather5 = tvWeather5;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWind = tvWind;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with the parent passed only so layout params can be built. If
    // attachToParent is true, the parent must be non-null, since it is dereferenced on the next
    // line.
    View root = inflater.inflate(R.layout.weather_widget_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run after any attach, on the same root, so attaching does not change
    // which children are found.
    return bind(root);
  }

  @NonNull
  public static WeatherWidgetMiddleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    // Each of the 41 findChildViewById calls is a separate search under the root, run in the
    // listed order. The first null ends the block. If tv_cond and tv_yi are both missing, only
    // tv_cond is reported.
    missingId: {
      id = R.id.imgWeather1;
      ImageView imgWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather1 == null) {
        break missingId;
      }

      id = R.id.imgWeather2;
      ImageView imgWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather2 == null) {
        break missingId;
      }

      id = R.id.imgWeather3;
      ImageView imgWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather3 == null) {
        break missingId;
      }

      id = R.id.imgWeather4;
      ImageView imgWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather4 == null) {
        break missingId;
      }

      id = R.id.imgWeather5;
      ImageView imgWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather5 == null) {
        break missingId;
      }

      // iv_background begins the run of snake_case ids. Adding a view here means keeping the id
      // spelling in R.id apart from the field name.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // Container views are checked like the rest. A missing ll_air aborts binding before any
      // TextView is looked up.
      id = R.id.ll_air;
      LinearLayout llAir = ViewBindings.findChildViewById(rootView, id);
      if (llAir == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_title;
      TextView tvAirTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTitle == null) {
        break missingId;
      }

      id = R.id.tv_cond;
      TextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tv_difft;
      TextView tvDifft = ViewBindings.findChildViewById(rootView, id);
      if (tvDifft == null) {
        break missingId;
      }

      id = R.id.tv_hum;
      TextView tvHum = ViewBindings.findChildViewById(rootView, id);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tv_hum_title;
      TextView tvHumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHumTitle == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_pres;
      TextView tvPres = ViewBindings.findChildViewById(rootView, id);
      if (tvPres == null) {
        break missingId;
      }

      id = R.id.tv_pres_title;
      TextView tvPresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresTitle == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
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

      id = R.id.tv_visible;
      TextView tvVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvVisible == null) {
        break missingId;
      }

      id = R.id.tv_visible_title;
      TextView tvVisibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleTitle == null) {
        break missingId;
      }

      // The numbered series are searched in order: weather texts 1 to 5, then week texts 1 to 5. A
      // gap in the series, such as a missing tvWeather3, is reported as soon as it is reached.
      id = R.id.tvWeather1;
      TextView tvWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather1 == null) {
        break missingId;
      }

      id = R.id.tvWeather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.tvWeather3;
      TextView tvWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3 == null) {
        break missingId;
      }

      id = R.id.tvWeather4;
      TextView tvWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather4 == null) {
        break missingId;
      }

      id = R.id.tvWeather5;
      TextView tvWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather5 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      // The last two lookups go back to snake_case ids. Only when tv_yi is found does control
      // reach the return.
      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Reached only with every local non-null. The root is cast to FrameLayout here, so a layout
      // with another root type fails with ClassCastException after all children were found. The
      // argument order must match the constructor's parameter list.
      return new WeatherWidgetMiddleBinding((FrameLayout) rootView, imgWeather1, imgWeather2,
          imgWeather3, imgWeather4, imgWeather5, ivBackground, ivContent, ivShadow, ivTitle,
          ivWeather, llAir, llClick, tvAir, tvAirTitle, tvCond, tvDifft, tvHum, tvHumTitle, tvJi,
          tvLocation, tvLunar, tvPres, tvPresTitle, tvSolar, tvTemperature, tvTime, tvTmp,
          tvVisible, tvVisibleTitle, tvWeather1, tvWeather2, tvWeather3, tvWeather4, tvWeather5,
          tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWind, tvYi);
    }
    // The id still holds the value of the lookup that failed, and getResourceName turns it into
    // its full resource name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
