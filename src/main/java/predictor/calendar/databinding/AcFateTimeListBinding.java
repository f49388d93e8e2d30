/*
 * Binds the inflated ac_fate_time_list layout to typed fields: a TimeChartView, a ListView, three
 * LinearLayouts, three TextViews and the root. inflate builds the tree and passes it to bind,
 * which looks up the eight children by ID in field-name order. bind either builds the instance
 * through the private constructor or throws a NullPointerException that names the first ID it
 * cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.bazi.TimeChartView;

public final class AcFateTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TimeChartView comes from the app's bazi package. bind casts the found view to it, so the
   * layout must declare that class or a subclass.
   */
  @NonNull
  public final TimeChartView cvTimeChart;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvTypeText;

  @NonNull
  public final TextView tvViewText;

  @NonNull
  public final LinearLayout viewMain;

  private AcFateTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull TimeChartView cvTimeChart, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llType, @NonNull LinearLayout llView, @NonNull ListView lvList,
      @NonNull TextView tvDateText, @NonNull TextView tvTypeText, @NonNull TextView tvViewText,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.cvTimeChart = cvTimeChart;
    this.llDate = llDate;
    this.llType = llType;
    this.llView = llView;
    this.lvList = lvList;
    this.tvDateText = tvDateText;
    this.tvTypeText = tvTypeText;
    this.tvViewText = tvViewText;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and its XML layout
    // attributes are dropped. Callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView, rather than through the inflater, keeps the return value as the
    // layout's root instead of parent, so bind searches the right tree. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_fate_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFateTimeListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing view's ID.
    // With cv_timeChart found and ll_date absent, the message names ll_date and the six later IDs
    // are not searched.
    missingId: {
      id = R.id.cv_timeChart;
      TimeChartView cvTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeChart == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      id = R.id.tv_view_text;
      TextView tvViewText = ViewBindings.findChildViewById(rootView, id);
      if (tvViewText == null) {
        break missingId;
      }

      // The root serves as viewMain; it is the top view rather than a descendant, so it is cast
      // instead of looked up. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcFateTimeListBinding((LinearLayout) rootView, cvTimeChart, llDate, llType, llView,
          lvList, tvDateText, tvTypeText, tvViewText, viewMain);
    }
    // Converts the int ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
