/*
 * Wraps the time_chart_view resource. inflate builds the views, then bind finds six CheckBoxes and
 * a LineChart by id and stores them, with the RelativeLayout root, in final fields. Callers reach
 * the views through these fields instead of repeated lookups, and getRoot hands back the root for
 * placing in a container. Any id missing from the layout makes bind throw rather than return a
 * partial binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import predictor.calendar.R;

public final class TimeChartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCareer;

  @NonNull
  public final CheckBox cbCharacter;

  @NonNull
  public final CheckBox cbConclusion;

  @NonNull
  public final CheckBox cbLove;

  @NonNull
  public final CheckBox cbMoney;

  @NonNull
  public final CheckBox cbPosition;

  /**
   * Chart view from the MPAndroidChart charting library; this class only finds it and puts no data
   * into it.
   */
  @NonNull
  public final LineChart lcLineChart;

  private TimeChartViewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCareer,
      @NonNull CheckBox cbCharacter, @NonNull CheckBox cbConclusion, @NonNull CheckBox cbLove,
      @NonNull CheckBox cbMoney, @NonNull CheckBox cbPosition, @NonNull LineChart lcLineChart) {
    this.rootView = rootView;
    this.cbCareer = cbCareer;
    this.cbCharacter = cbCharacter;
    this.cbConclusion = cbConclusion;
    this.cbLove = cbLove;
    this.cbMoney = cbMoney;
    this.cbPosition = cbPosition;
    this.lcLineChart = lcLineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated RelativeLayout rather than parent.
    // When attachToParent is true the root is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.time_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeChartViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the lookup, so a break leaves id at the view that was not found.
    // Checks run in field order, cb_career first and lc_lineChart last.
    missingId: {
      id = R.id.cb_career;
      CheckBox cbCareer = ViewBindings.findChildViewById(rootView, id);
      if (cbCareer == null) {
        break missingId;
      }

      id = R.id.cb_character;
      CheckBox cbCharacter = ViewBindings.findChildViewById(rootView, id);
      if (cbCharacter == null) {
        break missingId;
      }

      id = R.id.cb_conclusion;
      CheckBox cbConclusion = ViewBindings.findChildViewById(rootView, id);
      if (cbConclusion == null) {
        break missingId;
      }

      id = R.id.cb_love;
      CheckBox cbLove = ViewBindings.findChildViewById(rootView, id);
      if (cbLove == null) {
        break missingId;
      }

      id = R.id.cb_money;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      id = R.id.cb_position;
      CheckBox cbPosition = ViewBindings.findChildViewById(rootView, id);
      if (cbPosition == null) {
        break missingId;
      }

      id = R.id.lc_lineChart;
      LineChart lcLineChart = ViewBindings.findChildViewById(rootView, id);
      if (lcLineChart == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a different root type would
      // fail here with ClassCastException.
      return new TimeChartViewBinding((RelativeLayout) rootView, cbCareer, cbCharacter, cbConclusion,
          cbLove, cbMoney, cbPosition, lcLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
