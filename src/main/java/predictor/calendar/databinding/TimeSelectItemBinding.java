/*
 * Binds the time_select_item resource, whose root is a RelativeLayout. Under it, bind finds a
 * LinearLayout, a RelativeLayout and four TextViews by id. inflate produces the view tree and
 * hands it to bind, which checks each id in turn. It either builds the binding with every field
 * set or throws a NullPointerException naming the first id it could not find. The fields are final
 * and public, so callers update the row through them.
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

public final class TimeSelectItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private TimeSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChineseTime, @NonNull RelativeLayout rlCurBg,
      @NonNull TextView tvChineseTime, @NonNull TextView tvCur, @NonNull TextView tvLuck,
      @NonNull TextView tvTimeNo) {
    this.rootView = rootView;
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
  public static TimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated RelativeLayout instead of parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.time_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order llChineseTime, rlCurBg, tvChineseTime, tvCur, tvLuck, tvTimeNo.
    // id always holds the one being checked, so the error names the first gap.
    missingId: {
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

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new TimeSelectItemBinding((RelativeLayout) rootView, llChineseTime, rlCurBg,
          tvChineseTime, tvCur, tvLuck, tvTimeNo);
    }
    // Converts the int id to its resource name for the message, for example a name ending in
    // id/tvCur when tvCur is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
