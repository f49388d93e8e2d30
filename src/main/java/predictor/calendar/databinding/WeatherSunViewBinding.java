/*
 * Binds the views of the weather_sun_view layout to typed fields so callers can use them without
 * looking each one up again. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up each of ten required children by id in a fixed order, and builds the binding
 * only when every one is found. If any is absent it throws, naming the first missing id. The
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.WeatherSunMoveView;

public final class WeatherSunViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGarden;

  @NonNull
  public final ImageView imgHouse;

  @NonNull
  public final LinearLayout llDataShow;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final WeatherSunMoveView sunView;

  @NonNull
  public final TextView tvAstroSS;

  @NonNull
  public final TextView tvAstroSr;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindSc;

  /**
   * Private, so bind is the only way to build an instance, and it passes only children it has
   * already checked for null.
   */
  private WeatherSunViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgGarden, @NonNull ImageView imgHouse, @NonNull LinearLayout llDataShow,
      @NonNull RelativeLayout rlBg, @NonNull WeatherSunMoveView sunView,
      @NonNull TextView tvAstroSS, @NonNull TextView tvAstroSr, @NonNull TextView tvWindDir,
      @NonNull TextView tvWindSc) {
    this.rootView = rootView;
    this.img = img;
    this.imgGarden = imgGarden;
    this.imgHouse = imgHouse;
    this.llDataShow = llDataShow;
    this.rlBg = rlBg;
    this.sunView = sunView;
    this.tvAstroSS = tvAstroSS;
    this.tvAstroSr = tvAstroSr;
    this.tvWindDir = tvWindDir;
    this.tvWindSc = tvWindSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSunViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and since
    // attachToParent is false, no parent is ever dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, but the parent is still passed so the root's
    // layout params are built for it. Attaching happens by hand on the next lines, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_sun_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it searches the same subtree whether or not the root was
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static WeatherSunViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    // Lookups run in this order, so when several views are missing the message names the earliest.
    // With both imgHouse and tvWindSc absent, it reports imgHouse.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgGarden;
      ImageView imgGarden = ViewBindings.findChildViewById(rootView, id);
      if (imgGarden == null) {
        break missingId;
      }

      id = R.id.imgHouse;
      ImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHouse == null) {
        break missingId;
      }

      id = R.id.llDataShow;
      LinearLayout llDataShow = ViewBindings.findChildViewById(rootView, id);
      if (llDataShow == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.sunView;
      WeatherSunMoveView sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.tvAstroSS;
      TextView tvAstroSS = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroSS == null) {
        break missingId;
      }

      id = R.id.tvAstroSr;
      TextView tvAstroSr = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroSr == null) {
        break missingId;
      }

      id = R.id.tvWindDir;
      TextView tvWindDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDir == null) {
        break missingId;
      }

      id = R.id.tvWindSc;
      TextView tvWindSc = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSc == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose root is another type fails here
      // with a ClassCastException, only after all ten children were found.
      return new WeatherSunViewBinding((LinearLayout) rootView, img, imgGarden, imgHouse,
          llDataShow, rlBg, sunView, tvAstroSS, tvAstroSr, tvWindDir, tvWindSc);
    }
    // getResourceName turns the numeric id left over from the lookups into its full resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
