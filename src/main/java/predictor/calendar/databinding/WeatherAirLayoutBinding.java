/*
 * Binds the weather_air_layout resource to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up nine required child views by id and passes them with the root
 * to the private constructor. Every field is final and set once there, and bind throws on the
 * first lookup that fails, so a binding never exists with some views unset. Callers can inflate
 * fresh views or call bind on a tree that was inflated elsewhere.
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
public final class WeatherAirLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aqiNum;

  @NonNull
  public final TextView aqiTxt;

  @NonNull
  public final TextView co;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView pm10;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView so;

  @NonNull
  public final TextView yesterdayAqi;

  private WeatherAirLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView aqiNum,
      @NonNull TextView aqiTxt, @NonNull TextView co, @NonNull ImageView needle,
      @NonNull TextView no, @NonNull TextView pm10, @NonNull TextView pm25, @NonNull TextView so,
      @NonNull TextView yesterdayAqi) {
    this.rootView = rootView;
    this.aqiNum = aqiNum;
    this.aqiTxt = aqiTxt;
    this.co = co;
    this.needle = needle;
    this.no = no;
    this.pm10 = pm10;
    this.pm25 = pm25;
    this.so = so;
    this.yesterdayAqi = yesterdayAqi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout params, and attaching
    // is done by hand below so the root is added at most once. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.weather_air_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAirLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both aqi_txt and needle are absent, the check on aqi_txt breaks first with id still
    // holding its value, so the message names aqi_txt and needle is never looked up.
    missingId: {
      id = R.id.aqi_num;
      TextView aqiNum = ViewBindings.findChildViewById(rootView, id);
      if (aqiNum == null) {
        break missingId;
      }

      id = R.id.aqi_txt;
      TextView aqiTxt = ViewBindings.findChildViewById(rootView, id);
      if (aqiTxt == null) {
        break missingId;
      }

      id = R.id.co;
      TextView co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pm10;
      TextView pm10 = ViewBindings.findChildViewById(rootView, id);
      if (pm10 == null) {
        break missingId;
      }

      id = R.id.pm2_5;
      TextView pm25 = ViewBindings.findChildViewById(rootView, id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.so;
      TextView so = ViewBindings.findChildViewById(rootView, id);
      if (so == null) {
        break missingId;
      }

      id = R.id.yesterday_aqi;
      TextView yesterdayAqi = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayAqi == null) {
        break missingId;
      }

      return new WeatherAirLayoutBinding((FrameLayout) rootView, aqiNum, aqiTxt, co, needle, no,
          pm10, pm25, so, yesterdayAqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
