/*
 * Binds the cal_time_luck_view layout: a LinearLayout root holding the timeList container and the
 * tvTimeHint text. inflate builds the view tree and calls bind, which checks both children by id
 * and either returns a binding with both set or throws a NullPointerException naming the first one
 * missing.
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

public final class CalTimeLuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeList;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Private; bind is the only caller, and it calls this only after both lookups have succeeded.
   */
  private CalTimeLuckViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout timeList,
      @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.timeList = timeList;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is what bind receives; parent only
    // shapes layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cal_time_luck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalTimeLuckViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // timeList is checked first, so if both children are absent the message names timeList.
      id = R.id.timeList;
      LinearLayout timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      return new CalTimeLuckViewBinding((LinearLayout) rootView, timeList, tvTimeHint);
    }
    // Converts the id of the missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
