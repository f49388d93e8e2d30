/*
 * Binds the horizontal_calendar_chong_view layout: a LinearLayout root holding two ImageViews,
 * horizontalCalendarIvShengxiao1 and horizontalCalendarIvShengxiao2, and two TextViews,
 * horizontalCalendarTvSxIntroduce and horizontalCalendarTvSxSha. Both inflate overloads create the
 * tree and call bind. bind resolves the four children in declaration order and constructs the
 * binding only when every lookup succeeds. Otherwise it reports the first missing id by its
 * resource name. The fields are final and public, so callers read the views directly.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarChongViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of the two image views; it is paired with horizontalCalendarIvShengxiao2 and both
   * are required.
   */
  @NonNull
  public final ImageView horizontalCalendarIvShengxiao1;

  @NonNull
  public final ImageView horizontalCalendarIvShengxiao2;

  @NonNull
  public final TextView horizontalCalendarTvSxIntroduce;

  @NonNull
  public final TextView horizontalCalendarTvSxSha;

  private HorizontalCalendarChongViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView horizontalCalendarIvShengxiao1,
      @NonNull ImageView horizontalCalendarIvShengxiao2,
      @NonNull TextView horizontalCalendarTvSxIntroduce,
      @NonNull TextView horizontalCalendarTvSxSha) {
    this.rootView = rootView;
    this.horizontalCalendarIvShengxiao1 = horizontalCalendarIvShengxiao1;
    this.horizontalCalendarIvShengxiao2 = horizontalCalendarIvShengxiao2;
    this.horizontalCalendarTvSxIntroduce = horizontalCalendarTvSxIntroduce;
    this.horizontalCalendarTvSxSha = horizontalCalendarTvSxSha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarChongViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarChongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view; the
    // explicit addView below does the attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.horizontal_calendar_chong_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarChongViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Four lookups run in sequence and the first null exits the block. For example, if both images
    // are found but horizontalCalendarTvSxIntroduce is absent, id is
    // R.id.horizontal_calendar_tv_sxIntroduce and horizontalCalendarTvSxSha is skipped.
    missingId: {
      id = R.id.horizontal_calendar_iv_shengxiao1;
      ImageView horizontalCalendarIvShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarIvShengxiao1 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_iv_shengxiao2;
      ImageView horizontalCalendarIvShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarIvShengxiao2 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_sxIntroduce;
      TextView horizontalCalendarTvSxIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvSxIntroduce == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_sxSha;
      TextView horizontalCalendarTvSxSha = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvSxSha == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new HorizontalCalendarChongViewBinding((LinearLayout) rootView,
          horizontalCalendarIvShengxiao1, horizontalCalendarIvShengxiao2,
          horizontalCalendarTvSxIntroduce, horizontalCalendarTvSxSha);
    }
    // Turns the failed id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
