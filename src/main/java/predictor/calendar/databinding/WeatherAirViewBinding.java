/*
 * Binds the weather_air_view resource, a LinearLayout root with three required text views, in the
 * same flow as the other bindings here: inflate creates the tree, bind resolves tvAirNum, tvWr and
 * tvWuran by id in that order, and the private constructor stores them with the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class WeatherAirViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirNum;

  @NonNull
  public final TextView tvWr;

  @NonNull
  public final TextView tvWuran;

  private WeatherAirViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAirNum,
      @NonNull TextView tvWr, @NonNull TextView tvWuran) {
    this.rootView = rootView;
    this.tvAirNum = tvAirNum;
    this.tvWr = tvWr;
    this.tvWuran = tvWuran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAirViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAirViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; attachToParent true then
    // adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_air_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAirViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if tvWr and tvWuran are both absent, only tvWr
      // appears in the exception.
      id = R.id.tvAirNum;
      TextView tvAirNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAirNum == null) {
        break missingId;
      }

      id = R.id.tvWr;
      TextView tvWr = ViewBindings.findChildViewById(rootView, id);
      if (tvWr == null) {
        break missingId;
      }

      id = R.id.tvWuran;
      TextView tvWuran = ViewBindings.findChildViewById(rootView, id);
      if (tvWuran == null) {
        break missingId;
      }

      return new WeatherAirViewBinding((LinearLayout) rootView, tvAirNum, tvWr, tvWuran);
    }
    // getResourceName turns the int id held at the break into its package:type/name form for the
    // message; the thrown NullPointerException reports only that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
