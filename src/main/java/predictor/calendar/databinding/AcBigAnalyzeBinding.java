/*
 * Wraps the ac_big_analyze layout, a LinearLayout root holding a LinearLayout, a PyramidView and a
 * TextView. bind finds the three children in a fixed order and throws with the resource name of
 * the first missing one, while viewMain is the root itself. The two inflate methods inflate the
 * layout and then rely on bind.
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
import predictor.calendar.bazi.PyramidView;

public final class AcBigAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final PyramidView pyramidView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final LinearLayout viewMain;

  private AcBigAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelect,
      @NonNull PyramidView pyramidView, @NonNull TextView tvExplain,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.pyramidView = pyramidView;
    this.tvExplain = tvExplain;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBigAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBigAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so the new root rather than the parent reaches bind; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_big_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBigAnalyzeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.pyramidView;
      // Checked between ll_select and tv_explain, so a missing pyramidView is the one named even
      // when tv_explain is also missing.
      PyramidView pyramidView = ViewBindings.findChildViewById(rootView, id);
      if (pyramidView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Cast from the root, not searched for; it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcBigAnalyzeBinding((LinearLayout) rootView, llSelect, pyramidView, tvExplain,
          viewMain);
    }
    // getResourceName gives the package:type/entry form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
