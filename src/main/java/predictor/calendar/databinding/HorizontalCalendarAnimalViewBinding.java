/*
 * Binds the horizontal_calendar_animal_view layout: a LinearLayout root and two TextViews,
 * horizontalCalendarTvShengxiao and its hint. inflate builds the tree and passes it to bind. bind
 * finds each child by id and fails fast with a NullPointerException naming the first one that is
 * missing. Instances are created only inside bind through the private constructor, and their
 * fields never change.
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

public final class HorizontalCalendarAnimalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by R.id.horizontal_calendar_tv_shengxiao; never null in a built binding.
   */
  @NonNull
  public final TextView horizontalCalendarTvShengxiao;

  @NonNull
  public final TextView horizontalCalendarTvShengxiaoHint;

  private HorizontalCalendarAnimalViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvShengxiao,
      @NonNull TextView horizontalCalendarTvShengxiaoHint) {
    this.rootView = rootView;
    this.horizontalCalendarTvShengxiao = horizontalCalendarTvShengxiao;
    this.horizontalCalendarTvShengxiaoHint = horizontalCalendarTvShengxiaoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarAnimalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent; the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarAnimalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means parent only shapes layout
    // params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_calendar_animal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarAnimalViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips construction; id then holds the lookup that failed, for
    // example R.id.horizontal_calendar_tv_shengxiao_hint when only the first text view exists.
    missingId: {
      id = R.id.horizontal_calendar_tv_shengxiao;
      TextView horizontalCalendarTvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvShengxiao == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_shengxiao_hint;
      TextView horizontalCalendarTvShengxiaoHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvShengxiaoHint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new HorizontalCalendarAnimalViewBinding((LinearLayout) rootView,
          horizontalCalendarTvShengxiao, horizontalCalendarTvShengxiaoHint);
    }
    // Resolves the failed id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
