/*
 * Binds the horizontal_calendar_jidirection_view layout: a LinearLayout root with
 * horizontalCalendarTvJishenDirection and its hint TextView. The inflate overloads build the tree
 * and call bind. bind resolves both children by id, in the order they are declared, and throws
 * instead of returning a partly filled binding. The views are exposed as final public fields that
 * are set once, in the private constructor.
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

public final class HorizontalCalendarJidirectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.horizontal_calendar_tv_jishen_direction, which is checked before the hint.
   */
  @NonNull
  public final TextView horizontalCalendarTvJishenDirection;

  @NonNull
  public final TextView horizontalCalendarTvJishenDirectionHint;

  private HorizontalCalendarJidirectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvJishenDirection,
      @NonNull TextView horizontalCalendarTvJishenDirectionHint) {
    this.rootView = rootView;
    this.horizontalCalendarTvJishenDirection = horizontalCalendarTvJishenDirection;
    this.horizontalCalendarTvJishenDirectionHint = horizontalCalendarTvJishenDirectionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarJidirectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarJidirectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the view is added to it afterwards, and
    // only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.horizontal_calendar_jidirection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarJidirectionViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Exiting at the first null lookup leaves id set to that view's id; with the direction view
    // present and the hint missing, id is R.id.horizontal_calendar_tv_jishen_direction_hint.
    missingId: {
      id = R.id.horizontal_calendar_tv_jishen_direction;
      TextView horizontalCalendarTvJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishenDirection == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_jishen_direction_hint;
      TextView horizontalCalendarTvJishenDirectionHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishenDirectionHint == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout declares another
      // root type.
      return new HorizontalCalendarJidirectionViewBinding((LinearLayout) rootView,
          horizontalCalendarTvJishenDirection, horizontalCalendarTvJishenDirectionHint);
    }
    // The failed id is resolved to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
