/*
 * Binds weather_feel_layout, a FrameLayout root with a needle ImageView and four text views, to
 * final fields. inflate builds the tree and hands the root to bind, which resolves hum_num,
 * hum_txt, needle, tv_now_hum and tv_yest_hum in that order and stops at the first that is absent.
 * The constructor runs only after all five are found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class WeatherFeelLayoutBinding implements ViewBinding {
  /**
   * Cast from the bound root, so bind rejects a root that is not a FrameLayout with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView humNum;

  @NonNull
  public final TextView humTxt;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final TextView tvNowHum;

  @NonNull
  public final TextView tvYestHum;

  private WeatherFeelLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView humNum,
      @NonNull TextView humTxt, @NonNull ImageView needle, @NonNull TextView tvNowHum,
      @NonNull TextView tvYestHum) {
    this.rootView = rootView;
    this.humNum = humNum;
    this.humTxt = humTxt;
    this.needle = needle;
    this.tvNowHum = tvNowHum;
    this.tvYestHum = tvYestHum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFeelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root and must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFeelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added by
    // hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.weather_feel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFeelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hum_num;
      TextView humNum = ViewBindings.findChildViewById(rootView, id);
      if (humNum == null) {
        break missingId;
      }

      id = R.id.hum_txt;
      TextView humTxt = ViewBindings.findChildViewById(rootView, id);
      if (humTxt == null) {
        break missingId;
      }

      // The needle id also appears in weather_air_layout; this lookup stays within this root, so a
      // needle in another bound layout is never picked up.
      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.tv_now_hum;
      TextView tvNowHum = ViewBindings.findChildViewById(rootView, id);
      if (tvNowHum == null) {
        break missingId;
      }

      id = R.id.tv_yest_hum;
      TextView tvYestHum = ViewBindings.findChildViewById(rootView, id);
      if (tvYestHum == null) {
        break missingId;
      }

      return new WeatherFeelLayoutBinding((FrameLayout) rootView, humNum, humTxt, needle, tvNowHum,
          tvYestHum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
