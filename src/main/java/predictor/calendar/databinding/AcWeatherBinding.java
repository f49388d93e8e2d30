/*
 * Binds the weather screen layout, whose root is a RelativeLayout, to typed references for
 * eighteen child views. These run from the back button and title bar, through the pull-down
 * refresh container and scroll view, to the pager and the air, day, feel, hour, life and sun
 * panels. Callers either inflate the layout with one of the two inflate methods, both of which end
 * in bind, or pass an already inflated root to bind. bind finds every child before the constructor
 * runs, so a built instance never holds a null field. If any child is absent, no instance is made
 * and a NullPointerException naming the first absent id is thrown.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.ui.weather.PullDownScrollView;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.myview.IndicatorView;
import predictor.myview.WeatherAirView1;
import predictor.myview.WeatherDayView;
import predictor.myview.WeatherFeelView1;
import predictor.myview.WeatherHourView2;
import predictor.myview.WeatherLifeView;
import predictor.myview.WeatherSunView;

/**
 * this class is used to access layout resources
 */
public final class AcWeatherBinding implements ViewBinding {
  /**
   * Holds the view passed to bind so getRoot can return it; every public field below was found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final FrameLayout btnSet;

  @NonNull
  public final IndicatorView idIndicator;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final PullDownScrollView refreshRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ObservableScrollView svMain;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvFeel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final ViewPager vpWeather;

  @NonNull
  public final WeatherAirView1 weatherAirView;

  @NonNull
  public final WeatherDayView weatherDayView;

  @NonNull
  public final WeatherFeelView1 weatherFeelView;

  @NonNull
  public final WeatherHourView2 weatherHourView;

  @NonNull
  public final WeatherLifeView weatherLifeView;

  @NonNull
  public final WeatherSunView weatherSunView;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so it just stores the references. The argument order must match the call at the end of bind,
   * because several parameters share a type: swapping two of the four TextViews would still
   * compile but wire the wrong views.
   */
  private AcWeatherBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull FrameLayout btnSet, @NonNull IndicatorView idIndicator,
      @NonNull ImageView imgLeft, @NonNull PullDownScrollView refreshRoot,
      @NonNull RelativeLayout rlTitle, @NonNull ObservableScrollView svMain,
      @NonNull TextView tvAir, @NonNull TextView tvFeel, @NonNull TextView tvHour,
      @NonNull TextView tvLeft, @NonNull ViewPager vpWeather,
      @NonNull WeatherAirView1 weatherAirView, @NonNull WeatherDayView weatherDayView,
      @NonNull WeatherFeelView1 weatherFeelView, @NonNull WeatherHourView2 weatherHourView,
      @NonNull WeatherLifeView weatherLifeView, @NonNull WeatherSunView weatherSunView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnSet = btnSet;
    this.idIndicator = idIndicator;
    this.imgLeft = imgLeft;
    this.refreshRoot = refreshRoot;
    this.rlTitle = rlTitle;
    this.svMain = svMain;
    this.tvAir = tvAir;
    this.tvFeel = tvFeel;
    this.tvHour = tvHour;
    this.tvLeft = tvLeft;
    this.vpWeather = vpWeather;
    this.weatherAirView = weatherAirView;
    this.weatherDayView = weatherDayView;
    this.weatherFeelView = weatherFeelView;
    this.weatherHourView = weatherHourView;
    this.weatherLifeView = weatherLifeView;
    this.weatherSunView = weatherSunView;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when attachToParent is true. The
    // parent only supplies layout params, and the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ac_weather, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root equal to the layout root. If attachToParent is true while
      // parent is null, this call throws a NullPointerException, so callers that attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out and skips the
    // constructor, leaving id set to the id that failed, so control reaches the throw below only
    // when a view is missing.
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById returns null when no view under the root has this id, and the check
      // below turns that into a break. Its generic result is cast to the declared type at this
      // line, so a view of another class under this id throws ClassCastException here instead of
      // the missing-view error.
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnSet;
      FrameLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.id_indicator;
      IndicatorView idIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idIndicator == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // Lookups run in field order. If both refresh_root and sv_main are absent, the error names
      // refresh_root, because the break at the first failure skips every later lookup.
      id = R.id.refresh_root;
      PullDownScrollView refreshRoot = ViewBindings.findChildViewById(rootView, id);
      if (refreshRoot == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ObservableScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvFeel;
      TextView tvFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeel == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.vpWeather;
      ViewPager vpWeather = ViewBindings.findChildViewById(rootView, id);
      if (vpWeather == null) {
        break missingId;
      }

      id = R.id.weatherAirView;
      WeatherAirView1 weatherAirView = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirView == null) {
        break missingId;
      }

      id = R.id.weatherDayView;
      WeatherDayView weatherDayView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDayView == null) {
        break missingId;
      }

      id = R.id.weatherFeelView;
      WeatherFeelView1 weatherFeelView = ViewBindings.findChildViewById(rootView, id);
      if (weatherFeelView == null) {
        break missingId;
      }

      id = R.id.weatherHourView;
      WeatherHourView2 weatherHourView = ViewBindings.findChildViewById(rootView, id);
      if (weatherHourView == null) {
        break missingId;
      }

      id = R.id.weatherLifeView;
      WeatherLifeView weatherLifeView = ViewBindings.findChildViewById(rootView, id);
      if (weatherLifeView == null) {
        break missingId;
      }

      id = R.id.weatherSunView;
      WeatherSunView weatherSunView = ViewBindings.findChildViewById(rootView, id);
      if (weatherSunView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast to RelativeLayout only
      // here, so a root of another type passes every lookup and then fails with ClassCastException
      // rather than the missing-view error.
      return new AcWeatherBinding((RelativeLayout) rootView, btnLeft, btnSet, idIndicator, imgLeft,
          refreshRoot, rlTitle, svMain, tvAir, tvFeel, tvHour, tvLeft, vpWeather, weatherAirView,
          weatherDayView, weatherFeelView, weatherHourView, weatherLifeView, weatherSunView);
    }
    // getResourceName turns the integer id into its resource name, so the message names the view
    // as the layout declares it rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException for a layout that lacks a required view; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
