/*
 * Binds query_date_time_select_item: a RelativeLayout root with two inner RelativeLayouts, a
 * LinearLayout and four TextViews. inflate creates the views and passes the root to bind. bind
 * resolves the seven IDs in order and throws with the resource name of the first missing one.
 * Otherwise it calls the private constructor, so every public field is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class QueryDateTimeSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child with ID left; it is distinct from the root, which is reachable only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final LinearLayout llChineseTime;

  @NonNull
  public final RelativeLayout rlCurBg;

  @NonNull
  public final TextView tvChineseTime;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvTimeNo;

  /**
   * Private; only bind calls it, after all seven lookups succeed.
   */
  private QueryDateTimeSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout left, @NonNull LinearLayout llChineseTime,
      @NonNull RelativeLayout rlCurBg, @NonNull TextView tvChineseTime, @NonNull TextView tvCur,
      @NonNull TextView tvLuck, @NonNull TextView tvTimeNo) {
    this.rootView = rootView;
    this.left = left;
    this.llChineseTime = llChineseTime;
    this.rlCurBg = rlCurBg;
    this.tvChineseTime = tvChineseTime;
    this.tvCur = tvCur;
    this.tvLuck = tvLuck;
    this.tvTimeNo = tvTimeNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root is the layout's own root and parent only supplies layout
   * params; with attachToParent true a non-null parent is required, since addView is called on it.
   */
  @NonNull
  public static QueryDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.query_date_time_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryDateTimeSelectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Each lookup writes its ID before searching, so a break leaves id pointing at the view that
    // was not found; with rlCurBg missing, the message names rlCurBg even if later views are also
    // absent.
    missingId: {
      id = R.id.left;
      RelativeLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.llChineseTime;
      LinearLayout llChineseTime = ViewBindings.findChildViewById(rootView, id);
      if (llChineseTime == null) {
        break missingId;
      }

      id = R.id.rlCurBg;
      RelativeLayout rlCurBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCurBg == null) {
        break missingId;
      }

      id = R.id.tvChineseTime;
      TextView tvChineseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseTime == null) {
        break missingId;
      }

      id = R.id.tvCur;
      TextView tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tvLuck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tvTimeNo;
      TextView tvTimeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNo == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a RelativeLayout throws ClassCastException
      // after all lookups have passed.
      return new QueryDateTimeSelectItemBinding((RelativeLayout) rootView, left, llChineseTime,
          rlCurBg, tvChineseTime, tvCur, tvLuck, tvTimeNo);
    }
    // The failed numeric ID becomes a package:type/entry name, so the exception text identifies
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
