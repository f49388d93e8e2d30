/*
 * Wraps the large_weather_notify_view layout, a LinearLayout root holding 24 required children:
 * seven ImageViews and seventeen TextViews, with three numbered series (imgWeather1-5,
 * tvWeather1-5, tvWeek1-5). Both inflate overloads inflate the layout and pass the root to bind,
 * which looks up each child by ID in field order. bind builds the binding only if all 24 are
 * found; the first absent child stops the search and is reported by its resource name.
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

public final class LargeWeatherNotifyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven ImageView fields come first, then the TextViews, and the constructor and bind keep
   * this same order; adding a view means updating the field list, the constructor parameters, the
   * assignments and the lookup sequence together.
   */
  @NonNull
  public final ImageView imgAirBg;

  @NonNull
  public final ImageView imgWeather;

  /**
   * The numbered views are separate fields, not an array, and each is looked up on its own; this
   * class offers no indexed access to them.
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

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirHint;

  @NonNull
  public final TextView tvAirWidth;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCond;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final TextView tvNowTmp;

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

  /**
   * Private and positional: it takes 25 arguments of only two view types, so swapping two
   * ImageView or two TextView arguments would still compile yet bind the wrong views; bind passes
   * them in declaration order.
   */
  private LargeWeatherNotifyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAirBg,
      @NonNull ImageView imgWeather, @NonNull ImageView imgWeather1, @NonNull ImageView imgWeather2,
      @NonNull ImageView imgWeather3, @NonNull ImageView imgWeather4, @NonNull ImageView imgWeather5,
      @NonNull TextView tvAir, @NonNull TextView tvAirHint, @NonNull TextView tvAirWidth,
      @NonNull TextView tvCity, @NonNull TextView tvCond, @NonNull TextView tvLunal,
      @NonNull TextView tvNowTmp, @NonNull TextView tvWeather1, @NonNull TextView tvWeather2,
      @NonNull TextView tvWeather3, @NonNull TextView tvWeather4, @NonNull TextView tvWeather5,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
    this.rootView = rootView;
    this.imgAirBg = imgAirBg;
    this.imgWeather = imgWeather;
    this.imgWeather1 = imgWeather1;
    this.imgWeather2 = imgWeather2;
    this.imgWeather3 = imgWeather3;
    this.imgWeather4 = imgWeather4;
    this.imgWeather5 = imgWeather5;
    this.tvAir = tvAir;
    this.tvAirHint = tvAirHint;
    this.tvAirWidth = tvAirWidth;
    this.tvCity = tvCity;
    this.tvCond = tvCond;
    this.tvLunal = tvLunal;
    this.tvNowTmp = tvNowTmp;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeWeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied as layout params, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeWeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root and not the parent; when
    // attachToParent is true the root is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.large_weather_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeWeatherNotifyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing child is reported; for example, if
      // imgWeather3 and tvCity are both absent, the exception names imgWeather3, and tvCity is
      // never searched.
      id = R.id.imgAirBg;
      ImageView imgAirBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAirBg == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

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

      // From here on every child is a TextView; findChildViewById is generic, so the declared type
      // of the assignment decides the cast, and a child of another type under this ID throws
      // ClassCastException.
      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvAirHint;
      TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHint == null) {
        break missingId;
      }

      id = R.id.tvAirWidth;
      TextView tvAirWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvAirWidth == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCond;
      TextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.tvNowTmp;
      TextView tvNowTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTmp == null) {
        break missingId;
      }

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

      // Reached only when all 24 lookups succeed; casting rootView requires a LinearLayout root
      // and throws ClassCastException otherwise.
      return new LargeWeatherNotifyViewBinding((LinearLayout) rootView, imgAirBg, imgWeather,
          imgWeather1, imgWeather2, imgWeather3, imgWeather4, imgWeather5, tvAir, tvAirHint,
          tvAirWidth, tvCity, tvCond, tvLunal, tvNowTmp, tvWeather1, tvWeather2, tvWeather3,
          tvWeather4, tvWeather5, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5);
    }
    // Entered only through a break, when id still holds the ID of the failed child;
    // getResourceName turns it into a package:id/entry string, for example one ending in
    // id/tvWeek5 if tvWeek5 alone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
