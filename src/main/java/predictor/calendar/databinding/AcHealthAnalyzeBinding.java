/*
 * Binds the ac_health_analyze layout, whose root is a LinearLayout holding an MPAndroidChart
 * PieChart and two TextViews. The inflate overloads build the view tree and delegate to bind. bind
 * looks up the three children by id in a fixed order and throws on the first one missing.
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

import com.github.mikephil.charting.charts.PieChart;

import predictor.calendar.R;

public final class AcHealthAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pcHealth;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitleBackground;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private AcHealthAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull PieChart pcHealth,
      @NonNull TextView tvExplain, @NonNull TextView tvTitleBackground) {
    this.rootView = rootView;
    this.pcHealth = pcHealth;
    this.tvExplain = tvExplain;
    this.tvTitleBackground = tvTitleBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards, so one path serves both
    // attachToParent values; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_health_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHealthAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // id is updated before each lookup, so after a break getResourceName reports the view that
    // failed, for example pc_health when the chart is absent.
    missingId: {
      id = R.id.pc_health;
      PieChart pcHealth = ViewBindings.findChildViewById(rootView, id);
      if (pcHealth == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title_background;
      TextView tvTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackground == null) {
        break missingId;
      }

      return new AcHealthAnalyzeBinding((LinearLayout) rootView, pcHealth, tvExplain,
          tvTitleBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
